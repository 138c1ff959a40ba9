/*
 * Binds the activity_recharge_trade_detail layout without generated expressions. The constructor
 * looks each view up by id on the root and keeps the results as final fields. The inflate helper
 * creates the root and then builds the binding over it. The variable, observer and rebind hooks
 * are all no-ops, so the binding never changes a view itself.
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
 * activity_recharge_trade_detail 的数据绑定：按 id 取视图
 */
public class ActivityRechargeTradeDetailBinding extends ViewDataBinding {
    public final ImageView imgBankIcon;
    public final LinearLayout llDetail;
    public final LinearLayout llFailDetail;
    public final RecyclerView recycleTradMessage;
    public final RecyclerView recyclerViewTradeProgress;
    public final TextView tvAmount;
    public final TextView tvBankDesc;
    public final TextView tvCancel;
    public final TextView tvFailMessage;
    public final TextView tvTradeType;
    public final TextView tvTypeName;
    public final TextView tvUnit;

    /**
     * findViewById returns null when an id is absent from the inflated layout, so any field can be
     * null if the layout and these ids drift apart.
     */
    public ActivityRechargeTradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imgBankIcon = root.findViewById(R.id.img_bank_icon);
        this.llDetail = root.findViewById(R.id.ll_detail);
        this.llFailDetail = root.findViewById(R.id.ll_fail_detail);
        this.recycleTradMessage = root.findViewById(R.id.recycle_trad_message);
        this.recyclerViewTradeProgress = root.findViewById(R.id.recycler_view_trade_progress);
        this.tvAmount = root.findViewById(R.id.tv_amount);
        this.tvBankDesc = root.findViewById(R.id.tv_bank_desc);
        // tvCancel is read from R.id.tvBtnAction. Renaming that id in the layout requires updating
        // this line, not one named after the field.
        this.tvCancel = root.findViewById(R.id.tvBtnAction);
        this.tvFailMessage = root.findViewById(R.id.tv_fail_message);
        this.tvTradeType = root.findViewById(R.id.tv_trade_type);
        this.tvTypeName = root.findViewById(R.id.tv_type_name);
        this.tvUnit = root.findViewById(R.id.tv_unit);
        // Clears any tag on the root. setRootTag then attaches this binding to the root so it can
        // be found from the view later.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout params. The root is
     * added afterwards when requested. A null parent with attachToParent true throws
     * NullPointerException at addView.
     */
    public static ActivityRechargeTradeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recharge_trade_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Always builds the binding with a null DataBindingComponent.
        return new ActivityRechargeTradeDetailBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Empty because the binding has no variables or expressions. Together with the no-op
     * invalidateAll and the constant false from hasPendingBindings, rebind requests never change a
     * view.
     */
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
