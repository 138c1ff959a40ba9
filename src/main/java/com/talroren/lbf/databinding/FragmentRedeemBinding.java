/*
 * Holds typed references to the views of an inflated layout for a ViewDataBinding subclass, with
 * no variables and no abstract setters. A concrete subclass passes views to the protected
 * constructor, which stores them in public final fields. A few parameters land in fields of a
 * different name, and one view is looked up directly on the root instead of being passed in.
 * Callers then read the fields to reach views without further lookups.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the fragment_redeem binding (FragmentRedeemBindingImpl): the views it exposes.
 */
public abstract class FragmentRedeemBinding extends ViewDataBinding {
    /**
     * All fields are final and assigned only in the constructor; a field's name does not always
     * match the parameter that fills it, so check the constructor before relying on a name.
     */
    public final TextView tvRate25;
    public final ViewSubmittButton btnNext;
    public final TextView tvRate30;
    public final ImageView imgBankRight;
    public final ImageView imgBank;
    public final ImageView imgFeeHelp;
    public final ImageView viewFillupHeight;
    public final ImageView icDeleteMoney;
    public final LinearLayout llChoiceLv;
    public final LinearLayout llBespeakTip;
    public final NoScrollListView lv;
    public final LinearLayout llEstimatedCost;
    public final LinearLayout llcheck;
    public final LinearLayout llSellRate;
    public final LinearLayout linearLayout37;
    public final LinearLayout linearLayout25;
    public final LinearLayout llLv;
    public final ScrollView scrollView;
    public final TextView tvAppointmentDescMoreShare;
    public final TextView bespeakTip;
    public final TextView tvFundcode;
    public final TextView tvRedeemHint;
    public final EditText edtRedeemCount;
    public final TextView tvArgeetxt;
    public final TextView tvAppointTradeMessage;
    public final TextView tvFundname;
    public final TextView tvRate50;
    public final TextView tvFundtype;
    public final TextView tvRedeemCheck;
    public final ExcludeFontPaddingTextView tvAppointmentDesc;
    public final TextView tvRate100;
    public final TextView tvSellType;
    public final TextView tvLhbFlag;
    public final TextView tvEstimatedCost;
    public final TextView tvBankName;
    public final TextView tvRate5Translate;
    public final TextView tvRedeemCountLable;
    public final TextView tvShowBankDesc;
    public final TextView tvSellRate;
    public final TextView tvTradeRule;
    public final View view35;

    /**
     * Parameter order differs from field order, and some parameter types differ from the type
     * their name suggests (tvRate30 is an EditText, lv is a LinearLayout), so a subclass must
     * follow this signature, not the field list.
     */
    protected FragmentRedeemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvRate25, ViewSubmittButton btnNext, EditText tvRate30, ImageView imgBankRight, ImageView imgBank, ImageView imgFeeHelp, ImageView viewFillupHeight, ImageView icDeleteMoney, LinearLayout llChoiceLv, LinearLayout llBespeakTip, LinearLayout lv, LinearLayout llEstimatedCost, LinearLayout llcheck, LinearLayout llSellRate, LinearLayout linearLayout37, LinearLayout linearLayout25, NoScrollListView noScrollListView8, ScrollView scrollView, TextView tvAppointmentDescMoreShare, TextView bespeakTip, TextView tvFundcode, TextView tvRedeemHint, TextView edtRedeemCount, TextView tvAppointTradeMessage, TextView tvFundname, TextView tvRate50, TextView tvFundtype, TextView tvRedeemCheck, ExcludeFontPaddingTextView tvAppointmentDesc, TextView tvRate100, TextView tvSellType, TextView tvLhbFlag, TextView tvEstimatedCost, TextView tvBankName, TextView tvRate5Translate, TextView tvRedeemCountLable, TextView tvShowBankDesc, TextView tvSellRate, TextView tvTradeRule, View view35) {
        // The super call must precede the assignments, and root must be non-null because
        // tvArgeetxt is looked up on it below.
        super(bindingComponent, root, localFieldCount);
        this.tvRate25 = tvRate25;
        this.btnNext = btnNext;
        // The EditText passed as tvRate30 is stored in edtRedeemCount, which matches that field's
        // EditText type; the TextView passed as edtRedeemCount goes to tvRate30 further down.
        this.edtRedeemCount = tvRate30;
        this.imgBankRight = imgBankRight;
        this.imgBank = imgBank;
        this.imgFeeHelp = imgFeeHelp;
        this.viewFillupHeight = viewFillupHeight;
        this.icDeleteMoney = icDeleteMoney;
        this.llChoiceLv = llChoiceLv;
        this.llBespeakTip = llBespeakTip;
        // The LinearLayout passed as lv fills llLv, while the NoScrollListView parameter fills the
        // lv field below.
        this.llLv = lv;
        this.llEstimatedCost = llEstimatedCost;
        this.llcheck = llcheck;
        this.llSellRate = llSellRate;
        this.linearLayout37 = linearLayout37;
        this.linearLayout25 = linearLayout25;
        this.lv = noScrollListView8;
        this.scrollView = scrollView;
        this.tvAppointmentDescMoreShare = tvAppointmentDescMoreShare;
        this.bespeakTip = bespeakTip;
        this.tvFundcode = tvFundcode;
        this.tvRedeemHint = tvRedeemHint;
        this.tvRate30 = edtRedeemCount;
        // tvArgeetxt has no parameter: it is found by id on root once, at construction.
        // findViewById returns null if root holds no view with that id, and a view added to root
        // afterward is not picked up.
        this.tvArgeetxt = (TextView) root.findViewById(com.talroren.lbf.R.id.tv_argeetxt);
        this.tvAppointTradeMessage = tvAppointTradeMessage;
        this.tvFundname = tvFundname;
        this.tvRate50 = tvRate50;
        this.tvFundtype = tvFundtype;
        this.tvRedeemCheck = tvRedeemCheck;
        this.tvAppointmentDesc = tvAppointmentDesc;
        this.tvRate100 = tvRate100;
        this.tvSellType = tvSellType;
        this.tvLhbFlag = tvLhbFlag;
        this.tvEstimatedCost = tvEstimatedCost;
        this.tvBankName = tvBankName;
        this.tvRate5Translate = tvRate5Translate;
        this.tvRedeemCountLable = tvRedeemCountLable;
        this.tvShowBankDesc = tvShowBankDesc;
        this.tvSellRate = tvSellRate;
        this.tvTradeRule = tvTradeRule;
        this.view35 = view35;
    }
}
