/*
 * Declares the view fields of a list item layout binding and the bindable list item that a
 * concrete subclass turns into text. There are four text views, and the third is an
 * LBWTextViewQkbys.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;

public abstract class AbstractListItemBinding extends ViewDataBinding {

    // view holders
	@NonNull
	public final TextView text1View;
    @NonNull
    public final TextView text2View;
    @NonNull
    public final LBWTextViewQkbys text3View;
    @NonNull
    public final TextView text4View;

    @Bindable
    protected LbwListItem item;

    /**
     * bindingComponent arrives as Object and is cast to DataBindingComponent before it reaches
     * ViewDataBinding, so callers must pass that type or null.
     */
    protected AbstractListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView text1View, TextView text2View,
                                      LBWTextViewQkbys text3View, TextView text5View, TextView text4View, TextView text6View) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.text1View = text1View;
        this.text2View = text2View;
        this.text3View = text3View;
        this.text4View = text4View;
    }


}
