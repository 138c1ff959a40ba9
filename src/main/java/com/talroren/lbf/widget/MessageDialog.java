package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容、确认和取消按钮；按钮没有设置监听时点击即关闭
 */
public class MessageDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView cancelView;
    private final TextView confirmView;

    public MessageDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setPadding(0, padding, 0, padding);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        cancelView = addButton(buttons, "取消");
        confirmView = addButton(buttons, "确定");
        root.addView(buttons);
        setContentView(root);
    }

    private TextView addButton(LinearLayout buttons, String text) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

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
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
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
        confirmView.setOnClickListener(listener);
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
