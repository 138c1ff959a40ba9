/*
 * Abstract data binding for a list row bound to an LbwListMoreItem: it keeps seven final view
 * references and a protected item, and leaves setItem to a subclass. Note that text5View is an
 * LBWTextViewQkbys and text6View an LbwCorlTextView, while the rest are plain TextViews.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import com.talroren.lbw.bean.base.LbwListMoreItem;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwCorlTextView;

/**
 * Base of the lbw_adapter_current binding (ListMoreItemBinding2): the views it exposes and its variables.
 */
public abstract class ListMoreItemBaseBinding extends ViewDataBinding {
    public final TextView text1View;
    public final TextView text2View;
    public final TextView text3View;
    public final TextView text4View;
    public final LBWTextViewQkbys text5View;
    public final LbwCorlTextView text6View;
    public final TextView text7View;
    /**
     * Null until a subclass's setItem stores a value; the base never writes it.
     */
    protected LbwListMoreItem item;

    /**
     * Views are stored in argument order, once; same-typed arguments can be swapped without a
     * compile error.
     */
    protected ListMoreItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView text1View, TextView text2View, TextView text3View, TextView text4View, LBWTextViewQkbys text5View, LbwCorlTextView text6View, TextView text7View) {
        super(bindingComponent, root, localFieldCount);
        this.text1View = text1View;
        this.text2View = text2View;
        this.text3View = text3View;
        this.text4View = text4View;
        this.text5View = text5View;
        this.text6View = text6View;
        this.text7View = text7View;
    }

    public abstract void setItem(LbwListMoreItem item);
}
