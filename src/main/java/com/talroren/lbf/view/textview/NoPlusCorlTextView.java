/*
 * Subclass of CorlTextView that changes nothing but the showPlus hook, which always answers false;
 * both constructors pass straight to the parent.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.CorlTextView;

/**
 * 按正负着色、正数不带"+"号的文本
 */
public class NoPlusCorlTextView extends CorlTextView {

    public NoPlusCorlTextView(Context context) {
        super(context);
    }

    public NoPlusCorlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean showPlus() {
        return false;
    }
}
