/*
 * Binds one row item, whose root holds three text views, to a FundDetailItem. setBuySchemeItem
 * stores the item, watches it for changes and schedules a rebind. executeBindings later copies the
 * item's three texts into the views and hides the subtitle view when its text is empty. Dirty bits
 * 0x1 (item changed) and 0x2 (full invalidation) are shared by the setter, the change listener and
 * the binding pass, and every read or write of them happens under the object's lock.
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

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.FundDetailItem;

public class BuySchemeItemBindingImpl extends BuySchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView contentView;

    public BuySchemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BuySchemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setBuySchemeItem((FundDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuySchemeItem(@Nullable FundDetailItem BuySchemeItem) {
        // Registering at index 0 replaces any listener on a previous item, so only the current
        // item's changes reach onFieldChange. Passing null just drops the registration.
        this.updateRegistration(0, BuySchemeItem);
        this.item = BuySchemeItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Bit 0x1 marks the item as changed. notifyPropertyChanged(5) uses the same variable id
        // that setVariable accepts, and it runs before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FundDetailItem buySchemeItem = this.item;
        int subtitleViewVisibility = android.view.View.VISIBLE;
        String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;

        // Mask 0x3 covers both the item bit and the invalidation bit, so invalidateAll alone also
        // refreshes the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (buySchemeItem != null) {
                // read buySchemeItem.text1
                text1 = buySchemeItem.getText1();
                // read buySchemeItem.text2
                text2 = buySchemeItem.getText2();
                // read buySchemeItem.text3
                text3 = buySchemeItem.getText3();
            }


            // read buySchemeItem.text2.length()
            int text2Length = ((text2) != null) ? text2.length() : 0;
            // read (buySchemeItem.text2.length()) > (0)
            boolean text2LengthJavaLangIntegerGt0 = (text2Length) > (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (text2LengthJavaLangIntegerGt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (buySchemeItem.text2.length()) > (0) ? View.VISIBLE : View.GONE
            subtitleViewVisibility = ((text2LengthJavaLangIntegerGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, all three texts are set to null and the subtitle is hidden.
            TextViewBindingAdapter.setText(this.titleView, text1);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, text2);
            TextViewBindingAdapter.setText(this.contentView, text3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the item registered in setBuySchemeItem. No other index is
                // registered, so any other index falls through to false.
                return onBuySchemeItemChanged((FundDetailItem) object, fieldId);
        }
        return false;
    }

    private boolean onBuySchemeItemChanged(FundDetailItem item, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind. A change to one named
            // property returns false and leaves the views as they are.
            return true;
        }
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
