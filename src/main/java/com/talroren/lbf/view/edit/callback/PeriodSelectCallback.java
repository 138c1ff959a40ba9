/*
 * Single callback for a PenRadioGroup selection, which passes either the chosen PeriodBean or the
 * custom text.
 */
package com.talroren.lbf.view.edit.callback;

import com.talroren.lbf.bean.fixed.pub.PeriodBean;

/**
 * PenRadioGroup 选中时的回调：选了预设项时customize为false并给出该项，自定义输入时为true并给出输入的文字
 */
public interface PeriodSelectCallback {
    void onPeriodSelected(boolean customize, PeriodBean bean, String customizeText);
}
