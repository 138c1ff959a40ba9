/*
 * Shows a non-cancellable information dialog like the confirm dialog, but with the
 * include_dialog_info layout and an extra footer. initViews makes both buttons dismiss; the
 * setters show or hide the subtitle, content, footer and buttons by whether their text is empty,
 * and each looks its view up while the field is still null. getContentView hands out the content
 * TextView so a caller can style it directly.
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
public class InfoDialog extends BaseDialog {

    public InfoDialog(Context context) {
        super(context, R.style.Dialog_Theme2);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_dialog_info;
    }

    TextView leftButton;

    TextView rightButton;

    TextView contentView3, subtitleView, footerView;

    /**
     * Replaces the dismissing listener set in initViews; a null listener leaves the current one in
     * place, and a custom one must dismiss the dialog itself if needed.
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
     * Sets the left button's text, not a heading; empty text hides the button and the view_line3
     * divider, and non-empty text shows the button but not the divider again.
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

        // Hiding the right button leaves the divider visible.
        if (CommonUtils.isEmpty((Object) s)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(s);
        }
    }

    @Override
    public void initViews() {
        // Both buttons dismiss by default, so a dialog given only texts closes on either tap.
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

    /**
     * The subtitle lives in the tv_bonus_terms_title view; empty text hides it.
     */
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

    /**
     * Looks the view up again on every call and caches it, so setContentText uses the same view
     * afterwards. The caller fills it, so it shows even after setContentText("") hid it.
     */
    public TextView getContentView() {
        contentView3 = (TextView) findViewById(R.id.tv_confirm_content);
        contentView3.setVisibility(View.VISIBLE);
        return contentView3;
    }

    /**
     * Works on the view cached by getContentView if that ran first; empty text hides the view, and
     * styled CharSequence text is kept.
     */
    public void setContentText(CharSequence s) {
        if (contentView3 == null) {
            contentView3 = (TextView) findViewById(R.id.tv_confirm_content);
        }

        if (CommonUtils.isEmpty(s)) {
            contentView3.setVisibility(View.GONE);
        } else {
            contentView3.setVisibility(View.VISIBLE);
            contentView3.setText(s);
        }
    }

    /**
     * Empty footer text hides tv_footer, so callers can pass an optional value straight through.
     */
    public void setFooterText(String text) {
        if (footerView == null) {
            footerView = (TextView) findViewById(R.id.tv_footer);
        }

        if (CommonUtils.isEmpty((Object) text)) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            footerView.setText(text);
        }
    }
}
