/*
 * Builds a horizontal row of four equally wide TextViews whose texts come from the ltv_text1 to
 * ltv_text4 attributes. After construction, only the second column can be changed, through
 * setTextView2Text.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 四列标题栏，各列文字由属性text1~text4给出
 */
public class LayoutTextView4 extends LinearLayout {
    private final TextView[] textViews = new TextView[4];

    public LayoutTextView4(Context context) {
        this(context, null);
    }

    public LayoutTextView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutTextView4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        // attrs is null when the one-argument constructor is used; the typed array then holds no
        // values and getString returns null, leaving that column empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LayoutTextView4);
        int[] attrIndex = {R.styleable.LayoutTextView4_ltv_text1, R.styleable.LayoutTextView4_ltv_text2,
                R.styleable.LayoutTextView4_ltv_text3, R.styleable.LayoutTextView4_ltv_text4};
        for (int i = 0; i < textViews.length; i++) {
            textViews[i] = new TextView(context);
            // The first column is left-aligned and the other three are centred.
            textViews[i].setGravity(i == 0 ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
            textViews[i].setText(ta.getString(attrIndex[i]));
            // Zero width with weight 1 splits the row into four equal columns, whatever the length
            // of each text.
            addView(textViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        ta.recycle();
    }

    public void setTextView2Text(String text) {
        // Index 1 is the second column, the one filled from ltv_text2.
        textViews[1].setText(text);
    }
}
