/*
 * Binds the VIP purchase layout to a VipBuyActivity. It shows a picture from page data, an amount
 * and a purchase time with resource suffixes, and the selected card's icon, name with tail number,
 * and limit text. Four observables on the activity (bannerHeight, selectedCard, pageData,
 * screenWidth) are registered in slots 0 to 3. Their change callbacks and setActivity set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits under a lock, recomputes only the
 * values whose masks match, then writes them to the views. The flag mapping at the end of the
 * class names each bit.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.BR;
import com.talroren.lbf.R;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.activity.vip.buy.VipBuyActivity;

public class ActivityVipBuyBindingImpl extends ActivityVipBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 7 to 15, the bound views without ids take slots 1 to 6, and slot
     * 0 is the root, making 16 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.amountLayout, 8);
        sViewsWithIds.put(R.id.tipText, 9);
        sViewsWithIds.put(R.id.tv_amountHint, 10);
        sViewsWithIds.put(R.id.tv_amountUnit, 11);
        sViewsWithIds.put(R.id.id_7f09043c, 12);
        sViewsWithIds.put(R.id.v_timeLine, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.btnVipPay, 15);
    }
    /**
     * mboundView0 to 3 are views that carry bound expressions but have no field in the parent: the
     * root, the picture image, the purchase time text and the amount text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityVipBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots, matching the four cases in onFieldChange
     * and the ids 0 to 3 used with updateRegistration in executeBindings.
     */
    private ActivityVipBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
        );
        // Views that carry bound expressions, here and mboundView0 to 3 below, have their layout
        // tags reset to null once mapBindings has located them.
        this.limitDescText.setTag(null);
        this.bankNameText.setTag(null);
        this.bankIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x20, a bit that every mask in executeBindings
        // includes, so the first pass computes and writes every value.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it; earlier bits are dropped, but nothing is lost because
     * 0x20 alone selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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

    /**
     * Id 1 is the activity; it goes through setActivity, so flag 0x10 and the property
     * notification happen too.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((VipBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10, notifies listeners of property 1, then asks for a rebind. The new activity's
     * observables are only registered during the next executeBindings.
     */
    @Override
    public void setActivity(@Nullable VipBuyActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each slot id must match the first argument of an updateRegistration call: 0 bannerHeight, 1
     * selectedCard, 2 pageData, 3 screenWidth. Returning true tells the base class the binding is
     * dirty so it schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onBankCardChanged((android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp>) object, fieldId);
            case 2 :
                return onPurchaseMemberChanged((android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage>) object, fieldId);
            case 3 :
                return onIndexChanged((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets flag 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onCountChanged(android.databinding.ObservableInt activityCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the selected card observable, setting 0x2.
     */
    private boolean onBankCardChanged(android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp> activityBankCard, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the page data observable, setting 0x4.
     */
    private boolean onPurchaseMemberChanged(android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage> activityPurchaseMember, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the screenWidth observable, setting 0x8.
     */
    private boolean onIndexChanged(android.databinding.ObservableInt activityIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-pass sets bits for
     * the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.vip.buy.VipBuyActivity activity = this.activity;
        int activityCountCount = 0;
        java.lang.String activityPurchaseMemberGetAmount = null;
        java.lang.String activityBankCardGetTailNum = null;
        com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage activityPurchaseMemberGet = null;
        android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage> activityPurchaseMember = null;
        java.lang.String activityPurchaseMemberGetPurchaseTime = null;
        int activityIndexCount = 0;
        android.databinding.ObservableInt activityCount = null;
        com.talroren.lbf.bean.net.UserBingCardResp activityBankCardGet = null;
        android.databinding.ObservableInt activityIndex = null;
        android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp> activityBankCard = null;
        java.lang.String activityPurchaseMemberGetPicture = null;
        java.lang.String activityBankCardGetLimitDesc = null;
        java.lang.String activityBankCardGetBankIco = null;
        java.lang.String activityBankCardGetBankName = null;

        // 0x3f is every flag; when no bit is set, all computation is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x3d covers every flag except 0x2, so a card-only change skips re-reading the
                // page data and size observables. Example: dirtyFlags 0x2 gives 0x2 & 0x3d = 0
                // here but 0x2 & 0x32 = 0x2 below.
                if ((dirtyFlags & 0x3dL) != 0) {

                        // With a null activity the three observables stay null, so
                        // updateRegistration drops any earlier listeners, the picture is null and
                        // both size values stay 0.
                        if (activity != null) {
                            // read activity.count
                            activityCount = activity.bannerHeight;
                            // read activity.purchaseMember
                            activityPurchaseMember = activity.pageData;
                            // read activity.index
                            activityIndex = activity.screenWidth;
                        }
                        // Registering on every pass keeps the listeners on the current activity's
                        // observables after setActivity swaps the activity.
                        updateRegistration(0, activityCount);
                        updateRegistration(2, activityPurchaseMember);
                        updateRegistration(3, activityIndex);

                        if (activityCount != null) {
                            // read activity.count.get()
                            activityCountCount = activityCount.get();
                        }
                        if (activityPurchaseMember != null) {
                            // read activity.purchaseMember.get()
                            activityPurchaseMemberGet = activityPurchaseMember.get();
                        }
                        if (activityIndex != null) {
                            // read activity.index.get()
                            activityIndexCount = activityIndex.get();
                        }

                        // 0x34 is pageData, activity or invalidateAll; a change to bannerHeight or
                        // screenWidth alone does not recompute these strings.
                        if ((dirtyFlags & 0x34L) != 0) {

                                // If pageData holds no value the getters are skipped, and Java
                                // concatenation then writes the text null before each suffix.
                                if (activityPurchaseMemberGet != null) {
                                    // read activity.purchaseMember.get().getAmount()
                                    activityPurchaseMemberGetAmount = activityPurchaseMemberGet.getAmount();
                                    // read activity.purchaseMember.get().getPurchaseTime()
                                    activityPurchaseMemberGetPurchaseTime = activityPurchaseMemberGet.getPurchaseTime();
                                }

                                // amount and purchase time each followed by a suffix string resource
                                activityPurchaseMemberGetAmount = (activityPurchaseMemberGetAmount) + (mboundView3.getResources().getString(2131887720));
                                activityPurchaseMemberGetPurchaseTime = (activityPurchaseMemberGetPurchaseTime) + (mboundView2.getResources().getString(2131886258));
                        }

                        // The picture is read under the wider 0x3d mask, so a bannerHeight or
                        // screenWidth change reloads the image with the same picture value.
                        if (activityPurchaseMemberGet != null) {
                            // read activity.purchaseMember.get().getPicture()
                            activityPurchaseMemberGetPicture = activityPurchaseMemberGet.getPicture();
                        }
                }
                // 0x32 is selectedCard, activity or invalidateAll.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (activity != null) {
                            // read activity.bankCard
                            activityBankCard = activity.selectedCard;
                        }
                        // Slot 1 is registered only inside this block, so a pass triggered only by
                        // page data leaves the card listener as it was.
                        updateRegistration(1, activityBankCard);

                        if (activityBankCard != null) {
                            // read activity.bankCard.get()
                            activityBankCardGet = activityBankCard.get();
                        }


                        // A null card leaves all four strings null, so the name line becomes null,
                        // then the separator, then null.
                        if (activityBankCardGet != null) {
                            // read activity.bankCard.get().getBankIco()
                            activityBankCardGetBankIco = activityBankCardGet.getBankIco();
                            // read activity.bankCard.get().getTailNum()
                            activityBankCardGetTailNum = activityBankCardGet.getTailNum();
                            // read activity.bankCard.get().getBankName()
                            activityBankCardGetBankName = activityBankCardGet.getBankName();
                            // read activity.bankCard.get().getLimitDesc()
                            activityBankCardGetLimitDesc = activityBankCardGet.getLimitDesc();
                        }

                        // bank name, separator string resource, card tail number
                        activityBankCardGetBankName = (activityBankCardGetBankName) + (bankNameText.getResources().getString(2131886166)) + (activityBankCardGetTailNum);
                }
        }
        // Writes use the same masks as the computations, so a view is touched only when its values
        // were recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitDescText, activityBankCardGetLimitDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, activityBankCardGetBankName);
            // The icon string is passed with a fixed drawable resource id and zeros for the
            // remaining arguments.
            ImageLoadHelper.loadImage(this.bankIcon, activityBankCardGetBankIco, 2131230957, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The screenWidth and bannerHeight values fill the fourth and fifth arguments; each is
            // 0 when its observable is null.
            ImageLoadHelper.loadImage(this.mboundView1, activityPurchaseMemberGetPicture, 2131231332, activityIndexCount, activityCountCount, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityPurchaseMemberGetPurchaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityPurchaseMemberGetAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.count
        flag 1 (0x2L): activity.bankCard
        flag 2 (0x4L): activity.purchaseMember
        flag 3 (0x8L): activity.index
        flag 4 (0x10L): activity
        flag 5 (0x20L): invalidateAll()
    flag mapping end*/
}
