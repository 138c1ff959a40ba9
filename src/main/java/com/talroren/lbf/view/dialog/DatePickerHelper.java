/*
 * Shared date-picker logic for the start-date and validity dialogs. The constructor parses a
 * yyyy-MM-dd string into the initial date, which is also the minimum date. initDialog builds a
 * DatePickerDialog with custom button texts, and showDialog shows it and replaces the positive
 * button's click handling. Subclasses implement onDate, and its boolean return decides whether the
 * dialog closes. Button texts must be set before the first showDialog call, because the dialog is
 * built once and then reused.
 */
package com.talroren.lbf.view.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 起始日、有效期选择的共用部分：从给定日期（yyyy-MM-dd）开始选，选定后以yyyy-MM-dd回调；返回false时不关闭
 */
abstract class DatePickerHelper {
    private final Context context;
    /**
     * Defaults to now and is overwritten by the parsed date when parsing succeeds.
     */
    private final Calendar initial = Calendar.getInstance();
    private String positiveText = "确定";
    private String negativeText = "取消";
    private View.OnClickListener negativeListener;
    private DatePickerDialog dialog;

    DatePickerHelper(Context context, String date) {
        this.context = context;
        try {
            String[] parts = date.split("-");
            // Calendar months are zero-based, so month 3 in the text becomes Calendar month 2;
            // only the date fields change, so the current time of day carries over into the
            // minimum date below.
            initial.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (Exception e) {
            // 日期格式不对时从今天开始
        }
    }

    /**
     * Receives the picked date as yyyy-MM-dd; return true to close the dialog, or false to keep it
     * open.
     */
    abstract boolean onDate(String date);

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    public void initDialog() {
        dialog = new DatePickerDialog(context, null, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));
        // The picker cannot go earlier than the initial date.
        dialog.getDatePicker().setMinDate(initial.getTimeInMillis());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                DatePicker picker = dialog.getDatePicker();
                // The picker's month is zero-based, hence the +1; Locale.US keeps the digits
                // ASCII.
                onDate(String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1,
                        picker.getDayOfMonth()));
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (negativeListener != null) {
                    // The listener is called with a null View.
                    negativeListener.onClick(null);
                }
            }
        });
    }

    public void showDialog() {
        if (dialog == null) {
            initDialog();
        }
        // The button exists only after show, so its handler can be replaced only after this call.
        dialog.show();
        // A View.OnClickListener set directly on the button replaces the dialog's own handling,
        // which would otherwise dismiss the dialog after any click; here dismissal depends on
        // onDate's result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker picker = dialog.getDatePicker();
                if (onDate(String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1,
                        picker.getDayOfMonth()))) {
                    dialog.dismiss();
                }
            }
        });
    }
}
