/*
 * Shows a single-choice AlertDialog built from a list of maps, labelling each row with its NAME
 * entry. A tap closes the dialog and reports the row's 1-based position and its VALUE entry, both
 * as strings.
 */
package com.talroren.lbf.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;
import java.util.Map;

/**
 * 排序、筛选选项列表：各项显示"NAME"，选中后回调项的序号（从1起）和"VALUE"
 */
class OptionListDialog {
    private final Context context;

    OptionListDialog(Context context) {
        this.context = context;
    }

    interface OnOptionListener {
        void onOption(String index, String value);
    }

    void show(final List<Map<String, Object>> options, String selectedIndex, final OnOptionListener listener) {
        String[] names = new String[options.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            // String.valueOf turns a missing NAME into the text "null".
            names[i] = String.valueOf(options.get(i).get("NAME"));
            // selectedIndex is 1-based, so "2" checks row 1. A null or unmatched value leaves
            // checked at -1, and no row is marked.
            if (String.valueOf(i + 1).equals(selectedIndex)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // For example, which 0 becomes "1". A missing VALUE is passed on as
                        // "null".
                        listener.onOption(String.valueOf(which + 1), String.valueOf(options.get(which).get("VALUE")));
                    }
                })
                .show();
    }
}
