/*
 * Fills a layout from a VipConfirmActivity variable whose three observable fields hold a bank card
 * record, a purchase record and a notice string. executeBindings registers each field in its own
 * slot (0, 1, 2), so a later change in one sets only its bit and rebinds only the views that read
 * it. Replacing the activity or invalidating marks all three groups at once. The bank line and the
 * amount text are built by joining model values with resource strings.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage;

public class VipConfirmBinding extends VipConfirmBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        // Slots 7 and 8 come from ids; slots 1 to 6 are tagged views captured in the private
        // constructor.
        VIEW_IDS.put(R.id.scroll_view, 7);
        VIEW_IDS.put(R.id.button_next, 8);
    }

    private final RelativeLayout rootLayout;
    private final TextView productNameText;
    private final TextView productDescText;
    private final ImageView bankIconView;
    private final TextView bankInfoText;
    private final TextView amountText;
    private final TextView noticeText;
    /**
     * Bits: 0x1 card field, 0x2 purchase field, 0x4 notice field, 0x8 activity replaced, 0x10
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VipConfirmBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private boolean onChangeUserBankCard(android.databinding.ObservableField<UserBingCardResp> UserBankCard, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePurchaseMember(android.databinding.ObservableField<RespPurchaseMemberPage> PurchaseMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the activity; other ids return false.
        if (1 == variableId) {
            setVipConfirmActivity((VipConfirmActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because each of the masks 0x19, 0x1a and 0x1c includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private VipConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each activity field registered in executeBindings.
        super(bindingComponent, root, 3
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[8]
                , (android.widget.ScrollView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[1];
        this.productNameText.setTag(null);
        this.productDescText = (android.widget.TextView) bindings[2];
        this.productDescText.setTag(null);
        this.bankIconView = (android.widget.ImageView) bindings[3];
        this.bankIconView.setTag(null);
        this.bankInfoText = (android.widget.TextView) bindings[4];
        this.bankInfoText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[6];
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVipConfirmActivity(@Nullable VipConfirmActivity VipConfirmActivity) {
        this.activity = VipConfirmActivity;
        synchronized (this) {
            // Setting the activity only marks 0x8; its fields are registered against the new
            // activity on the next executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so a change during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String amountTextValue = null;
        android.databinding.ObservableField<UserBingCardResp> userBankCard = null;
        java.lang.String bankCardGetBankIco = null;
        java.lang.String bankCardGetBankName = null;
        java.lang.String purchaseMemberGetAmount = null;
        java.lang.String purchaseMemberGetProductName = null;
        com.talroren.lbf.bean.net.UserBingCardResp bankCard = null;
        java.lang.String bankCardGetTailNum = null;
        java.lang.String purchaseMemberGetProductDesc = null;
        android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage> purchaseMember = null;
        com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage purchaseMember1 = null;
        VipConfirmActivity VipConfirmActivity = this.activity;
        android.databinding.ObservableField<java.lang.String> amountText = null;
        java.lang.String bankInfoTextGetResourcesGetStringR_string_Ge = null;
        java.lang.String amountTextValueAmountTextGetResourcesGetString = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a card change, a new activity or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                // A null activity leaves all three fields null, so the matching registrations are
                // cleared below.
                if (VipConfirmActivity != null) {
                    // read vipConfirmActivity.bankCard
                    userBankCard = VipConfirmActivity.cardData;
                }
                // Registering on each pass keeps slot 0 pointed at the current activity's card
                // field.
                updateRegistration(0, userBankCard);

                if (userBankCard != null) {
                    // read vipConfirmActivity.bankCard.get()
                    bankCard = userBankCard.get();
                }


                if (bankCard != null) {
                    // read vipConfirmActivity.bankCard.get().getTailNum()
                    bankCardGetTailNum = bankCard.getTailNum();
                    // read vipConfirmActivity.bankCard.get().getBankIco()
                    bankCardGetBankIco = bankCard.getBankIco();
                    // read vipConfirmActivity.bankCard.get().getBankName()
                    bankCardGetBankName = bankCard.getBankName();
                }


                // bank name and tail number, framed by two resource strings
                bankCardGetBankName = bankCardGetBankName + bankInfoText.getResources().getString(2131755099);
                // Worked case: name N and tail 1234 give N, the first resource string, 1234, then
                // the second. A missing card, or a null name or tail, contributes the text null,
                // because Java string concatenation prints null that way.
                bankCardGetBankName = bankCardGetBankName + bankCardGetTailNum;
                bankInfoTextGetResourcesGetStringR_string_Ge = bankCardGetBankName + bankInfoText.getResources().getString(2131755100);
            }
            // 0x1a covers a purchase change, a new activity or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (VipConfirmActivity != null) {
                    // read vipConfirmActivity.purchaseOrder
                    purchaseMember = VipConfirmActivity.orderData;
                }
                updateRegistration(1, purchaseMember);

                if (purchaseMember != null) {
                    // read vipConfirmActivity.purchaseOrder.get()
                    purchaseMember1 = purchaseMember.get();
                }


                // A missing purchase record leaves all three values null, and the amount line then
                // starts with the text null.
                if (purchaseMember1 != null) {
                    // read vipConfirmActivity.purchaseOrder.get().getAmount()
                    purchaseMemberGetAmount = purchaseMember1.getAmount();
                    // read vipConfirmActivity.purchaseOrder.get().getProductName()
                    purchaseMemberGetProductName = purchaseMember1.getProductName();
                    // read vipConfirmActivity.purchaseOrder.get().getProductDesc()
                    purchaseMemberGetProductDesc = purchaseMember1.getProductDesc();
                }


                // amount followed by a resource string
                amountTextValueAmountTextGetResourcesGetString = purchaseMemberGetAmount + this.amountText.getResources().getString(2131756582);
            }
            // 0x1c covers a notice change, a new activity or invalidateAll. The local amountText
            // read here shadows the TextView field of that name, hence this.amountText elsewhere.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (VipConfirmActivity != null) {
                    // read vipConfirmActivity.amountText
                    amountText = VipConfirmActivity.amountText;
                }
                updateRegistration(2, amountText);

                if (amountText != null) {
                    // read vipConfirmActivity.amountText.get()
                    amountTextValue = amountText.get();
                }
            }
        }
        // Views are written only for groups whose bits were set, so a notice change alone does not
        // touch the purchase or card views.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, purchaseMemberGetProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productDescText, purchaseMemberGetProductDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextValueAmountTextGetResourcesGetString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Loads the icon URL into the icon view, passing a fixed drawable resource id and
            // three zero arguments to ImageLoadHelper.
            ImageLoadHelper.loadImage(this.bankIconView, bankCardGetBankIco, 2131230842,0,0,0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankInfoText, bankInfoTextGetResourcesGetStringR_string_Ge);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The notice view shows the activity's amountText field directly, unlike the amount
            // view, which shows the purchase amount plus a resource string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, amountTextValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot numbers match the updateRegistration calls: 0 card, 1 purchase, 2 notice.
        switch (localFieldId) {
            case 0:
                return onChangeUserBankCard((android.databinding.ObservableField<UserBingCardResp>) object, fieldId);
            case 1:
                return onChangePurchaseMember((android.databinding.ObservableField<RespPurchaseMemberPage>) object, fieldId);
            case 2:
                return onChangeNoticeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoticeText(android.databinding.ObservableField<String> NoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }
}
