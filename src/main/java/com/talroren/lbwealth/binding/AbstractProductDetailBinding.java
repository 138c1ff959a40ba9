/*
 * Collects the views of a product detail screen into final fields. These are the top image, the
 * price, icon and description texts, an expandable text, an options layout, a non-scrolling list
 * and the binding of an included subscribe bar. Subclasses pass in the views they have mapped. The
 * constructor links the subscribe binding as a child so that it follows this binding's lifecycle.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbw.widget.listview.LbwListViewNoScroll;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;

public abstract class AbstractProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SubscribeBindingBase bottomSubscribe;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final LbwTextViewWithIconClick iconTextView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final LBWExpandableTextView expandableText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final LbwListViewNoScroll noScrollListView;

    protected AbstractProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                           ImageView imageView, SubscribeBindingBase subscribeBase, TextView priceView,
                                           LinearLayout scoreLayout, LbwTextViewWithIconClick iconTextView,
                                           TextView descView, LBWExpandableTextView expandableText,
                                           LinearLayout riskLayout, LbwListViewNoScroll noScrollListView,
                                           ScrollView scrollview) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.bottomSubscribe = subscribeBase;
        // Registering the subscribe binding as contained ties its lifecycle owner and its rebinds
        // to this parent. This call reads the field, so it must come after the field is assigned.
        setContainedBinding(this.bottomSubscribe);
        this.priceView = priceView;
        this.iconTextView = iconTextView;
        this.descView = descView;
        this.expandableText = expandableText;
        // The riskLayout argument is the one stored as optionsLayout.
        this.optionsLayout = riskLayout;
        this.noScrollListView = noScrollListView;
    }
}
