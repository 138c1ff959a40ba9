/*
 * Validity-date picker built on DatePickerHelper; minDate is the first and earliest selectable
 * day, and DateSelectListener's result decides whether the dialog closes.
 */
package com.talroren.lbf.view.dialog;

import android.content.Context;

/**
 * 选择定赎计划的截止日期
 */
public class ValidityDatePickerDialog extends DatePickerHelper {
    private final DateSelectListener listener;

    /**
     * @param showDay 只用于调用方区分样式，日期总按年月日选
     */
    public ValidityDatePickerDialog(Context context, String minDate, boolean showDay, DateSelectListener listener) {
        super(context, minDate);
        this.listener = listener;
    }

    @Override
    boolean onDate(String date) {
        // Forwards the yyyy-MM-dd string.
        return listener.onDateSelected(date);
    }

    public interface DateSelectListener {
        boolean onDateSelected(String date);
    }
}
