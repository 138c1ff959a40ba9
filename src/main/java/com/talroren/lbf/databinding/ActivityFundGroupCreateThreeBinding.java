/*
 * Abstract base for the activity_fund_group_create_three binding. It keeps the background layout
 * and next-button views passed in by its subclass, and declares the activity variable. Storing and
 * using that variable is left to the subclass through setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_fund_group_create_three binding (ActivityFundGroupCreateThreeBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityFundGroupCreateThreeBinding extends ViewDataBinding {
    public final RelativeLayout lbBGFour;
    public final ViewButtonRedSolid btnNext;
    /**
     * Not assigned in this class; only subclasses can set it.
     */
    protected FundGroupCreateThreeActivity mActivity;

    protected ActivityFundGroupCreateThreeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout lbBGFour, ViewButtonRedSolid btnNext) {
        super(bindingComponent, root, localFieldCount);
        this.lbBGFour = lbBGFour;
        this.btnNext = btnNext;
    }

    public abstract void setActivity(FundGroupCreateThreeActivity mActivity);
}
