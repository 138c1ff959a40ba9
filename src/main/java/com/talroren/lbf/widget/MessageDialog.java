/*
 * Reuses DialogUtils.TipDialog's layout with 确定 and 取消 buttons and an empty title and message.
 * Callers then fill in the text, may hide the cancel button and may swap in click handlers. The
 * static show builds, fills and shows a one-button dialog in one call.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.widget.dialog.DialogUtils;

/**
 * 提示对话框：标题、内容、确认和取消按钮；按钮没有设置监听时点击即关闭（界面同 DialogUtils.TipDialog）
 */
public class MessageDialog extends DialogUtils.TipDialog {

    public MessageDialog(Context context) {
        // The listeners are null, so both buttons only dismiss, because TipDialog's own button
        // handler always dismisses first.
        super(context, null, null, "确定", "取消", null, null);
    }

    /**
     * The argument order is message, button, title. An empty or null title hides the title row.
     */
    public static MessageDialog show(Context context, String message, String button, String title) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(button);
        dialog.hideCancel();
        dialog.show();
        return dialog;
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitleTv.setText(title);
        tvTitleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    public void setMessage(CharSequence message) {
        tvMsgTv.setText(message);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setPositiveButton(String text) {
        setConfirmText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void hideCancel() {
        cancelView.setVisibility(View.GONE);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // setOnClickListener replaces TipDialog's handler, so after this call a tap no longer
        // dismisses the dialog by itself and the listener must call dismiss if that is wanted. The
        // same holds for setCancelListener.
        confirmView.setOnClickListener(listener);
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
