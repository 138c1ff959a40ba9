/*
 * Declares the abstract binding base for a page with logged-in and logged-out views. The
 * constructor takes the views positionally, stores those that have a field of the same name, and
 * drops the rest. It then fills a second set of fields by findViewById on the root, so these
 * depend on ids present in the inflated layout rather than on arguments. The fragment variable is
 * exposed through the abstract setFragment, which subclasses implement.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.newmy.MyFragment;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.NoScrollGridView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.customertextview.risenumber.NumberRollingView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class MyFragmentBinding extends ViewDataBinding {

    /**
     * The fields through tvNote are assigned straight from the constructor arguments of the same
     * name.
     */
    @NonNull public final LinearLayout llTop;

    @NonNull public final TextView tvUsername;

    @NonNull public final TextView tvTitle;

    @NonNull public final RelativeLayout rlHeader;

    @NonNull public final LinearLayout llContent;

    @NonNull public final TextView tvLogout;

    @NonNull public final CircleImageView ivAvatar;

    @NonNull public final LinearLayout llAssets;

    @NonNull public final LinearLayout llOrders;

    @NonNull public final TextView tvBalance;

    @NonNull public final TextView tvIncome;

    @NonNull public final CustomizationTextView ctvMoney;

    @NonNull public final NumberRollingView nrvNumber;

    @NonNull public final NoScrollGridView gvEntries;

    @NonNull public final ImageView ivBanner;

    @NonNull public final FrameLayout flContainer;

    @NonNull public final LinearLayout llCard;

    @NonNull public final LinearLayout llService;

    @NonNull public final NoScrollGridView gvShortcuts;

    @NonNull public final ImageView ivSetting;

    @NonNull public final LinearLayout llSetting;

    @NonNull public final LinearLayout rLayout;

    @NonNull public final RelativeLayout rlBottom;

    @NonNull public final TextView tvCount;

    @NonNull public final RelativeLayout rlInfo;

    @NonNull public final ImageView ivArrow;

    @NonNull public final RelativeLayout rlVip;

    @NonNull public final TextView tvLevel;

    @NonNull public final TextView tvDesc;

    @NonNull public final CustomizationTextView ctvTag;

    @NonNull public final TextView tvSubtitle;

    @NonNull public final TextView tvTime;

    @NonNull public final TextView tvNote;

    // 「我的」登录/游客布局 (NewMyLoggedInPresenter / NewMyLoggedOutPresenter)，按 id 查找
    @NonNull public final View logInView, logOutView, logInLayoutOpen, logOutLayoutOpen;

    /**
     * These are looked up by id once, in the constructor. findViewById returns null when no view
     * under the root has the id, so a layout lacking one leaves that field null.
     */
    @NonNull public final TextView userName, welcomeString, immediatelyLogInStr, memberTipStr, logInAllIncome, tvLastProfits, lidebiValue, tvFuliquanValue, bankNumber;

    /**
     * findViewById's result is assigned directly to this type, so a view of another class under
     * that id throws ClassCastException during construction.
     */
    @NonNull public final NumberRollingView logInAsset;

    /**
     * Both grids come from id lookups rather than constructor arguments.
     */
    @NonNull public final NoScrollGridView logInGridAsset, logOutGridAsset;

    @Bindable protected MyFragment mFragment;

    // Views passed in without a matching field are accepted but not kept.
    protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, TextView tvUsername, TextView tvTitle, RelativeLayout rlHeader, LinearLayout llContent,
        TextView tvLogout, ImageView imageView1, CircleImageView ivAvatar, ImageView imageView2, ImageView imageView3,
        LinearLayout llAssets, LinearLayout linearLayout, LinearLayout llOrders, TextView tvBalance, TextView tvIncome,
        CustomizationTextView ctvMoney, NumberRollingView nrvNumber, NoScrollGridView gvEntries, ImageView ivBanner,
        FrameLayout flContainer, LinearLayout llCard, TextView textView1, LinearLayout llService, NoScrollGridView gvShortcuts,
        ImageView ivSetting, LinearLayout llSetting, LinearLayout rLayout, RelativeLayout rlBottom, TextView tvCount,
        PullAndRefreshLayout pullAndRefreshLayout, RelativeLayout rlInfo, ImageView ivArrow, RelativeLayout rlVip,
        TextView tvLevel, TextView tvDesc, CustomizationTextView ctvTag, TextView textView2, TextView tvSubtitle,
        TextView textView3, TextView textView4, TextView tvTime, ImageView imageView4, ImageView imageView5, TextView tvNote) {
        // The ViewDataBinding constructor must run before any field is set; it records the
        // component, root and local field count.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.tvUsername = tvUsername;
        this.tvTitle = tvTitle;
        this.rlHeader = rlHeader;
        this.llContent = llContent;
        this.tvLogout = tvLogout;
        this.ivAvatar = ivAvatar;
        this.llAssets = llAssets;
        this.llOrders = llOrders;
        this.tvBalance = tvBalance;
        this.tvIncome = tvIncome;
        this.ctvMoney = ctvMoney;
        this.nrvNumber = nrvNumber;
        this.gvEntries = gvEntries;
        this.ivBanner = ivBanner;
        this.flContainer = flContainer;
        this.llCard = llCard;
        this.llService = llService;
        this.gvShortcuts = gvShortcuts;
        this.ivSetting = ivSetting;
        this.llSetting = llSetting;
        this.rLayout = rLayout;
        this.rlBottom = rlBottom;
        this.tvCount = tvCount;
        this.rlInfo = rlInfo;
        this.ivArrow = ivArrow;
        this.rlVip = rlVip;
        this.tvLevel = tvLevel;
        this.tvDesc = tvDesc;
        this.ctvTag = ctvTag;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvNote = tvNote;
        // The search starts at _root, so only views inside this binding's own layout are found,
        // and views added after construction are not picked up.
        this.logInView = _root.findViewById(R.id.logInView);
        this.logOutView = _root.findViewById(R.id.logOutView);
        // Reuses the argument instead of an id lookup, so this field is the same object as llCard.
        this.logInLayoutOpen = llCard; // the logged-in expand view, ll_card, which NewMyLoggedInPresenter's click case compares
        this.logOutLayoutOpen = _root.findViewById(R.id.logOutLayoutOpen);
        this.userName = _root.findViewById(R.id.userName);
        this.welcomeString = _root.findViewById(R.id.welcomeString);
        this.immediatelyLogInStr = _root.findViewById(R.id.immediatelyLogInStr);
        this.memberTipStr = _root.findViewById(R.id.memberTipStr);
        this.logInAllIncome = _root.findViewById(R.id.logInAllIncome);
        this.tvLastProfits = _root.findViewById(R.id.tvLastProfits);
        this.lidebiValue = _root.findViewById(R.id.lidebiValue);
        this.tvFuliquanValue = _root.findViewById(R.id.tvFuliquanValue);
        this.bankNumber = _root.findViewById(R.id.bankNumber);
        this.logInAsset = _root.findViewById(R.id.logInAsset);
        this.logInGridAsset = _root.findViewById(R.id.logInGridAsset);
        this.logOutGridAsset = _root.findViewById(R.id.logOutGridAsset);
    }

    /**
     * Implementations receive the fragment for this layout; a null argument is allowed.
     */
    public abstract void setFragment(@Nullable MyFragment fragment);
}
