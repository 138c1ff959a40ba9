/*
 * Shared base for this package's dialogs: a white vertical layout holding a title, a content area,
 * an optional action link and a close link. Subclasses fill content through addRow or by adding
 * their own views, and show the action link only through setNext. The close link always just
 * dismisses.
 */
package com.talroren.lbf.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 本包对话框的共用外观：标题、若干行内容、可选的“查看详情”链接和关闭按钮
 */
class SheetDialog extends Dialog {
    /**
     * Package-visible so subclasses can add rows or views and restyle the title; ShareDialog
     * clears it before every show.
     */
    final LinearLayout content;
    final TextView titleView;
    final TextView nextView;
    /**
     * 16dp in pixels, reused for the outer padding and as the base for row and link spacing.
     */
    private final int padding;

    SheetDialog(Context context, String title) {
        super(context);
        padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setText(title);
        root.addView(titleView);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        nextView = new TextView(context);
        nextView.setGravity(Gravity.CENTER);
        // Starts hidden; only setNext with both text and an action makes it visible.
        nextView.setPadding(0, padding / 2, 0, 0);
        nextView.setVisibility(View.GONE);
        root.addView(nextView);
        TextView closeView = new TextView(context);
        closeView.setGravity(Gravity.CENTER);
        closeView.setPadding(0, padding, 0, 0);
        closeView.setText("关闭");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(closeView);
        setContentView(root);
    }

    /**
     * 加一行，各列等宽
     */
    TextView[] addRow(CharSequence... columns) {
        LinearLayout row = new LinearLayout(getContext());
        // A quarter of the padding above and below; at density 2, 32px padding gives 8px.
        row.setPadding(0, padding / 4, 0, padding / 4);
        TextView[] views = new TextView[columns.length];
        for (int i = 0; i < columns.length; i++) {
            views[i] = new TextView(getContext());
            views[i].setGravity(Gravity.CENTER);
            views[i].setText(columns[i] == null ? "--" : columns[i]);
            row.addView(views[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(row);
        return views;
    }

    /**
     * 显示“查看详情”，点击后关闭并执行action
     */
    void setNext(String text, final Runnable action) {
        nextView.setText(text);
        // Hidden when the action is null or the text is empty, so a visible link always has a
        // handler.
        nextView.setVisibility(action == null || TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // A null action also removes any earlier click handler, so a hidden link can't fire an old
        // action.
        nextView.setOnClickListener(action == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before running the action, so the action runs after the dialog starts
                // closing.
                dismiss();
                action.run();
            }
        });
    }
}
