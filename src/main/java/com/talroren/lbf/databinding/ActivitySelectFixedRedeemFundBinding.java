/*
 * Looks up the views of the activity_select_fixed_redeem_fund layout by id and exposes them as
 * fields, including a nested holder for the no-data block. inflate creates the view tree and
 * builds the binding, and the constructor resolves every view exactly once. The layout has no
 * variables or observed fields, so the remaining overrides return false or do nothing and a rebind
 * never changes a view.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_select_fixed_redeem_fund 的数据绑定：按 id 取视图
 */
public class ActivitySelectFixedRedeemFundBinding extends ViewDataBinding {
    public final RecyclerView recycleView;
    public final ViewNoData viewNoData;

    public ActivitySelectFixedRedeemFundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recycleView = root.findViewById(R.id.recycle_view);
        // The layout must contain view_no_data: if findViewById returns null here, the ViewNoData
        // constructor throws NullPointerException on its first lookup.
        this.viewNoData = new ViewNoData(root.findViewById(R.id.view_no_data));
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivitySelectFixedRedeemFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching the root; the optional attach follows, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_fixed_redeem_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySelectFixedRedeemFundBinding(null, root);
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

    /**
     * Always false, so executePendingBindings finds nothing to run for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** 包含的 view_no_data 部分 */
    public static class ViewNoData {
        public final TextView emptyTxt;
        public final LinearLayout layoutData;
        public final View viewTop;

        /**
         * Each lookup searches only inside the included block, so an id repeated elsewhere in the
         * page does not match here.
         */
        ViewNoData(View view) {
            this.emptyTxt = view.findViewById(R.id.empty_txt);
            this.layoutData = view.findViewById(R.id.layout_data);
            this.viewTop = view.findViewById(R.id.view_top);
        }
    }
}
