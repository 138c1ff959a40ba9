/*
 * Declares the abstract base for the activity_pp_sell binding. It collects that screen's views
 * into final public fields so callers can use them without findViewById or casts. The subclass
 * passes every view to the protected constructor in a set order, and each is assigned exactly
 * once. The PPlacementSellActivity is the only variable. Storing it is left to the subclass's
 * setActivity. No view state is read or changed here.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.activity.privateplacement.PPlacementSellActivity;
import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the activity_pp_sell binding (ActivityPpSellBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityPpSellBinding extends ViewDataBinding {
    /**
     * Typed to the project's ViewButtonNobg even though the name reads like a text label, so its
     * API is that custom view's.
     */
    public final ViewButtonNobg tvEstimatedCost;
    public final PPViewButton btnOk;
    /**
     * The only editable input on this screen. Anything typed arrives through this EditText.
     */
    public final EditText etPrice;
    public final ImageView feeDetail;
    public final ImageView imgSelectBankRight;
    public final ImageView icDeleteMoney;
    /**
     * An ImageView despite the ll prefix, as is llthr below, so neither can host child views.
     */
    public final ImageView llcheck;
    public final ImageView llthr;
    public final ImageView imgBank;
    public final LinearLayout llEstimatedCost;
    public final LinearLayout linearLayout;
    public final LinearLayout llSellRate;
    public final LinearLayout llMoreShare;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout29;
    public final LinearLayout linearLayout18;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout35;
    public final LinearLayout linearLayout26;
    /**
     * Created without an adapter or layout manager. Both must be supplied by the owner before
     * items appear.
     */
    public final RecyclerView recycleShare;
    public final TextView tvShareTip;
    public final TextView tvArgeetxt;
    public final TextView tvAppointRedeem;
    public final TextView tvBankName;
    public final TextView tvRatio10;
    public final TextView tvRatio50;
    /**
     * Uses ExcludeFontPaddingTextView from the project's widget library instead of TextView.
     * Callers needing its own methods can use this field without casting.
     */
    public final ExcludeFontPaddingTextView excludeFontPaddingTextView;
    public final TextView tvRate5Translate;
    public final TextView tvShowBankDesc;
    public final TextView tvRatio30;
    public final TextView tvSellRate;
    public final TextView tvAppointRedeem2;
    public final TextView tvLhbFlag;
    public final TextView tvProductName;
    public final TextView tvProductCode;
    public final TextView tvRatioAll;
    public final TextView tvRiskType;
    public final TextView textView32;
    /**
     * Untouched in this class. Subclasses alone can set it, so it stays null until setActivity
     * stores something.
     */
    protected PPlacementSellActivity activity;

    /**
     * Thirty-eight views arrive positionally. The many consecutive LinearLayout and TextView
     * parameters mean a wrong order still compiles and silently binds fields to the wrong views.
     */
    protected ActivityPpSellBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg tvEstimatedCost, PPViewButton btnOk, EditText etPrice, ImageView feeDetail, ImageView imgSelectBankRight, ImageView icDeleteMoney, ImageView llcheck, ImageView llthr, ImageView imgBank, LinearLayout llEstimatedCost, LinearLayout linearLayout, LinearLayout llSellRate, LinearLayout llMoreShare, LinearLayout linearLayout5, LinearLayout linearLayout29, LinearLayout linearLayout18, LinearLayout linearLayout1, LinearLayout linearLayout35, LinearLayout linearLayout26, RecyclerView recycleShare, TextView tvShareTip, TextView tvArgeetxt, TextView tvAppointRedeem, TextView tvBankName, TextView tvRatio10, TextView tvRatio50, ExcludeFontPaddingTextView excludeFontPaddingTextView, TextView tvRate5Translate, TextView tvShowBankDesc, TextView tvRatio30, TextView tvSellRate, TextView tvAppointRedeem2, TextView tvLhbFlag, TextView tvProductName, TextView tvProductCode, TextView tvRatioAll, TextView tvRiskType, TextView textView32) {
        // Hands localFieldCount to ViewDataBinding, which uses it to size the per-field observer
        // table.
        super(bindingComponent, root, localFieldCount);
        this.tvEstimatedCost = tvEstimatedCost;
        this.btnOk = btnOk;
        this.etPrice = etPrice;
        this.feeDetail = feeDetail;
        this.imgSelectBankRight = imgSelectBankRight;
        this.icDeleteMoney = icDeleteMoney;
        this.llcheck = llcheck;
        this.llthr = llthr;
        this.imgBank = imgBank;
        this.llEstimatedCost = llEstimatedCost;
        this.linearLayout = linearLayout;
        this.llSellRate = llSellRate;
        this.llMoreShare = llMoreShare;
        this.linearLayout5 = linearLayout5;
        this.linearLayout29 = linearLayout29;
        this.linearLayout18 = linearLayout18;
        this.linearLayout1 = linearLayout1;
        this.linearLayout35 = linearLayout35;
        this.linearLayout26 = linearLayout26;
        this.recycleShare = recycleShare;
        this.tvShareTip = tvShareTip;
        this.tvArgeetxt = tvArgeetxt;
        this.tvAppointRedeem = tvAppointRedeem;
        this.tvBankName = tvBankName;
        this.tvRatio10 = tvRatio10;
        this.tvRatio50 = tvRatio50;
        this.excludeFontPaddingTextView = excludeFontPaddingTextView;
        this.tvRate5Translate = tvRate5Translate;
        this.tvShowBankDesc = tvShowBankDesc;
        this.tvRatio30 = tvRatio30;
        this.tvSellRate = tvSellRate;
        this.tvAppointRedeem2 = tvAppointRedeem2;
        this.tvLhbFlag = tvLhbFlag;
        this.tvProductName = tvProductName;
        this.tvProductCode = tvProductCode;
        this.tvRatioAll = tvRatioAll;
        this.tvRiskType = tvRiskType;
        this.textView32 = textView32;
    }

    /**
     * The subclass decides whether setting the activity also requests a rebind. The parameter type
     * restricts callers to PPlacementSellActivity.
     */
    public abstract void setActivity(PPlacementSellActivity activity);
}
