package com.talroren.lbf.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView subclass; the constructors only chain to the three-argument form with the
 * theme's text view style.
 */
public class TextViewQkbys extends TextView {

    public TextViewQkbys(Context context) {
        this(context, null);
    }

    public TextViewQkbys(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewQkbys(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
