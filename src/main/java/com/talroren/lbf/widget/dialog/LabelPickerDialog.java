/*
 * Shows a plain system list of label texts and reports the chosen LabelBean through a callback.
 * show() copies the labels into a String array in list order, so the clicked index maps straight
 * back to the same list element. The listener is read only when an item is clicked, so it can be
 * replaced at any time before that.
 */
package com.talroren.lbf.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.talroren.lbf.bean.publics.LabelBean;

import java.util.List;

/**
 * 从字典项（LabelBean）中选一项
 */
public class LabelPickerDialog {
    private final Context context;
    private final List<LabelBean> labels;
    private OnLabelSelectedListener listener;

    public LabelPickerDialog(Context context, List<LabelBean> labels, OnLabelSelectedListener listener) {
        this.context = context;
        this.labels = labels;
        this.listener = listener;
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * labels must be non-null; an empty list opens a dialog with no items.
     */
    public void show() {
        String[] items = new String[labels.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = labels.get(i).getLabel();
        }
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read at click time, so a listener set after show() still receives the
                        // selection, and with none set a click is ignored.
                        if (listener != null) {
                            listener.onLabelSelected(labels.get(which));
                        }
                    }
                })
                .show();
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(LabelBean bean);
    }
}
