package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import com.talroren.lbf.activity.fixedtimedepositorders.FixedTimeDepositOrderActivity;

/**
 * Base of the activity_fixed_time_deposit_order binding (FixedTimeDepositBinding): the views it exposes and its variables.
 */
public abstract class FixedTimeDepositBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout3;
    public final TabLayout tabLayout2;
    public final View view1;
    protected FixedTimeDepositOrderActivity activity;

    protected FixedTimeDepositBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout3, TabLayout tabLayout2, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout3 = frameLayout3;
        this.tabLayout2 = tabLayout2;
        this.view1 = view1;
    }

    public abstract void setActivity(FixedTimeDepositOrderActivity activity);
}
