/*
 * Fills a purchase screen from an activity's observables. A page object supplies a picture, an
 * amount and a purchase time; a selected card supplies an icon, a limit text and a name with tail
 * number; two ObservableInts give the width and height passed to the picture's image load. Setting
 * the activity or any observable's value sets its own dirty bit. executeBindings then reads and
 * clears the flags once, re-registers listeners on the four observables, and refreshes only the
 * view groups whose mask matches those bits. Every access to the flag word is synchronized on this
 * binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class VipBuyBinding extends BaseVipBuyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to bindings slots 7 to 15. Slots 0 to 6 are the root and the six views
        // that executeBindings writes.
        sViewsWithIds.put(R.id.sc, 7);
        sViewsWithIds.put(2131297474, 8);
        sViewsWithIds.put(2131297948, 9);
        sViewsWithIds.put(2131297947, 10);
        sViewsWithIds.put(2131297340, 11);
        sViewsWithIds.put(2131297825, 12);
        sViewsWithIds.put(2131297203, 13);
        sViewsWithIds.put(2131298678, 14);
        sViewsWithIds.put(R.id.btnOk, 15);
    }

    /**
     * These bound views are not exposed by the base class, so they are kept here, taken from
     * bindings slots 1 to 3.
     */
    @NonNull
    private final android.widget.ImageView imagePicture;
    @NonNull
    private final android.widget.TextView textPurchaseTime;
    @NonNull
    private final android.widget.TextView textAmount;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x1 is bannerHeight, 0x2 is selectedCard, 0x4 is pageData, 0x8 is screenWidth, 0x10 is a
     * new activity, and 0x20 is a full invalidate. The starting value -1 holds until the
     * constructor's invalidateAll sets the field to 0x20.
     */
    private long mDirtyFlags = -1;

    public VipBuyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size: the root plus fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VipBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding listens to, at local ids 0 to 3.
        super(bindingComponent, root, 4, (TextView) bindings[6], (TextView) bindings[5], (ViewButtonRedSolid) bindings[15], (ImageView) bindings[4],
                (ImageView) bindings[13], (RelativeLayout) bindings[11], (RelativeLayout) bindings[8], (RelativeLayout) bindings[12],
                (TextView) bindings[10], (TextView) bindings[9], (ScrollView) bindings[7], (TextView) bindings[14]);
        // These three base-class views are written in executeBindings, so their lookup tags are
        // cleared here.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imagePicture = (ImageView) bindings[1];
        this.imagePicture.setTag(null);
        this.textPurchaseTime = (TextView) bindings[2];
        this.textPurchaseTime.setTag(null);
        this.textAmount = (TextView) bindings[3];
        this.textAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.vip.buy.VipBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityBankCardLogo = null;
        java.lang.String activityMemberPagePictureGetPicture = null;
        // Holds the value read from activity.bannerHeight, and stays 0 when the activity or that
        // observable is null.
        int androidxDatabindingViewDataBindingSafeUnboxActivityMemberIndex = 0;
        int androidxDatabindingViewDataBindingSafeUnboxActivityScreenWidthGet = 0;
        java.lang.String activityMemberPagePurchaseTime = null;
        java.lang.String activityMemberPageGetValueAmountTextAmountResourcesGetStringR_string_money = null;
        android.databinding.ObservableInt activityScreenWidth1 = null;
        java.lang.String activityMemberPagePurchaseTimeTextPurchaseTimeResourcesGetStringR_string_due_time = null;
        com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage activityMemberPageGetValue = null;
        android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage> activityMemberPage = null;
        com.talroren.lbf.bean.net.UserBingCardResp activityBankCardGetValue = null;
        android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp> activityBankCard = null;
        java.lang.String activityBankCardGetValueBankName = null;
        java.lang.String activityBankCardTailNum = null;
        java.lang.String activityBankCardBankNameTailNum = null;
        java.lang.String activityBankCardLimitDesc = null;
        com.talroren.lbf.activity.vip.buy.VipBuyActivity activity = this.activity;
        java.lang.String activityMemberPageAmount = null;
        android.databinding.ObservableInt cardHeight = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x3d is every bit except the card bit 0x2, so a card change alone skips the
                // page, height and width reads.
                if ((dirtyFlags & 0x3dL) != 0) {

                        if (activity != null) {
                            // read activity.cardHeight
                            cardHeight = activity.bannerHeight;
                            // read activity.purchaseMemberPage
                            activityMemberPage = activity.pageData;
                            // read activity.screenWidth
                            activityScreenWidth1 = activity.screenWidth;
                        }
                        // Local ids 0, 2 and 3 must match cases 0, 2 and 3 in onFieldChange, which
                        // set bits 0x1, 0x4 and 0x8.
                        updateRegistration(0, cardHeight);
                        updateRegistration(2, activityMemberPage);
                        updateRegistration(3, activityScreenWidth1);


                        if (cardHeight != null) {
                            // read activity.cardHeight.get()
                            androidxDatabindingViewDataBindingSafeUnboxActivityMemberIndex = cardHeight.get();
                        }


                        if (activityMemberPage != null) {
                            // read activity.purchaseMemberPage.get()
                            activityMemberPageGetValue = activityMemberPage.get();
                        }


                        if (activityScreenWidth1 != null) {
                            // read activity.screenWidth.get()
                            androidxDatabindingViewDataBindingSafeUnboxActivityScreenWidthGet = activityScreenWidth1.get();
                        }
                        // 0x34 is 0x4|0x10|0x20, so amount and purchase time are rebuilt only when
                        // the page, the activity or everything changed. It is a subset of 0x3d, so
                        // nesting this check inside that block never skips a needed rebuild.
                        if ((dirtyFlags & 0x34L) != 0) {

                                if (activityMemberPageGetValue != null) {
                                    // read activity.purchaseMemberPage.get().amount
                                    activityMemberPageAmount = activityMemberPageGetValue.getAmount();
                                    // read activity.purchaseMemberPage.get().purchaseTime
                                    activityMemberPagePurchaseTime = activityMemberPageGetValue.getPurchaseTime();
                                }
                                // Appends a string resource to the amount. Java string
                                // concatenation turns a null amount into the text "null" before
                                // the resource string.
                                activityMemberPageGetValueAmountTextAmountResourcesGetStringR_string_money = (activityMemberPageAmount) + (textAmount.getResources().getString(2131756582));
                                activityMemberPagePurchaseTimeTextPurchaseTimeResourcesGetStringR_string_due_time = (activityMemberPagePurchaseTime) + (textPurchaseTime.getResources().getString(2131755198));
                        }


                        // Read under 0x3d because the picture is loaded together with the width
                        // and height in one call below.
                        if (activityMemberPageGetValue != null) {
                            // read activity.purchaseMemberPage.get().picture
                            activityMemberPagePictureGetPicture = activityMemberPageGetValue.getPicture();
                        }
                }
                // 0x32 is 0x2|0x10|0x20: the card is re-read when it changes, when the activity
                // changes or when everything is invalidated.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (activity != null) {
                            // read activity.bankCard
                            activityBankCard = activity.selectedCard;
                        }
                        // Local id 1 must match case 1 in onFieldChange, which sets bit 0x2.
                        updateRegistration(1, activityBankCard);


                        if (activityBankCard != null) {
                            // read activity.bankCard.get()
                            activityBankCardGetValue = activityBankCard.get();
                        }


                        if (activityBankCardGetValue != null) {
                            // read activity.bankCard.get().bankIco
                            activityBankCardLogo = activityBankCardGetValue.getBankIco();
                            // read activity.bankCard.get().tailNum
                            activityBankCardTailNum = activityBankCardGetValue.getTailNum();
                            // read activity.bankCard.get().bankName
                            activityBankCardGetValueBankName = activityBankCardGetValue.getBankName();
                            // read activity.bankCard.get().limitDesc
                            activityBankCardLimitDesc = activityBankCardGetValue.getLimitDesc();
                        }
                        // Builds the subtitle as bank name, then a string resource, then tail
                        // number. A null name or tail number becomes "null" under Java
                        // concatenation.
                        activityBankCardBankNameTailNum = (activityBankCardGetValueBankName) + (subtitleText.getResources().getString(2131755102)) + (activityBankCardTailNum);
                }
        }
        // Uses the same 0x32 mask as the block that filled these locals, so they are current
        // whenever this runs.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, activityBankCardLimitDesc);
            TextViewBindingAdapter.setText(this.subtitleText, activityBankCardBankNameTailNum);
            ImageLoadHelper.loadImage(this.logoImage, activityBankCardLogo, 2131230842, 0, 0, 0);
        }
        // A change to the page, bannerHeight or screenWidth reloads the picture, because all three
        // feed this one call. Example: a screenWidth change sets 0x8, 0x8 & 0x3d is 0x8, so the
        // picture loads while the texts and card views stay as they are.
        if ((dirtyFlags & 0x3dL) != 0) {

            ImageLoadHelper.loadImage(this.imagePicture, activityMemberPagePictureGetPicture, 2131231106, androidxDatabindingViewDataBindingSafeUnboxActivityScreenWidthGet, androidxDatabindingViewDataBindingSafeUnboxActivityMemberIndex, 0);
        }
        // Both texts come from the same 0x34 block above.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.textPurchaseTime, activityMemberPagePurchaseTimeTextPurchaseTimeResourcesGetStringR_string_due_time);
            TextViewBindingAdapter.setText(this.textAmount, activityMemberPageGetValueAmountTextAmountResourcesGetStringR_string_money);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is used by no observable and falls inside all three masks in
                // executeBindings, so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBankCard((android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp>) object, fieldId);
            case 2 :
                return onChangeMemberPage((android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage>) object, fieldId);
            case 3 :
                return onChangeMemberIndex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local id 0, the bannerHeight observable. A value change sets 0x1, which only the
     * 0x3d picture path reads.
     */
    private boolean onChangeSelectedIndex(android.databinding.ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in 0x32, so a card change refreshes just the title, subtitle and card
     * icon.
     */
    private boolean onChangeBankCard(android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp> BankCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in both 0x3d and 0x34, so a page change reloads the picture and both texts but
     * not the card views.
     */
    private boolean onChangeMemberPage(android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage> MemberPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 3, the screenWidth observable. Bit 0x8 lies only in 0x3d, so only the
     * picture reloads.
     */
    private boolean onChangeMemberIndex(android.databinding.ObservableInt MemberIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.vip.buy.VipBuyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x10 lies in all three masks, so a new activity refreshes every bound view.
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
