/*
 * Text view that keeps a checked flag and exposes it as the android state_checked drawable state,
 * so state-list drawables and colors can react to it. setChecked stores the flag and calls
 * refreshDrawableState, which leads the framework to call onCreateDrawableState, where the extra
 * state is added.
 */
package com.talroren.lbf.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FilterCheckedTextView extends TextView implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChecked(boolean checked) {
        // Skips the refresh when the value is unchanged, so repeated calls don't rebuild drawable
        // state.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one more slot than requested so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }
}
