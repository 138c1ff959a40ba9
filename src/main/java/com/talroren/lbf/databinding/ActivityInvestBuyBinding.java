/*
 * Binds the invest-buy layout: the constructor looks up its eighteen views by id from the inflated
 * root and keeps them in public final fields. inflate creates the tree and the binding in one
 * call. There are no binding expressions, variables or observed fields, so callers set every
 * listener and every text through these fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;

/**
 * activity_invest_buy 的数据绑定：按 id 取视图
 */
public class ActivityInvestBuyBinding extends ViewDataBinding {
    /**
     * The four amount fields are declared in text order (10000, 20000, 30000, 5000), not numeric
     * order. Each maps to the id of the same name.
     */
    public final TextView btnAmount10000;
    public final TextView btnAmount20000;
    public final TextView btnAmount30000;
    public final TextView btnAmount5000;
    public final ImageView btnClearInvestAmount;
    /**
     * Custom view types: the views at these ids must be of these classes, or building the binding
     * throws ClassCastException.
     */
    public final ViewSubmittButton btnInvestBuy;
    public final EditText etInvestAmount;
    public final ImageView imgBankIcon;
    public final CheckBoxLayout imgCheckBox;
    public final LinearLayout lloutChangeBank;
    public final TextView tvAgreement;
    public final TextView tvAmountTip;
    public final TextView tvBankLimit;
    public final TextView tvBankName;
    public final TextView tvConfirmInfo;
    public final TextView tvFeeTips;
    public final TextView tvProductCode;
    public final TextView tvProductName;

    public ActivityInvestBuyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Some ids are camelCase like their fields and others are snake_case, so check each line
        // when renaming ids in the layout.
        this.btnAmount10000 = root.findViewById(R.id.btnAmount10000);
        this.btnAmount20000 = root.findViewById(R.id.btnAmount20000);
        this.btnAmount30000 = root.findViewById(R.id.btnAmount30000);
        this.btnAmount5000 = root.findViewById(R.id.btnAmount5000);
        this.btnClearInvestAmount = root.findViewById(R.id.btnClearInvestAmount);
        this.btnInvestBuy = root.findViewById(R.id.btnInvestBuy);
        this.etInvestAmount = root.findViewById(R.id.et_invest_amount);
        this.imgBankIcon = root.findViewById(R.id.img_bank_icon);
        this.imgCheckBox = root.findViewById(R.id.imgCheckBox);
        this.lloutChangeBank = root.findViewById(R.id.lloutChangeBank);
        this.tvAgreement = root.findViewById(R.id.tv_agreement);
        this.tvAmountTip = root.findViewById(R.id.tv_amount_tip);
        this.tvBankLimit = root.findViewById(R.id.tv_bank_limit);
        this.tvBankName = root.findViewById(R.id.tv_bank_name);
        this.tvConfirmInfo = root.findViewById(R.id.tv_confirm_info);
        this.tvFeeTips = root.findViewById(R.id.tv_fee_tips);
        this.tvProductCode = root.findViewById(R.id.tv_product_code);
        this.tvProductName = root.findViewById(R.id.tv_product_name);
        // Drops the root's plain tag, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityInvestBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout parameters. With attachToParent
        // true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_invest_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityInvestBuyBinding(null, root);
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
