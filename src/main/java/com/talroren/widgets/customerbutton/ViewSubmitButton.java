/*
 * A submit button built from an inflated layout whose background switches between an enabled
 * drawable and a replaceable disabled one. setFocusable drives focus and enabled state together.
 * Text set through either setText is stored, so each state change rewrites the label with it.
 */
package com.talroren.widgets.customerbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.widgets.R;

public class ViewSubmitButton extends LinearLayout {

    public ViewSubmitButton(Context context) {
        super(context);
        initView(context);
    }

    RelativeLayout bgLayout;
    TextView label;
    String text = "";
    private int enabledBg = R.drawable.widget_solid_rect_dc2828;
    private int uncheckBg = R.drawable.widget_solid_rect_dcdcdc;

    public TextView getBtnLable() {
        return label;
    }


    @Override
    public void setFocusable(boolean focusable) {
        // Both branches rewrite the label from the stored text, undoing any direct change made
        // through getBtnLable.
        if (focusable) {
            bgLayout.setBackgroundResource(enabledBg);
            label.setText(text);
            super.setFocusable(true);
            super.setEnabled(true);
        } else {
            bgLayout.setBackgroundResource(uncheckBg);
            label.setText(text);
            super.setFocusable(false);
            super.setEnabled(false);
        }
    }

    public void setText(int resid) {
        // Text from a resource is trimmed and "null" becomes empty; the String overload stores its
        // argument as given.
        text = toTrimmedString(this.getResources().getText(resid));
        label.setText(text);
    }

    public void setText(String text) {
        this.text = text;
        label.setText(text);
    }

    public void setTextSize(int rId) {
        if (label != null) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(rId));
        }
    }

    public void setUncheckBg(int bgView) {
        // Takes effect only at the next setFocusable(false); the current background is unchanged.
        uncheckBg = bgView;
    }


    void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_submit_button, null);

        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.shadowOver);

        bgLayout = (RelativeLayout) v.findViewById(R.id.btnBg);
        label = (TextView) v.findViewById(R.id.btnLable);
        // The layout's own label text becomes the initial stored text.
        text = toTrimmedString(label.getText());

        // Inflated without a parent, so the root takes its size from these params: full width,
        // height of its content.
        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String toTrimmedString(Object obj) {
        return (obj == null || "null".equals(obj.toString())) ? "" : obj.toString().trim();
    }

    public ViewSubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewSubmitButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
