/*
 * Binds one row of a transaction-detail list, where a TradeDetailStatusItem supplies a title, a
 * value and a flag that picks the value's text color. setDetail stores the item, registers it as
 * observable field 0, marks bit 0 dirty and requests a rebind, and a change on the item reaches
 * onFieldChange, which marks the same bit. executeBindings takes the flags and clears them under
 * the lock. Then, if bit 0 or bit 1 was set, it reads the item and writes both texts and the color
 * to the views.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailStatusItem;

public class TransactionDetailItemBinding extends TransactionDetailBinding6 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;
    // bit 0: detail changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public TransactionDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TransactionDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable field slot, which setDetail fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (5 == variableId) {
            setDetail((TradeDetailStatusItem) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TradeDetailStatusItem detail;
        boolean titleColorFlag;
        int valueColor;
        String value;
        String title;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setDetail that arrives
            // during this pass re-marks the flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        detail = this.transactionDetail;
        valueColor = 0;
        value = null;
        title = null;
        // Mask 3 covers both bits, so the initial -1, a setDetail (1) and an invalidateAll (2) all
        // pass; for example, 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0) {
            if (detail != null) {
                titleColorFlag = detail.isFailureOrStatus();
                title = detail.getText1();
                value = detail.getText2();
            } else {
                titleColorFlag = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (titleColorFlag) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // A true flag picks color_text_DC2828 and a false flag picks color_text_19191E, with
            // the color resolved through the value view.
            valueColor = getColorFromResource(this.valueView, titleColorFlag ? R.color.color_text_DC2828 : R.color.color_text_19191E);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.valueView.setTextColor(valueColor);
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    public void setDetail(@Nullable TradeDetailStatusItem Detail) {
        // Registering makes later changes on this item call onFieldChange with local field id 0.
        // Passing null drops the listener on the previous item.
        updateRegistration(0, Detail);
        this.transactionDetail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies this binding's listeners that variable id 5, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetail((TradeDetailStatusItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDetail(TradeDetailStatusItem TradeDetail, int fieldId) {
        // Field id 0 stands for a change to the whole item. Any other field id returns false and
        // schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
