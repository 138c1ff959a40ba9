/*
 * Finds the views of activity_conversion_trade_detail by id once, in the constructor, and exposes
 * them as public final fields. inflate builds the view tree and this binding in one call. The
 * binding has no variables and no expressions: every ViewDataBinding hook is a no-op, so
 * pending-binding checks and rebinds never change a view. The page fills the views itself through
 * these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_conversion_trade_detail 的数据绑定：按 id 取视图
 */
public class ActivityConversionTradeDetailBinding extends ViewDataBinding {
    public final ImageView imgStatus;
    public final LinearLayout llBottomTips;
    public final LinearLayout llConversionFundView;
    public final RecyclerView recycleTradCancelMessage;
    public final RecyclerView recycleTradMessage;
    public final TextView tvBottomTips;
    public final TextView tvCancel;
    public final TextView tvConversionType;
    public final TextView tvFailReason;
    public final TextView tvFromFundName;
    public final TextView tvStatus;
    public final TextView tvStatusDate;
    public final TextView tvToFundName;

    public ActivityConversionTradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when no view in the tree has the id, so any field here can be
        // null if the layout lacks that id.
        this.imgStatus = root.findViewById(R.id.img_status);
        this.llBottomTips = root.findViewById(R.id.ll_bottom_tips);
        this.llConversionFundView = root.findViewById(R.id.ll_conversion_fund_view);
        this.recycleTradCancelMessage = root.findViewById(R.id.recycle_trad_cancel_message);
        this.recycleTradMessage = root.findViewById(R.id.recycle_trad_message);
        this.tvBottomTips = root.findViewById(R.id.tv_bottom_tips);
        this.tvCancel = root.findViewById(R.id.tvCancel);
        this.tvConversionType = root.findViewById(R.id.tv_conversion_type);
        this.tvFailReason = root.findViewById(R.id.tv_fail_reason);
        this.tvFromFundName = root.findViewById(R.id.tv_from_fund_name);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvStatusDate = root.findViewById(R.id.tv_status_date);
        this.tvToFundName = root.findViewById(R.id.tv_to_fund_name);
        // Clears any tag the layout put on the root, then attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityConversionTradeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToParent false so it returns the layout's own root
        // instead of parent. The root is then added to parent manually only when requested. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_conversion_trade_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Built with a null DataBindingComponent, since this binding uses no binding adapters.
        return new ActivityConversionTradeDetailBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base got 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, because this layout declares no variables.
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
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }
}
