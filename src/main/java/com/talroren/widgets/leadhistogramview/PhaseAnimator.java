/*
 * Holds the bar-height factor read by drawBars. startAnimation runs an ObjectAnimator that drives
 * the phaseY property from 0 to 1 through setPhaseY, and the listener it was given is told on each
 * frame so the owner can redraw.
 */
package com.talroren.widgets.leadhistogramview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * 柱状图加载时的动画类。
 定义了一个 float 类型的变量 phase，作为绘制柱子高度时的系数，
 在 startAnimation（）方法中开始动画
 */
public class PhaseAnimator {
    //动画控制变量，值在0-1之间
    protected float phase = 1f;
    private ValueAnimator.AnimatorUpdateListener updateListener;


    //构造函数
    public PhaseAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    //开始动画
    public void startAnimation(int durationTime) {

        /*
         对 "phaseY" 属性做一次 0 -> 1 的动画，
         每次更新都通过监听器通知重绘
         */
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        animator.setDuration(durationTime);
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    //由动画在每一帧调用，更新 "phaseY" 属性的值
    public void setPhaseY(float phase) {
        this.phase = phase;
    }

    //获取当前动画的值
    public float getPhase() {
        return phase;
    }


}
