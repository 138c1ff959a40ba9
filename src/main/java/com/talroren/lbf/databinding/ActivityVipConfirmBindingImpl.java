/*
 * Binds a VipConfirmActivity's card, order and tip observables to the text and image views of a
 * confirmation layout. Calling setActivity, or a set notification from one of the three registered
 * ObservableFields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock. It re-reads only the fields whose bits are set,
 * re-registers them, and pushes the derived strings into the views. The constructor maps nine view
 * slots, clears their tags and calls invalidateAll, so the first pass fills every bound view.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage;

public class ActivityVipConfirmBindingImpl extends ActivityVipConfirmBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, with their slot in the bindings array.
     * Slot 7 becomes the base class's ScrollView and slot 8 its ViewButtonRedSolid.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131364168, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.btnVipPay, 8);
    }
    // views
    @NonNull    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 to 6 each receive one value in executeBindings: product name, product description,
     * bank icon, bank info text, amount text and the activity's amountText string.
     */
    @NonNull    private final android.widget.TextView mboundView1;
    @NonNull    private final android.widget.TextView mboundView2;
    @NonNull    private final android.widget.ImageView mboundView3;
    @NonNull    private final android.widget.TextView mboundView4;
    @NonNull    private final android.widget.TextView mboundView5;
    @NonNull    private final android.widget.TextView mboundView6;

    /**
     * setActivity stores the activity and sets bit 0x8, which is part of all three branch masks
     * (0x19, 0x1a and 0x1c), so the next pass re-reads every field from the new activity. It then
     * notifies property id 1, the same id setVariable accepts, and requests a rebind. The public
     * constructor that follows on this line maps nine slots, 0 to 8.
     */
    @Override
    public void setActivity(@Nullable VipConfirmActivity Activity) {        this.activity = Activity;        synchronized (this) {            mDirtyFlags |= 0x8L;        }        notifyPropertyChanged(1);        super.requestRebind();    }    public ActivityVipConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a nine-element array, using
        // sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registration ids 0, 1 and 2 used for card, order and
        // tip in executeBindings.
        super(bindingComponent, root, 3
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            );
        // Views are taken from the array by slot index; slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which every mask in executeBindings includes, so the first
        // pass updates all six bound views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter, a field change or invalidateAll has not yet been
        // consumed by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch, so no
                // earlier bit needs keeping.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted. A value of the wrong type fails the cast with
            // ClassCastException, and any other id returns false without storing anything.
            if (1 == variableId) {
                setActivity((VipConfirmActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for cardData, 1 for orderData, 2
        // for amountText. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBankCard((android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp>) object, fieldId);
            case 1 :
                return onChangeActivityMemberPage((android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage>) object, fieldId);
            case 2 :
                return onChangeActivityTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBankCard(android.databinding.ObservableField<com.talroren.lbf.bean.net.UserBingCardResp> ActivityBankCard, int fieldId) {
        // Only field id 0, the whole-value notification that ObservableField.set sends, marks the
        // card dirty. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMemberPage(android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage> ActivityMemberPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityTip(android.databinding.ObservableField<java.lang.String> ActivityTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity activity = this.activity;
        java.lang.String activityMemberPageProductDesc = null;
        ObservableField<UserBingCardResp> activityBankCard = null;
        UserBingCardResp activityBankCardGet = null;
        java.lang.String activityMemberPageProductName = null;
        ObservableField<java.lang.String> activityTip = null;
        java.lang.String activityTipGet = null;
        ObservableField<RespPurchaseMemberPage> activityMemberPage = null;
        RespPurchaseMemberPage activityMemberPageGet = null;
        java.lang.String bankInfoText = null;
        java.lang.String amountText = null;
        java.lang.String activityBankCardBankName = null;
        java.lang.String activityBankCardBankIco = null;
        java.lang.String activityBankCardTailNum = null;
        java.lang.String activityMemberPageAmount = null;

        // 0x1f is the union of all five bits, so any pending reason enters the evaluation block.
        if ((dirtyFlags & 0x1fL) != 0) {
                // The card branch runs for bit 0x1 (cardData changed), 0x8 (new activity) or 0x10
                // (invalidateAll).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (activity != null) {
                                activityBankCard = activity.cardData;
                        }
                        // Registration is redone on every card pass so that listener id 0 follows
                        // whichever observable the current activity holds.
                        updateRegistration(0, activityBankCard);
                        if (activityBankCard != null) {
                                activityBankCardGet = activityBankCard.get();
                        }
                        if (activityBankCardGet != null) {
                                activityBankCardBankIco = activityBankCardGet.getBankIco();
                                activityBankCardTailNum = activityBankCardGet.getTailNum();
                                activityBankCardBankName = activityBankCardGet.getBankName();
                        }
                        // bank name and card tail number wrapped in two resource texts
                        bankInfoText = activityBankCardBankName + mboundView4.getResources().getString(2131886163) + activityBankCardTailNum + mboundView4.getResources().getString(2131886164);
                }
                // The order branch uses mask 0x1a: bit 0x2 (orderData changed), 0x8 or 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (activity != null) {
                                activityMemberPage = activity.orderData;
                        }
                        updateRegistration(1, activityMemberPage);
                        if (activityMemberPage != null) {
                                activityMemberPageGet = activityMemberPage.get();
                        }
                        if (activityMemberPageGet != null) {
                                activityMemberPageAmount = activityMemberPageGet.getAmount();
                                activityMemberPageProductName = activityMemberPageGet.getProductName();
                                activityMemberPageProductDesc = activityMemberPageGet.getProductDesc();
                        }
                        // The amount string is the order amount followed by one resource string.
                        // For example, an amount "30" and a resource text S give "30S".
                        amountText = activityMemberPageAmount + mboundView5.getResources().getString(2131887720);
                }
                // The tip branch uses mask 0x1c. It reads activity.amountText, not an order field,
                // and registers it as local field 2.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (activity != null) {
                                activityTip = activity.amountText;
                        }
                        updateRegistration(2, activityTip);
                        if (activityTip != null) {
                                activityTipGet = activityTip.get();
                        }
                }
        }
        // View writes use the same masks as the evaluation branches. For example, dirtyFlags 0x4
        // gives 0x1a&0x4=0 and 0x19&0x4=0 but 0x1c&0x4=4, so a tip-only change writes only
        // mboundView6.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, activityMemberPageProductName);
            TextViewBindingAdapter.setText(this.mboundView2, activityMemberPageProductDesc);
            TextViewBindingAdapter.setText(this.mboundView5, amountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The icon string and a drawable resource id are passed to the app's image loader for
            // the bank logo view.
            ImageLoadHelper.loadImage(this.mboundView3, activityBankCardBankIco, 2131230957, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView4, bankInfoText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, activityTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.cardData
        flag 1 (0x2L): activity.orderData
        flag 2 (0x4L): activity.amountText
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
