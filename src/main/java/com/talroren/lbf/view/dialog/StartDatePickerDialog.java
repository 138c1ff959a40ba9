/*
 * Start-date picker built on DatePickerHelper: minDate is both the first date shown and the
 * earliest date allowed, and the chosen yyyy-MM-dd string goes to StartDateListener, whose return
 * value decides whether the dialog closes.
 */
package com.talroren.lbf.view.dialog;

import android.content.Context;

/**
 * 选择定赎起始日
 */
public class StartDatePickerDialog extends DatePickerHelper {
    private final StartDateListener listener;

    public StartDatePickerDialog(Context context, String minDate, StartDateListener listener) {
        super(context, minDate);
        this.listener = listener;
    }

    /**
     * 对话框在屏幕上的位置：1 底部，其余居中（日期选择器总居中显示）
     */
    public void setPosition(int position) {
    }

    /**
     * 宽度随屏幕（日期选择器自适应）
     */
    public void setWidth() {
    }

    @Override
    boolean onDate(String date) {
        // true dismisses the picker; false leaves it open.
        return listener.onDateSelected(date);
    }

    public interface StartDateListener {
        boolean onDateSelected(String date);
    }
}
