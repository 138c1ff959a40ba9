/*
 * Exposes the single TextView of a small included layout under two field names, so each including
 * binding can use the name it expects.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the layout_redbutton_view binding (SingleTextBinding): its one text view, which the
 * including screens call rightText (FundListBinding) or ivIcon (PullRefreshBinding).
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    public final TextView rightText;
    public final TextView ivIcon;

    protected TitleTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.rightText = rightText;
        // Both fields reference the same view, so a change made through one shows through the
        // other.
        this.ivIcon = rightText;
    }
}
