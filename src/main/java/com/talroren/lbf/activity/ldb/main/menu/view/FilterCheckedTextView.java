/*
 * A text view that keeps its own checked flag and exposes it as Android's checked drawable state,
 * so state-list backgrounds and colors can react to it. setChecked and toggle change the flag and
 * call refreshDrawableState, which leads back into onCreateDrawableState to merge the checked
 * state in.
 */
package com.talroren.lbf.activity.ldb.main.menu.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.Checkable;

public class FilterCheckedTextView extends AppCompatTextView implements Checkable {
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the checked state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Unchanged values skip the drawable refresh.
        if(checked != this.checked){
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
