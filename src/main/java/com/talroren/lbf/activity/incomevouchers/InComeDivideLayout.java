/*
 * Places a row of TextView labels across the width of an absolute layout. The first label sits
 * flush left, the last flush right, and each one between is centred on an x position given through
 * setFlagXs. layoutFlagTexts reads both the stored positions and the width recorded in onMeasure,
 * so setFlagXs and measurement should come first.
 */
package com.talroren.lbf.activity.incomevouchers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InComeDivideLayout extends AbsoluteLayout{
    private int measuredWidth;
    private List<Integer> flagXs;
    public InComeDivideLayout(Context context) {
        super(context);
    }

    public InComeDivideLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InComeDivideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void layoutFlagTexts(List<String> array){
         // 布局
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof TextView){
                TextView textView= (TextView) getChildAt(i);
                //设置文本
                if(array != null){
                    textView.setText(array.get(i));
                }
                String text=textView.getText().toString();
                // The position list is read by child index for every TextView, even the first and
                // last whose x is replaced, so it needs an entry per child. Example: a middle
                // label 60 px wide at position 200 gets x 170.
                int textX = flagXs.get(i);
                // 获取文本的长度
                Paint paint =textView.getPaint();
                int textLength = (int) paint.measureText(text);
                if(i!=0){
                    // 默认为居中布局，排除前后
                    if(i==getChildCount()-1){
                        // Right-aligns the last label against the width recorded in onMeasure;
                        // before measurement that width is 0.
                        textX=measuredWidth-textLength;
                    }else{
                        textX=textX-(textLength/2);
                    }
                }else{
                    textX=0;
                }
                textView.setX(textX);
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    }
    public void setFlagXs(List<Integer> flagXs) {
        if(this.flagXs==null){
            this.flagXs=new ArrayList<>();
        }
        this.flagXs.addAll(flagXs);
    }
}
