/*
 * Wraps a system single-choice list of strings and remembers the last chosen index across shows,
 * so the next show() pre-checks it. A click dismisses the list and gives the listener both the
 * option text and its position.
 */
package com.talroren.lbf.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * 单选列表：选中一项后关闭并回调该项文字和位置
 */
public class OptionPickerDialog {
    private final Context context;
    private final List<String> options;
    private final OnOptionSelectedListener listener;
    /**
     * -1 means no item is pre-checked when the list opens; any other value should fall within the
     * options' range.
     */
    private int selectedIndex = -1;

    public OptionPickerDialog(Context context, List<String> options, OnOptionSelectedListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(options.toArray(new String[0]), selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the callback, so a later show() pre-checks this item even
                        // if the listener reopens the list.
                        selectedIndex = which;
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onOptionSelected(options.get(which), which);
                        }
                    }
                })
                .show();
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(String option, int position);
    }
}
