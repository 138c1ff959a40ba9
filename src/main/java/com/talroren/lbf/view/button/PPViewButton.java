/*
 * A TextView acting as a button whose look follows its focusable state. It draws the checkBg
 * drawable at 60% alpha until setFocusable(true) makes it fully opaque and enables it.
 */
package com.talroren.lbf.view.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talroren.lbf.R;

@SuppressLint("AppCompatCustomView")
public class PPViewButton extends TextView {
    private int checkBg = R.drawable.ic_back_green;

    /**
     * Construction from code skips initStyle, so no background is applied and alpha stays at the
     * view default until setCheckBg or setFocusable is called.
     */
    public PPViewButton(Context context) {
        super(context);
    }

    public PPViewButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    public PPViewButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    void initStyle(Context context) {
        setBackgroundResource(checkBg);
        setAlpha(0.6f);
    }

    public int getCheckBg() {
        return checkBg;
    }

    /**
     * Stores the drawable id and applies it immediately, so getCheckBg always returns the
     * background currently set by this class.
     */
    public void setCheckBg(int checkBg) {
        this.checkBg = checkBg;
        setBackgroundResource(checkBg);
    }

    /**
     * Focusable and enabled are tied together, so setFocusable(false) also blocks clicks. Calling
     * setEnabled directly leaves alpha unchanged.
     */
    @Override
    public void setFocusable(boolean focusable) {
        if (focusable) {
            setAlpha(1f);
            super.setFocusable(true);
            super.setEnabled(true);
        } else {
            setAlpha(0.6f);
            super.setFocusable(false);
            super.setEnabled(false);
        }
    }
}
