/*
 * Abstract data binding for a list row bound to an LbwListMoreItem, holding eleven final view
 * references and a protected item, with setItem left to a subclass. Field names overlap with
 * ListMoreItemBaseBinding but the types differ: here text1View is an LbwCorlTextView and
 * text10View an LBWTextViewQkbys, so code shared between the two bindings cannot treat same-named
 * fields alike.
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
 * Base of the lbw_adapter_regular binding (ListMoreItemBindingImpl): the views it exposes and its variables.
 */
public abstract class ListMoreItemBinding extends ViewDataBinding {
    public final TextView text3View;
    public final TextView text4View;
    public final TextView text9View;
    public final TextView text6View;
    public final LBWTextViewQkbys text10View;
    public final LbwCorlTextView text1View;
    public final TextView text5View;
    public final TextView text7View;
    public final TextView text8View;
    public final TextView text2View;
    public final TextView textView5;
    /**
     * Null until a subclass's setItem stores a value; nothing in this class writes it.
     */
    protected LbwListMoreItem item;

    /**
     * The argument order is fixed by the subclass and differs from the numeric order of the names;
     * since nine of them are TextViews, a swap compiles silently and binds the wrong view.
     */
    protected ListMoreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView text3View, TextView text4View, TextView text9View, TextView text6View, LBWTextViewQkbys text10View, LbwCorlTextView text1View, TextView text5View, TextView text7View, TextView text8View, TextView text2View, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.text3View = text3View;
        this.text4View = text4View;
        this.text9View = text9View;
        this.text6View = text6View;
        this.text10View = text10View;
        this.text1View = text1View;
        this.text5View = text5View;
        this.text7View = text7View;
        this.text8View = text8View;
        this.text2View = text2View;
        this.textView5 = textView5;
    }

    public abstract void setItem(LbwListMoreItem item);
}
