/*
 * Binds one TradeDetailEntryItem to a two-line row: the title TextView shows text1 plus a colon,
 * and the value TextView shows text2. setTransactionDetail registers the item as local observed
 * field 0, so both a new item and a change report from the current item set bit 0x1L;
 * invalidateAll sets 0x2L. executeBindings copies and clears the flags under the lock, then reads
 * the item and writes both TextViews if either bit was set. All three views are found by tag, so
 * there is no view-id map.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailEntryItem;

public class TransactionDetailBinding3  extends TransactionDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means no view is located by id; slots 0 to 2 all come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mValueText;
    @NonNull
    private final LinearLayout mRootLayout;

    public TransactionDetailBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observed field, used for the item. No views are passed to the superclass, so the
        // three views are held only in this class.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Each view's lookup tag is cleared after mapBindings has used it.
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mValueText = (TextView) bindings[2];
        this.mValueText.setTag(null);
        setRootTag(root);
        // land data bindings
        invalidateAll();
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
                // Bit 1 (0x2L) forces a rebind even when no item has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled. A non-null value of another type throws
        // ClassCastException at this cast.
        if (5 == variableId) {
            setTransactionDetail((TradeDetailEntryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves local field 0 from any earlier item to this one, so the old
     * item's change reports stop arriving; a null item just drops the registration.
     * notifyPropertyChanged(5) informs this binding's own listeners, and requestRebind schedules
     * executeBindings.
     */
    public void setTransactionDetail(@Nullable TradeDetailEntryItem TransactionDetail) {
        updateRegistration(0, TransactionDetail);
        this.mTransactionDetailData = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, the item. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionDetail((TradeDetailEntryItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty and requests a rebind; other property ids return false
     * and trigger nothing.
     */
    private boolean onChangeTransactionDetail(TradeDetailEntryItem TransactionDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one item.
        TradeDetailEntryItem mTransactionDetailData = this.mTransactionDetailData;
        java.lang.String transactionDetailDataGetText2 = null;
        java.lang.String transactionDetailDataGetText1 = null;
        java.lang.String transactionDetailDataGetText1ColonChar = null;

        // The mask 0x3L covers both the item bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, text1 stays null and string concatenation produces "null:".
                // For example, text1 "Fee" gives "Fee:".
                if (mTransactionDetailData != null) {
                    // read transactionDetail.text2
                    transactionDetailDataGetText2 = mTransactionDetailData.getText2();
                    // read transactionDetail.text1
                    transactionDetailDataGetText1 = mTransactionDetailData.getText1();
                }
                // read transactionDetail.text1 + ':'
                transactionDetailDataGetText1ColonChar = (transactionDetailDataGetText1) + (':');
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run under the same mask, so the title and value TextViews are always
            // updated together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, transactionDetailDataGetText1ColonChar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mValueText, transactionDetailDataGetText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
