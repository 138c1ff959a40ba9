/*
 * Combines two stacked text views from an inflated layout, and can color the second one by the
 * sign of its numeric value. The constructor reads text1, text2, color2 and colorbyvalue from XML
 * into fields, then bindViews pushes them into the child views. The public setters update the same
 * views later.
 */
package com.talroren.lbf.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.util.number.NumberParser;

/**
 * 上下两个文本显示框
 *
 */

public class TextViewTwo extends RelativeLayout {
    private static final String TAG = TextViewTwo.class.getSimpleName();

    private View rootView = null;

    private TextView tv1 = null;
    private TextView tv2 = null;

    private CharSequence text1 = "";
    private CharSequence text2 = "";
    /**
     * Stays null when color2 is absent, in which case the layout's own text color is kept.
     */
    private ColorStateList colorBottom = null;

    /**
     * Must be read before bindViews runs, because setText2 consults it while applying the XML
     * text.
     */
    private boolean colorByValue = false;


    public TextViewTwo(Context context) {
        this(context, null);
    }

    public TextViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's children directly, and they are
        // then looked up through rootView.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_textview_two, this);

        TypedArray aType = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lbw_TextViewTwo, 0, 0);
        try {
            this.text1 = aType.getText(R.styleable.lbw_TextViewTwo_text1);
            this.text2 = aType.getText(R.styleable.lbw_TextViewTwo_text2);
            this.colorBottom = aType.getColorStateList(R.styleable.lbw_TextViewTwo_color2);
            this.colorByValue = aType.getBoolean(R.styleable.lbw_TextViewTwo_colorbyvalue, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            aType.recycle();
        }

        this.bindViews();
    }


    private void bindViews() {
        tv1 = rootView.findViewById(R.id.tvt_text1);
        tv2 = rootView.findViewById(R.id.tvt_text2);
        // The bottom color is applied before the text, so a value-based color set by setText2
        // overrides the XML color.
        this.setColorBottom(this.colorBottom);
        this.setText1(this.text1);
        this.setText2(this.text2);
    }

    public TextView getTv1() {
        return tv1;
    }

    public TextView getTv2() {
        return tv2;
    }

    public void setColorBottom(ColorStateList colorList) {
        if (colorList != null) {
            this.tv2.setTextColor(colorList);
        }
    }

    public void setText1(CharSequence text1) {
        this.tv1.setText(text1);
    }

    public void setText1Size(int size) {
        this.tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Empty or null input leaves the previous text and color unchanged. Percent signs are stripped
     * before comparing, and "--" or "--%" always gets the neutral color, even when colorByValue is
     * off. Only when colorByValue is set, a leading minus picks the negative color. Any other
     * value is parsed after its commas are removed, so "1,234.5%" becomes 1234.5, which is above
     * zero. Values that are not above zero get the neutral color.
     */
    public void setText2(CharSequence text2) {
        try {
            if (!TextUtils.isEmpty(text2)) {
                String str = text2.toString();
                this.tv2.setText(str);
                String compareStr = str.replaceAll("%", "");
                if ("--".equals(compareStr)) {
                    this.tv2.setTextColor(Color.parseColor("#19191E"));
                    return;
                }
                //负数#3C7D6E，正数#A01E23，其他#19191E
                if (colorByValue) {
                    if (compareStr.startsWith("-")) {
                        this.tv2.setTextColor(Color.parseColor("#3C7D6E"));
                    } else {
                        float val = NumberParser.toFloatValue(compareStr.replace(",", ""));
                        if (val > 0) {
                            this.tv2.setTextColor(Color.parseColor("#A01E23"));
                        } else {
                            this.tv2.setTextColor(Color.parseColor("#19191E"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged rather than thrown, and text that was already set stays in
            // place.
            Logger.error(TAG, "", e);
        }
    }

    public void setText2Size(int size) {
        this.tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
