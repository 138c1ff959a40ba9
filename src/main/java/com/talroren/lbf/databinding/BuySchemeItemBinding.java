/*
 * Binds one row: a RelativeLayout root and a TextView that shows FundNameItem.getText1(). setItem
 * (variable id 5) registers the item as observable slot 0, stores it in viewModel, sets dirty bit
 * 1 and requests a rebind. When bit 1 or bit 2 is set, executeBindings copies the text into
 * nameView. Property changes on the item come in through onFieldChange, which sets bit 1 again so
 * the next pass refreshes the text.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.FundNameItem;

public class BuySchemeItemBinding extends FragmentBuySchemeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;

    /**
     * Bit 1 is set when the item is set or reports a change, and bit 2 by invalidateAll. Mask 3 in
     * executeBindings covers both.
     */
    private long dirtyFlags = -1L;

    /**
     * The id table is null, so both slots (root at 0, nameView at 1) are filled only from views
     * that carry binding tags.
     */
    public BuySchemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSucc = true;
        if (5 == variableId) {
            setItem((FundNameItem) variable);
        } else {
            isSucc = false;
        }
        return isSucc;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * A local field count of 1 reserves the single observable slot that setItem registers into.
     */
    private BuySchemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable FundNameItem item) {
        // Swaps the listener from the previous item onto the new one. Passing null only removes
        // the old listener.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells listeners on this binding that variable 5 has a new value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during the pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FundNameItem viewModel = this.viewModel;
        String stringValueItemText1 = null;

        if ((3L & dirtyFlags) != 0) {

            // With a null item the string stays null, and that null is still passed to setText
            // below.
            if (viewModel != null) {
                stringValueItemText1 = viewModel.getText1();
            }
        }
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameView, stringValueItemText1);
        }
    }

    /**
     * Slot 0 is the only registered observable. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FundNameItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the all-properties notification, marks the row dirty. A change reported for
     * a specific property id returns false and is ignored.
     */
    private boolean onChangeItem(FundNameItem Item, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                result = true;
                break;
        }
        return result;
    }

}
