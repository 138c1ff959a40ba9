/*
 * Binds one CreditReportItem to a row made of a LinearLayout and two TextViews. setItem registers
 * the item as observed field 0, stores it, sets flag 0x1 and schedules a rebind. executeBindings
 * then copies the item's click listener onto the row, and its text1 and text2 onto the two
 * TextViews. A whole-object change on the item sets 0x1 again, and invalidateAll sets 0x2; the 0x3
 * mask catches both.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.activity.assets.wealth.report.item.CreditReportItem;

public class WealthReportItemBindingImpl extends WealthReportItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the first executeBindings passes the 0x3 mask and binds the row.
     */
    private long mDirtyFlags = -1L;

    public WealthReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags because sViewsWithIds is null: slot 0 is the row
        // layout, and slots 1 and 2 are the TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // Id 5 is the only accepted variable, and setItem notifies with the same id.
        if (5 == variableId) {
            setItem((CreditReportItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CreditReportItem Item){
        // Registers before storing, which moves the change listener from any earlier item to this
        // one; a null item just unregisters.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 5 so observers of this binding's item property see the new value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so an item change during binding
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.assets.wealth.report.item.CreditReportItem item = this.item;
        java.lang.String itemText1 = null;
        android.view.View.OnClickListener itemClickListener = null;
        java.lang.String itemText2 = null;

        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, which is nonzero, so
        // the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three locals stay null, so the row gets a null click
                // listener and both TextViews get null text.
                if (item != null) {
                    // read item.clickListener
                    itemClickListener = item.clickListener;
                    // read item.text1
                    itemText1 = item.getText1();
                    // read item.text2
                    itemText2 = item.getText2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // text1 goes to the view held as amountText and text2 to nameText, each through
            // TextViewBindingAdapter.setText.
            this.container.setOnClickListener(itemClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemText2);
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
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem.
                return onItemChanged((CreditReportItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(CreditReportItem Item, int fieldId) {
        // fieldId 0 is the all-properties id. Changes to a single property are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        // No id lookup is needed because every bound view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView nameText;

    private WealthReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 provides the slot used to observe the item. No views go to the
        // parent.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup so they are not read again as binding markers.
        this.container.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2 with a rebind queued, so the row is filled once an item is set or
        // the first pass runs.
        invalidateAll();
    }
}
