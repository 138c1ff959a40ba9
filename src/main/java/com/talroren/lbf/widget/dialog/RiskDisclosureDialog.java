/*
 * Builds a white vertical layout in code: a close label, a centred title, a scrolling body and a
 * confirm button. The text setters fill these views directly. The two listener setters only store
 * callbacks, which take effect once initStyle attaches click handlers that dismiss the dialog and
 * then call them. initStyle also blocks cancelling by the back key or an outside touch, so callers
 * run it before showDialog.
 */
package com.talroren.lbf.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 风险揭示书：标题、可滚动的正文、确认按钮和关闭按钮，点外部和返回键不关闭
 */
public class RiskDisclosureDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button confirmButton;
    private final TextView closeView;
    /**
     * Stays null until set; the handlers in initStyle read it at click time, so it may be set
     * before or after initStyle.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener closeListener;

    public RiskDisclosureDialog(Context context) {
        super(context);
        // Converts 16dp to pixels, truncated toward zero; at density 2.0 this gives 32px on every
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setGravity(Gravity.END);
        root.addView(closeView);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        root.addView(titleView);
        ScrollView scroll = new ScrollView(context);
        contentView = new TextView(context);
        scroll.addView(contentView);
        // Height 0 with weight 1 makes the scroll view take only the space left after the other
        // rows, so long content scrolls and the confirm button stays visible.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        confirmButton = new Button(context);
        root.addView(confirmButton);
        setContentView(root);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setContentGravity(int gravity) {
        contentView.setGravity(gravity);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // Only stores the callback; the confirm button has no click handler until initStyle runs.
        confirmListener = listener;
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        closeListener = listener;
    }

    /**
     * 按钮点击后关闭对话框再回调
     */
    public void initStyle() {
        // Until this runs, the back key and outside touches can still close the dialog and both
        // buttons do nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees the
                // dialog already closing.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });
    }

    public void showDialog() {
        show();
    }
}
