/*
 * Shows a non-cancellable message dialog with optional subtitle, content text and up to two
 * buttons, built on BaseDialog with the include_dialog_confirm layout. initViews makes both
 * buttons dismiss by default; the setters hide any part whose text is empty and replace the
 * default listeners when one is given. Every setter finds its view itself while the field is still
 * null, so it can be used before initViews has filled the fields.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

/**
 * 信息显示-》2个按钮
 */
public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Context context) {
        super(context, R.style.Dialog_Theme2);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_dialog_confirm;
    }

    @Override
    public void initViews() {
        rightButton = (TextView) findViewById(R.id.btn_comfirm);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        leftButton = (TextView) findViewById(R.id.btn_cancel);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    TextView leftButton;

    TextView rightButton;

    TextView contentView2, subtitleView;

    /**
     * A given listener replaces the dismissing one from initViews, so it must call dismiss itself
     * if the dialog should close; a null listener keeps the current one.
     */
    public void setLeftClickListener(final View.OnClickListener listener) {
        if (leftButton == null) {
            leftButton = (TextView) findViewById(R.id.btn_cancel);
        }

        if (leftButton != null && listener != null) {
            leftButton.setOnClickListener(listener);
        }
    }

    public void setRightClickListener(final View.OnClickListener listener) {
        if (rightButton == null) {
            rightButton = (TextView) findViewById(R.id.btn_comfirm);
        }

        if (rightButton != null && listener != null) {
            rightButton.setOnClickListener(listener);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Despite its name, sets the left button's text; an empty value hides that button and the
     * view_line3 divider, and a non-empty one shows the button again but leaves the divider as it
     * is.
     */
    public void setTitle(String title) {
        if (leftButton == null) {
            leftButton = (TextView) findViewById(R.id.btn_cancel);
        }

        if (CommonUtils.isEmpty((Object) title)) {
            findViewById(R.id.view_line3).setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(title);
        }
    }

    /** 左侧（取消）按钮文字，同 setTitle */
    public void setLeftText(String s) {
        setTitle(s);
    }

    public void setRightText(String s) {
        if (rightButton == null) {
            rightButton = (TextView) findViewById(R.id.btn_comfirm);
        }

        // Only the button is hidden here; the divider stays.
        if (CommonUtils.isEmpty((Object) s)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(s);
        }
    }

    /**
     * Takes a CharSequence so styled text can be shown; empty text hides the view.
     */
    public void setContentText(CharSequence s) {
        if (contentView2 == null) {
            contentView2 = (TextView) findViewById(R.id.tv_confirm_content);
        }

        if (CommonUtils.isEmpty(s)) {
            contentView2.setVisibility(View.GONE);
        } else {
            contentView2.setVisibility(View.VISIBLE);
            contentView2.setText(s);
        }
    }

    public void setSubtitle(String s) {
        if (subtitleView == null) {
            subtitleView = (TextView) findViewById(R.id.tv_bonus_terms_title);
        }

        if (CommonUtils.isEmpty((Object) s)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(s);
        }
    }
}
