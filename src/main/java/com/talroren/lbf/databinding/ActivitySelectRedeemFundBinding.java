/*
 * Looks up the tab strip and the add text view of the activity_select_redeem_fund layout by id and
 * exposes them as fields. inflate builds the tree and the binding in one call. With no variables
 * or observed fields, the remaining overrides are fixed no-ops.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.R;

/**
 * activity_select_redeem_fund 的数据绑定：按 id 取视图
 */
public class ActivitySelectRedeemFundBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final TextView tvAdd;

    public ActivitySelectRedeemFundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, so a renamed id shows up later
        // as a null field rather than as a failure in this constructor.
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.tvAdd = root.findViewById(R.id.tv_add);
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be found again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivitySelectRedeemFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached afterwards and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_redeem_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySelectRedeemFundBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
