/*
 * Horizontal row holding a text view that takes all spare width through weight 1, and a fixed
 * arrow glyph at the right end. setLeftMsg and its synonym setLabel change only the left text.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行标签：左侧文字，右侧箭头
 */
public class TextLayout extends LinearLayout {
    private final TextView leftText;

    public TextLayout(Context context) {
        this(context, null);
    }

    public TextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftText = new TextView(context);
        // Width 0 with weight 1 lets the text fill the remaining space, which pushes the arrow to
        // the right edge.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText(">");
        addView(arrow);
    }

    public void setLeftMsg(CharSequence text) {
        leftText.setText(text);
    }

    public void setLabel(CharSequence text) {
        setLeftMsg(text);
    }
}
