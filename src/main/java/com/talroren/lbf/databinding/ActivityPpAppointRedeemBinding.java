/*
 * Holds the appointment-redeem screen's views as public final fields, set once by the subclass
 * constructor, along with a protected PPAppointRedeemActivity variable. The base does no lookups
 * or listener wiring; it only stores the references it receives.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.activity.privateplacement.PPAppointRedeemActivity;
import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the activity_pp_appoint_redeem binding (ActivityPpAppointRedeemBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityPpAppointRedeemBinding extends ViewDataBinding {
    /**
     * Its declared type is ViewButtonNobg; the ll prefix does not make it a LinearLayout.
     */
    public final ViewButtonNobg llSellRate;
    public final PPViewButton btnOk;
    /**
     * Editable input; the base attaches no text watcher or filter to it.
     */
    public final EditText etPrice;
    public final ImageView imgBankIcon;
    /**
     * Likewise an ImageView despite the ll prefix.
     */
    public final ImageView llcheck;
    public final ImageView icDeleteMoney;
    public final ImageView imgSelectBankRight;
    public final ImageView imageView33;
    public final LinearLayout llSelectBank;
    public final LinearLayout llMoreShare;
    /**
     * The numbers imply no screen order; the constructor takes these as 31, 5, 26, 18, 1, 32 and
     * 23.
     */
    public final LinearLayout linearLayout31;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout26;
    public final LinearLayout linearLayout18;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout32;
    public final LinearLayout linearLayout23;
    /**
     * No adapter or layout manager is set here; whoever uses the binding has to attach them.
     */
    public final RecyclerView recycleShare;
    public final RelativeLayout rlAppointDateTop2;
    public final TextView tvProductCode;
    public final TextView tvAppointDateTop;
    public final TextView tvRatioHalf;
    public final TextView tvShowBankDesc;
    public final TextView tvProductName;
    /**
     * The only text field typed as ExcludeFontPaddingTextView, so the subclass must pass that type
     * in this position.
     */
    public final ExcludeFontPaddingTextView tvSellRate;
    public final TextView tvLhbFlag;
    public final TextView tvAppointDateTop2;
    public final TextView tvRatioTen;
    public final TextView tvRiskType;
    public final TextView tvRatioThirty;
    public final TextView tvBankName;
    public final TextView tvRatioAll;
    public final TextView tvArgeetxt;
    public final TextView textView19;
    public final TextView textView29;
    /**
     * Declared for the subclass; the base never reads or writes it.
     */
    protected PPAppointRedeemActivity activity;

    /**
     * Fields are assigned exactly as passed, so the parameter order must match the subclass's
     * super call one to one; with 35 views, many of them TextViews or LinearLayouts, a misplaced
     * argument compiles yet binds the wrong view.
     */
    protected ActivityPpAppointRedeemBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg llSellRate, PPViewButton btnOk, EditText etPrice, ImageView imgBankIcon, ImageView llcheck, ImageView icDeleteMoney, ImageView imgSelectBankRight, ImageView imageView33, LinearLayout llSelectBank, LinearLayout llMoreShare, LinearLayout linearLayout31, LinearLayout linearLayout5, LinearLayout linearLayout26, LinearLayout linearLayout18, LinearLayout linearLayout1, LinearLayout linearLayout32, LinearLayout linearLayout23, RecyclerView recycleShare, RelativeLayout rlAppointDateTop2, TextView tvProductCode, TextView tvAppointDateTop, TextView tvRatioHalf, TextView tvShowBankDesc, TextView tvProductName, ExcludeFontPaddingTextView tvSellRate, TextView tvLhbFlag, TextView tvAppointDateTop2, TextView tvRatioTen, TextView tvRiskType, TextView tvRatioThirty, TextView tvBankName, TextView tvRatioAll, TextView tvArgeetxt, TextView textView19, TextView textView29) {
        // localFieldCount is the number of observable slots the subclass tracks, passed straight
        // through.
        super(bindingComponent, root, localFieldCount);
        this.llSellRate = llSellRate;
        this.btnOk = btnOk;
        this.etPrice = etPrice;
        this.imgBankIcon = imgBankIcon;
        this.llcheck = llcheck;
        this.icDeleteMoney = icDeleteMoney;
        this.imgSelectBankRight = imgSelectBankRight;
        this.imageView33 = imageView33;
        this.llSelectBank = llSelectBank;
        this.llMoreShare = llMoreShare;
        this.linearLayout31 = linearLayout31;
        this.linearLayout5 = linearLayout5;
        this.linearLayout26 = linearLayout26;
        this.linearLayout18 = linearLayout18;
        this.linearLayout1 = linearLayout1;
        this.linearLayout32 = linearLayout32;
        this.linearLayout23 = linearLayout23;
        this.recycleShare = recycleShare;
        this.rlAppointDateTop2 = rlAppointDateTop2;
        this.tvProductCode = tvProductCode;
        this.tvAppointDateTop = tvAppointDateTop;
        this.tvRatioHalf = tvRatioHalf;
        this.tvShowBankDesc = tvShowBankDesc;
        this.tvProductName = tvProductName;
        this.tvSellRate = tvSellRate;
        this.tvLhbFlag = tvLhbFlag;
        this.tvAppointDateTop2 = tvAppointDateTop2;
        this.tvRatioTen = tvRatioTen;
        this.tvRiskType = tvRiskType;
        this.tvRatioThirty = tvRatioThirty;
        this.tvBankName = tvBankName;
        this.tvRatioAll = tvRatioAll;
        this.tvArgeetxt = tvArgeetxt;
        this.textView19 = textView19;
        this.textView29 = textView29;
    }

    /**
     * Abstract; how the activity is kept and used is up to the subclass.
     */
    public abstract void setActivity(PPAppointRedeemActivity activity);
}
