package com.talroren.lbf.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView subclass; the constructors only chain to the three-argument form with a null
 * attribute set and style 0.
 */
public class TextViewQkbys extends TextView {

    public TextViewQkbys(Context context) {
        this(context, null);
    }

    public TextViewQkbys(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewQkbys(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
