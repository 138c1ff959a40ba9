/*
 * Button made from an inflated layout with a shadow layer, a background layer and a label, whose
 * look follows setFocusable. When enabled it shows the shadow and the checked background; when
 * disabled it removes the shadow and shows the unchecked background. The label text is kept in the
 * text field and rewritten on every setFocusable call. setCheckBg and setUncheckBg swap the
 * backgrounds, and the change appears on the next setFocusable call.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 提交按钮：setFocusable(false) 时置灰且不可点击
 */
public class ViewSubmittButton extends LinearLayout {
    RelativeLayout shadowOverLayout, btnBgLayout;
    TextView labelView;
    /**
     * Current label text, returned by both getText and getBtnValue.
     */
    String text = "";
    /**
     * Drawable resources applied by setFocusable; the shadow resource has no setter.
     */
    private int shadowOverBgRes = R.drawable.button_shadow_over_f74c4c,
            checkBgRes = R.drawable.corner_f74c4c_entity20,
            uncheckBgRes = R.drawable.corner_dcdcdc_entity4;

    public ViewSubmittButton(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewSubmittButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewSubmittButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    void initView(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_submit_button, null);
        shadowOverLayout = (RelativeLayout) v.findViewById(R.id.shadowOver);
        btnBgLayout = (RelativeLayout) v.findViewById(R.id.btnBg);
        labelView = (TextView) v.findViewById(R.id.btnLable);
        // Takes the label from the android:text attribute; a trimmed copy is stored in text, while
        // the label keeps the untrimmed text.
        labelView.setText(context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}).getText(0));
        text = String.valueOf(labelView.getText()).trim();
        // No setFocusable call is made here, so the backgrounds from the inflated layout show
        // until setFocusable is first called.
        this.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getBtnLable() {
        return labelView;
    }

    public String getText() {
        return text;
    }

    /** 按钮当前文字（同 getText） */
    public String getBtnValue() {
        return text;
    }

    public void setTextColor(int color) {
        labelView.setTextColor(color);
    }

    public void setText(int textId) {
        // Text from a resource is trimmed, whereas setText(String) below stores its argument
        // exactly as given.
        setText(String.valueOf(getResources().getText(textId)).trim());
    }

    public void setText(String text) {
        // Stored so that setFocusable can restore it.
        this.text = text;
        labelView.setText(text);
    }

    public void setTextSize(int sizeId) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeId));
    }

    @Override
    public void setFocusable(boolean focusable) {
        if (focusable) {
            shadowOverLayout.setBackgroundResource(shadowOverBgRes);
            btnBgLayout.setBackgroundResource(checkBgRes);
        } else {
            // Resource 0 clears the shadow layer's background.
            shadowOverLayout.setBackgroundResource(0);
            btnBgLayout.setBackgroundResource(uncheckBgRes);
        }
        labelView.setText(text);
        super.setFocusable(focusable);
        // Disabling also blocks clicks, not just focus.
        super.setEnabled(focusable);
    }

    /**
     * 背景在下一次setFocusable时生效
     */
    public void setCheckBg(int checkBg) {
        this.checkBgRes = checkBg;
    }

    public void setUncheckBg(int uncheckBg) {
        this.uncheckBgRes = uncheckBg;
    }
}
