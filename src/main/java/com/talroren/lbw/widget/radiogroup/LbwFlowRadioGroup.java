/*
 * Both constructors delegate to FlowRadioGroup and nothing is overridden, so wrapping layout and
 * selection come entirely from the parent class.
 */
package com.talroren.lbw.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.FlowRadioGroup;

/**
 * 自动换行的单选组（标签）
 */
public class LbwFlowRadioGroup extends FlowRadioGroup {
    public LbwFlowRadioGroup(Context context) {
        super(context);
    }

    public LbwFlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
