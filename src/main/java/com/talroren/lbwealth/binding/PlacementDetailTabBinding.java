/*
 * Declares the views of the placement detail tab layout and an abstract setActivity through which
 * PlacementDetailBindingImpl2 hands the activity to this child binding.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.widget.scrollview.LBWNoScrollListView;

public abstract class PlacementDetailTabBinding extends ViewDataBinding {

    @NonNull
    public final LBWNoScrollListView defaultRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioPerformance;

    /**
     * defaultRadio holds the view passed as list, and radioPerformance holds the last argument.
     */
    protected PlacementDetailTabBinding(Object bindingComponent, View root, int localFieldCount, LBWNoScrollListView list,
                                        RadioGroup radioGroup, RadioButton radioIndicator, RadioButton radioPerformance) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.defaultRadio = list;
        this.radioGroup = radioGroup;
        this.radioPerformance = radioPerformance;
    }

    /**
     * Called from the parent's executeBindings whenever its activity bit or invalidate-all bit is
     * set.
     */
    public abstract void setActivity(@Nullable LbwPlacementDetailActivity Activity);
}
