/*
 * Holds the sell screen's views as public final fields, set once by the subclass constructor, plus
 * a protected InvestSellActivity variable for the layout. The base only keeps these references; it
 * does no lookups and wires no clicks or text.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.investmentadvice.InvestSellActivity;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Base of the activity_lizhi_sell binding (ActivityLizhiSellBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityLizhiSellBinding extends ViewDataBinding {
    public final ViewSubmittButton btnSubmit;
    public final EditText etAmount;
    public final ImageView ivBankIcon;
    public final ImageView investSellEtAddCard;
    public final LinearLayout btnClear;
    public final TextView btn100;
    public final TextView tvProductName;
    public final TextView btn20;
    public final TextView tvConfirmTip;
    public final TextView btn30;
    public final TextView tvArrivalTip;
    public final TextView tvFeeTip;
    public final TextView btn50;
    public final TextView tvBankName;
    public final TextView tvProductCode;
    protected InvestSellActivity activity;

    /**
     * Every argument is stored as passed, so a view absent from the inflated layout ends up as a
     * null field; the argument order must stay in step with the subclass's super call.
     */
    protected ActivityLizhiSellBinding(Object bindingComponent, View root, int localFieldCount, ViewSubmittButton btnSubmit, EditText etAmount, ImageView ivBankIcon, ImageView investSellEtAddCard, LinearLayout btnClear, TextView btn100, TextView tvProductName, TextView btn20, TextView tvConfirmTip, TextView btn30, TextView tvArrivalTip, TextView tvFeeTip, TextView btn50, TextView tvBankName, TextView tvProductCode) {
        // localFieldCount tells the framework how many observable slots the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.ivBankIcon = ivBankIcon;
        this.investSellEtAddCard = investSellEtAddCard;
        this.btnClear = btnClear;
        this.btn100 = btn100;
        this.tvProductName = tvProductName;
        this.btn20 = btn20;
        this.tvConfirmTip = tvConfirmTip;
        this.btn30 = btn30;
        this.tvArrivalTip = tvArrivalTip;
        this.tvFeeTip = tvFeeTip;
        this.btn50 = btn50;
        this.tvBankName = tvBankName;
        this.tvProductCode = tvProductCode;
    }

    /**
     * Abstract, so how the activity is stored and used depends on the subclass; the base only
     * declares the protected activity field for it.
     */
    public abstract void setActivity(InvestSellActivity activity);
}
