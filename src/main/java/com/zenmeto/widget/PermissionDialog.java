/*
 * Confirmation dialog with a title, a body and two buttons, built on the BaseDialog library. The
 * text setters only store strings, and onCreateView copies each non-empty one into its view, so
 * they must be called before the view is created. Null or empty values leave the layout's own text
 * in place. setUiBeforShow blocks back-key and outside-touch dismissal and sets the width scale to
 * 0.85. onClick forwards button taps to the listener.
 */
package com.zenmeto.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.R;
import com.mx_flyco.dialog.widget.base.BaseDialog;

public class PermissionDialog extends BaseDialog<PermissionDialog> implements View.OnClickListener {

    private TextView                tv_title, tv_content, tv_left, tv_right;
    private String                  title, content, leftText, rightText;
    private OnButtonClickListener   listener;

    public interface OnButtonClickListener {

        void onLeftClick();

        void onRightClick();
    }

    public PermissionDialog(Context context) {
        super(context);
    }

    public PermissionDialog(Context context, boolean cancel) {
        super(context, cancel);
    }

    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.mx_dialog_permission_view, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!TextUtils.isEmpty(leftText)) {
            tv_left.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        setCanceledOnTouchOutside(false);
        // With both cancel paths off, the dialog closes only if the listener's callbacks dismiss
        // it.
        setCancelable(false);
        widthScale(0.85f);
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped while no listener is set.
        if (view == tv_left) {
            if (listener != null) listener.onLeftClick();
        } else if (view == tv_right) {
            if (listener != null) listener.onRightClick();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
