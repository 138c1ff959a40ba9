/*
 * Shows an AlertDialog for the plan name with a text field, a list of suggested names and a
 * confirm button, and reports the result to a PlanNameDialogListener. Tapping a suggestion reports
 * that name; confirming reports the trimmed typed text, or calls onConfirm when the text is empty.
 * setListener and setNameList must be called before show, because show reads both.
 */
package com.talroren.lbf.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.talroren.lbf.listener.PlanNameDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定赎计划命名：可从推荐名称中选，也可自己输入；不填直接确定时回调onConfirm
 */
public class PlanNameDialog {
    private final Context context;
    private PlanNameDialogListener listener;
    private List<String> names = new ArrayList<>();

    public PlanNameDialog(Context context) {
        this.context = context;
    }

    public void setListener(PlanNameDialogListener listener) {
        this.listener = listener;
    }

    public void setNameList(List<String> names) {
        // Null becomes an empty list, so toArray in show always has a list to convert.
        this.names = names == null ? new ArrayList<String>() : names;
    }

    public void show() {
        // A new field is created on each show, so typed text is not kept between showings.
        final EditText input = new EditText(context);
        input.setHint("请输入计划名称");
        new AlertDialog.Builder(context)
                .setTitle("计划名称")
                .setView(input)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row; it matches names because the items were built
                        // from that list in the same order.
                        listener.onNameInput(names.get(which));
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = input.getText().toString().trim();
                        // Input made only of whitespace counts as empty.
                        if (name.length() > 0) {
                            listener.onNameInput(name);
                        } else {
                            listener.onConfirm();
                        }
                    }
                })
                .show();
    }
}
