/*
 * Inflates a layout holding two TextViews into this LinearLayout and sets their text, color and
 * size from the lbw_TextViewLabel attributes. The constructor first reads the attributes into
 * fields, then setupViews looks up the two views and applies those fields. setText1 and setText2
 * use the views found there, so they work only after construction.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.talroren.lbwealth.R;

/**
 * 两段文本的组合控件，文字、颜色和字号可通过布局属性设置
 *
 */
public class LBWTextViewLeftSmall extends LinearLayout {

    private View rootView = null;
    private TextView text1View = null;
    private TextView text2View = null;

    /**
     * Overwritten by the attribute values in the constructor, which are null when an attribute is
     * absent.
     */
    private CharSequence text1 = "";
    private CharSequence text2 = "";

    private ColorStateList textColor1 = null;
    private ColorStateList textColor2 = null;

    /**
     * Defaults in dp; after construction these fields hold pixel sizes.
     */
    private int textSize1 = 15;
    private int textSize2 = 12;

    public LBWTextViewLeftSmall(Context context) {
        this(context, null);
    }

    public LBWTextViewLeftSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LBWTextViewLeftSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children directly to this layout and
        // returns this view, so rootView is the layout itself.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.lbw_widget_textview_left_small, this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lbw_TextViewLabel, 0, 0);
        try {
            this.text1 = a.getText(R.styleable.lbw_TextViewLabel_textLeft);
            this.text2 = a.getText(R.styleable.lbw_TextViewLabel_textRight);

            this.textColor1 = a.getColorStateList(R.styleable.lbw_TextViewLabel_textColorLeft);
            this.textColor2 = a.getColorStateList(R.styleable.lbw_TextViewLabel_textColorRight);

            // Dimension attributes come back in pixels. When an attribute is absent, the
            // defaults of 15 and 12 are converted to pixels and used instead.
            this.textSize1 = a.getDimensionPixelSize(R.styleable.lbw_TextViewLabel_textSizeLeft, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.textSize1, context.getResources().getDisplayMetrics())));
            this.textSize2 = a.getDimensionPixelSize(R.styleable.lbw_TextViewLabel_textSizeRight, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.textSize2, context.getResources().getDisplayMetrics())));
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }

        this.setupViews(context);
    }

    private void setupViews(Context context) {
        float density = AppUtils.getDensity(context);
        // A density that is not positive falls back to 1, so the divisions below neither give
        // Infinity nor flip sign.
        density = density <= 0 ? 1 : density;

        this.text1View = (TextView) this.rootView.findViewById(R.id.tv1);
        this.text2View = (TextView) this.rootView.findViewById(R.id.tv2);

        this.setText1(this.text1);
        this.setText2(this.text2);

        // The pixel size divided by density gives back dp, which is applied here as sp: for
        // example 15 dp at density 3.0 is 45 px, and 45 / 3 = 15 sp.
        this.text1View.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize1 / density);
        // A missing color attribute falls back to the opaque 0xFF19191E, and the same holds for
        // the second view.
        this.text1View.setTextColor(
                this.textColor1 == null ? ColorStateList.valueOf(0xFF19191E) : this.textColor1
        );

        this.text2View.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize2 / density);
        this.text2View.setTextColor(
                this.textColor2 == null ? ColorStateList.valueOf(0xFF19191E) : this.textColor2
        );
    }

    /**
     * Needs the views found in setupViews, which the constructor always runs.
     */
    public void setText1(CharSequence text) {
        this.text1View.setText(text);
    }

    public void setText2(CharSequence text) {
        this.text2View.setText(text);
    }


}
