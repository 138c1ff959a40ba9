/*
 * Exposes the views of the first fund-group creation step as final fields and declares a bindable
 * activity reference for that screen. A concrete subclass resolves the views and passes them to
 * the protected constructor, which initialises ViewDataBinding before the fields are filled; the
 * activity comes in later through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActivityFundGroupCreateOneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final ViewButtonRedSolid nextButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @Bindable
    protected FundGroupCreateOneActivity activity;


    protected ActivityFundGroupCreateOneBinding(Object bindingComponent, View root, int localFieldCount,
                                                LinearLayout contentLayout, RelativeLayout root2, ViewButtonRedSolid mSbCreate,
                                                LinearLayout rootHead, TextView root3, TextView textView, LinearLayout mLLCreateGuid) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        // Arguments map by position: root2 fills buttonLayout, mSbCreate fills nextButton,
        // rootHead fills bottomLayout and mLLCreateGuid fills extraLayout.
        this.buttonLayout = root2;
        this.nextButton = mSbCreate;
        this.bottomLayout = rootHead;
        this.extraLayout = mLLCreateGuid;
    }

    public abstract void setActivity(@Nullable FundGroupCreateOneActivity activity);
}
