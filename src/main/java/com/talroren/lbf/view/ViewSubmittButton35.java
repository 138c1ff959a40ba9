/*
 * Compound button that inflates a layout holding a shadow layer, a background layer and a label,
 * and restyles them when focusability changes. When focusable, it shows the shadow and the checked
 * background; otherwise it clears the shadow and shows the unchecked background. Both cases set
 * enabled to match. The three background resources can be replaced through setters, and the new
 * values only take effect on the next setFocusable call.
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
import com.talroren.lbf.util.TextUtil;

@Deprecated
public class ViewSubmittButton35 extends LinearLayout {
    RelativeLayout shadowOverLayout, btnBgLayout;
    TextView labelView;
    private int shadowOverBgRes = R.drawable.button_shadow_over_f74c4c,
            checkBgRes = R.drawable.corner_f74c4c_entity20,
            uncheckBgRes = R.drawable.corner_dcdcdc_entity4;
    String text = "";

    public ViewSubmittButton35(Context context) {
        super(context);
        initView(context);
    }

    public ViewSubmittButton35(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewSubmittButton35(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    void initView(Context context) {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's layout parameters are ignored and the view is
        // added below with match-parent width and wrap-content height.
        View v = li.inflate(R.layout.view_submit_button_35, null);

        shadowOverBgRes = R.drawable.button_shadow_over_f74c4c;
        checkBgRes = R.drawable.corner_f74c4c_entity20;
        uncheckBgRes = R.drawable.corner_dcdcdc_entity4;

        shadowOverLayout = (RelativeLayout) v.findViewById(R.id.shadowOver);
        btnBgLayout = (RelativeLayout) v.findViewById(R.id.btnBg);
        labelView = (TextView) v.findViewById(R.id.btnLable);
        // Caches the layout's initial label so setFocusable has text to reapply before setText is
        // ever called.
        text = TextUtil.asString(labelView.getText());
        this.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes a string resource id, not text, and stores the resolved string so later setFocusable
     * calls keep it.
     */
    public void setText(int textId) {
        this.text = TextUtil.asString(getResources().getText(textId));
        labelView.setText(text);
    }

    /**
     * sizeId is a dimension resource. getDimension already converts it to pixels, so it is applied
     * as pixels to avoid scaling twice.
     */
    public void setTextSize(int sizeId) {
        if (labelView != null)
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeId));
    }

    @Override
    public void setFocusable(boolean focusable) {
        if (focusable) {
            shadowOverLayout.setBackgroundResource(getShadowOverBg());
            btnBgLayout.setBackgroundResource(getCheckBg());
            labelView.setText(text);

            super.setFocusable(true);
            super.setEnabled(true);
        } else {
            // Resource 0 removes the shadow background entirely.
            shadowOverLayout.setBackgroundResource(0);
            btnBgLayout.setBackgroundResource(getUncheckBg());
            labelView.setText(text);

            super.setFocusable(false);
            super.setEnabled(false);
        }

    }

    public int getShadowOverBg() {
        return shadowOverBgRes;
    }

    public void setShadowOverBg(int shadowOverBg) {
        this.shadowOverBgRes = shadowOverBg;
    }

    public int getCheckBg() {
        return checkBgRes;
    }

    public void setCheckBg(int checkBg) {
        this.checkBgRes = checkBg;
    }

    public int getUncheckBg() {
        return uncheckBgRes;
    }

    public void setUncheckBg(int uncheckBg) {
        this.uncheckBgRes = uncheckBg;
    }

}
