/*
 * Base binding for the VIP purchase screen: it holds references to its views and a bindable
 * VipBuyActivity, and leaves setActivity to a subclass. Twelve views arrive as constructor
 * arguments and are stored under field names that differ from the parameter names. Four more are
 * looked up by id beneath the root inside the constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.vip.buy.VipBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActivityVipBuyBinding extends ViewDataBinding {

    /**
     * The subclass reads this when it recomputes the bound text and images, and resets it in
     * setActivity.
     */
    @Bindable
    protected VipBuyActivity activity;
    @NonNull
    public final TextView limitDescText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final ViewButtonRedSolid btnVipPay;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final ImageView imgAgreement;
    @NonNull
    public final RelativeLayout amountLayout;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final RelativeLayout layoutSelectCard;
    @NonNull
    public final TextView tvBottomTip;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvBottomAction;
    @NonNull
    public final View layoutContent, layoutBottom, layoutAgreement;
    @NonNull
    public final TextView tvProtocol;

    /**
     * Parameter names differ from the fields they fill, so match arguments by position, not by
     * name. buyButton becomes btnVipPay, pictureImage imgAgreement, bankLayout layoutSelectCard,
     * pointsText tvBottomTip and footerText tvBottomAction.
     */
    protected ActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView limitDescText, TextView bankNameText, ViewButtonRedSolid buyButton, ImageView bankIcon, ImageView pictureImage, RelativeLayout amountLayout, RelativeLayout timeLayout, RelativeLayout bankLayout, TextView pointsText, TextView tipText, ScrollView scrollView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limitDescText = limitDescText;
        this.bankNameText = bankNameText;
        this.btnVipPay = buyButton;
        this.bankIcon = bankIcon;
        this.imgAgreement = pictureImage;
        this.amountLayout = amountLayout;
        this.timeLayout = timeLayout;
        this.layoutSelectCard = bankLayout;
        this.tvBottomTip = pointsText;
        this.tipText = tipText;
        this.scrollView = scrollView;
        this.tvBottomAction = footerText;
        // These four come from findViewById on _root rather than from the caller, and findViewById
        // returns null when no view beneath _root has that id.
        this.layoutContent = _root.findViewById(R.id.layout_content);
        this.layoutBottom = _root.findViewById(R.id.llVipBottomClick);
        this.layoutAgreement = _root.findViewById(R.id.rbVipAgreenRead);
        this.tvProtocol = _root.findViewById(R.id.tv_protocol);
    }

    /**
     * ActivityVipBuyBindingImpl implements this by storing the activity, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setActivity(@Nullable VipBuyActivity activity);
}
