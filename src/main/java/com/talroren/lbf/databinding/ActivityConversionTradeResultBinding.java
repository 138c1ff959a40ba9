/*
 * Finds the views of activity_conversion_trade_result by id once, in the constructor, and exposes
 * them as public final fields. inflate creates the view tree and the binding together. There are
 * no variables or expressions, so every ViewDataBinding hook is a no-op and the page sets the
 * views directly.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * activity_conversion_trade_result 的数据绑定：按 id 取视图
 */
public class ActivityConversionTradeResultBinding extends ViewDataBinding {
    public final ViewSubmittButton btnBack;
    public final ImageView imgStatus;
    public final LinearLayout llConversionFundView;
    public final LinearLayout llFailDetail;
    public final TextView mTvActionCheckDetail;
    public final TextView tvFailReason;
    public final TextView tvFromFundName;
    public final TextView tvStatus;
    public final TextView tvStatusDate;
    public final TextView tvToFundName;

    public ActivityConversionTradeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A field is null when findViewById finds no view with that id in this tree.
        this.btnBack = root.findViewById(R.id.btn_back);
        this.imgStatus = root.findViewById(R.id.img_status);
        this.llConversionFundView = root.findViewById(R.id.ll_conversion_fund_view);
        this.llFailDetail = root.findViewById(R.id.ll_fail_detail);
        this.mTvActionCheckDetail = root.findViewById(R.id.mTvActionCheckDetail);
        this.tvFailReason = root.findViewById(R.id.tv_fail_reason);
        this.tvFromFundName = root.findViewById(R.id.tv_from_fund_name);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvStatusDate = root.findViewById(R.id.tv_status_date);
        this.tvToFundName = root.findViewById(R.id.tv_to_fund_name);
        // Clears any tag on the root before attaching this binding to it.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityConversionTradeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_conversion_trade_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityConversionTradeResultBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, because no variables exist.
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
        // Never pending, so executePendingBindings does nothing.
        return false;
    }
}
