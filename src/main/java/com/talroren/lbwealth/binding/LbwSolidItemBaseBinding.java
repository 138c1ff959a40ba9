/*
 * Abstract data binding for a list row bound to an LbwListItem: it keeps eleven final view
 * references and a protected item, and leaves setItem to a subclass. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores each view
 * once; nothing reassigns them later, so holders of the binding can read the views at any time.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwCorlTextView;

/**
 * Base of the lbw_adapter_solid binding (LbwSolidItemBinding): the views it exposes and its variables.
 */
public abstract class LbwSolidItemBaseBinding extends ViewDataBinding {
    public final LbwCorlTextView text4View;
    public final TextView dueText;
    public final TextView text7View;
    public final LinearLayout transferFlag;
    public final TextView text1View;
    public final TextView text2View;
    public final TextView text3View;
    public final LinearLayout lbwSolidItemRightLayout;
    public final TextView text6View;
    public final LBWTextViewQkbys rateText;
    public final TextView textView2;
    /**
     * Stays null until a subclass's setItem stores a value; this base class never writes it.
     */
    protected LbwListItem item;

    /**
     * Arguments follow the order the subclass passes them, not the on-screen order; swapping two
     * arguments of the same type still compiles but binds the wrong view.
     */
    protected LbwSolidItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LbwCorlTextView text4View, TextView dueText, TextView text7View, LinearLayout transferFlag, TextView text1View, TextView text2View, TextView text3View, LinearLayout lbwSolidItemRightLayout, TextView text6View, LBWTextViewQkbys rateText, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.text4View = text4View;
        this.dueText = dueText;
        this.text7View = text7View;
        this.transferFlag = transferFlag;
        this.text1View = text1View;
        this.text2View = text2View;
        this.text3View = text3View;
        this.lbwSolidItemRightLayout = lbwSolidItemRightLayout;
        this.text6View = text6View;
        this.rateText = rateText;
        this.textView2 = textView2;
    }

    public abstract void setItem(LbwListItem item);
}
