/*
 * Wraps an OptionPickerDialog built from the given names and passes the picked option and its
 * position on to the RedeemEndTypeSelectListener; setSelectedIndex and show only forward to the
 * picker.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.widget.dialog.endtype.RedeemEndTypeSelectListener;

import java.util.List;

/**
 * 选择定赎结束方式
 */
public class RedeemEndTypeDialog {
    private final OptionPickerDialog picker;

    public RedeemEndTypeDialog(Context context, List<String> names, final RedeemEndTypeSelectListener listener) {
        picker = new OptionPickerDialog(context, names, new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String option, int position) {
                // The listener is called without a null check, so callers must supply one.
                listener.onTypeSelected(option, position);
            }
        });
    }

    public void setSelectedIndex(int index) {
        picker.setSelectedIndex(index);
    }

    public void show() {
        picker.show();
    }
}
