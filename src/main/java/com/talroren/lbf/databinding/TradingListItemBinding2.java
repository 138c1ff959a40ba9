/*
 * Pushes four strings and a validity-dependent text color from an observable TradingListItem into
 * a row of four text views. setItem and item changes set dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock, reads the item when either
 * bit is set, and writes the texts and color. The titleText view comes from the superclass, and
 * the other three are held here.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.tradinglist.item.TradingListItem;
import com.talroren.lbf.view.CorlTextView;

public class TradingListItemBinding2 extends TradingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Without an id table, all five views are found by their tags in slots 0 to 4.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set, so the first pass binds even before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final CorlTextView corlTextView;

    public TradingListItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, two TextViews, titleText in slot 3 and the CorlTextView in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TradingListItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the item. Slot 3 goes to the superclass as
        // titleText.
        super(bindingComponent, root, 1, (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.corlTextView = (CorlTextView) bindings[4];
        this.corlTextView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock means a concurrent setItem leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int highLightColor = 0;
        String text3 = null;
        boolean valid = false;
        String text2 = null;
        String text4 = null;
        String title = null;

        TradingListItem item = viewModel;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is read.
        // After invalidateAll they are 0x2, which also passes.
        long dirtyFlagsBit = dirtyFlags & 0x3;
        if (dirtyFlagsBit != 0) {


            // A null item leaves valid false and all texts null, so the views are cleared and the
            // color comes from the second resource.
            if (item != null) {
                // read item.valid
                valid = item.isValid();

                title = item.getText1();
                text2 = item.getText2();
                text3 = item.getText3();
                text4 = item.getText4();
            }
            if (dirtyFlagsBit != 0) {
                if (valid) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // the first line's color depends on whether the item is valid
            highLightColor = ViewDataBinding.getColorFromResource(this.firstTextView, valid ? R.color.color_text_DC2828 : R.color.color_text_32BE96);
        }
        if ((3 & dirtyFlags) != 0) {
            // The views take the item's texts crosswise: the first view gets getText1, the second
            // getText3, the CorlTextView getText2 and titleText getText4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, title);
            this.firstTextView.setTextColor(highLightColor);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, text3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.corlTextView, text2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text4);
        }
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
            // Sets only bit 0x2, then schedules a pass that re-reads the whole item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the item registered by setItem. No other local field exists.
                return onItemChange((TradingListItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChange(TradingListItem Item, int fieldId) {
        // A change reported with field id 0 marks the item dirty. Any other id returns false with
        // no flag set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable TradingListItem Item) {
        // Moves the listener to the new item. Null leaves nothing registered.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 5, the item, to this binding's own observers before requesting a
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 5 carries the item
        if (5 == variableId) {
            // Null passes the cast. Any other type throws ClassCastException.
            setItem((TradingListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
