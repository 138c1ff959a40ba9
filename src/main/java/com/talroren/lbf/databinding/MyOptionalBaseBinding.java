package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;

/**
 * Base of the activity_my_option binding (MyOptionalBinding): the views it exposes and its variables.
 */
public abstract class MyOptionalBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout2;
    public final TabLayout tabLayout1;
    protected MyOptionalActivity activity;

    protected MyOptionalBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout2, TabLayout tabLayout1) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.tabLayout1 = tabLayout1;
    }

    public abstract void setActivity(MyOptionalActivity activity);
}
