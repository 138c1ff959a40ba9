/*
 * Fills ten text views of a list row from an LbwListMoreItem, with each text<N>View showing
 * getText<N>. setItem stores the item in the inherited item field, sets dirty bit 0x1, notifies
 * listeners of property ConstantsHolder.TWO and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, reads the ten getters only when
 * the item is non-null, and writes every view when either bit is set. No observable fields are
 * watched, so onFieldChange has no cases.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListMoreItem;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwCorlTextView;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class ListMoreItemBindingImpl extends ListMoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the product status view is found by id, at slot 11. Slots 1 to 10 hold the text
        // views, whose tags are cleared below, and slot 0 holds the root, giving the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.productStatus, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit set of pending binding changes
    private long dirtyFlags = -1L;

    public ListMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's view parameters. The 0 is the
        // observed-field count. Slot 11, the product status view, is the only view not retagged
        // below.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (LBWTextViewQkbys) bindings[1]
            , (LbwCorlTextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // text10View is usable before rootLayout is assigned because the super call has already
        // set the inherited view fields; tags are cleared on the root and on all ten text views.
        this.text10View.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text6View.setTag(null);
        this.text7View.setTag(null);
        this.text2View.setTag(null);
        this.text1View.setTag(null);
        this.text3View.setTag(null);
        this.text8View.setTag(null);
        this.text4View.setTag(null);
        this.text9View.setTag(null);
        this.text5View.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all ten views.
        invalidateAll();
    }


    public void setItem(@Nullable LbwListMoreItem Item) {
        // The item is stored before the dirty bit is set, so the rebind requested below sees the
        // new item.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are told the item property, ConstantsHolder.TWO, changed; this is the same id
        // setVariable routes to setItem.
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListMoreItem) variable);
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
            // The flags are snapshotted and cleared under the lock, so a setItem that runs during
            // the view updates below re-marks the binding for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String item3 = null;
        java.lang.String item2 = null;
        java.lang.String item10 = null;
        java.lang.String item1 = null;
        java.lang.String item8 = null;
        java.lang.String item9 = null;
        java.lang.String item4 = null;
        java.lang.String item7 = null;
        java.lang.String item5 = null;
        java.lang.String item6 = null;
        com.talroren.lbw.bean.base.LbwListMoreItem Item = item;

        // Example: with flags 0x2 from invalidateAll and no item yet, 0x2 & 0x3 = 0x2, so this
        // block runs but the null check skips the getters and all ten strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.text3
                item3 = Item.getText3();
                // read item.text2
                item2 = Item.getText2();
                // read item.text1
                item1 = Item.getText1();
                // read item.text10
                item10 = Item.getText10();
                // read item.text8
                item8 = Item.getText8();
                // read item.text9
                item9 = Item.getText9();
                // read item.text4
                item4 = Item.getText4();
                // read item.text7
                item7 = Item.getText7();
                // read item.text5
                item5 = Item.getText5();
                // read item.text6
                item6 = Item.getText6();
            }
        }
        // Uses the same mask as the read, so every view is written exactly when its string was
        // recomputed, whether or not the string changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text10View, item10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text6View, item6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text7View, item7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, item2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, item1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3View, item3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text8View, item8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text4View, item4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text9View, item9);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text5View, item5);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; the 0x3 mask still covers the item bit, so a
                // pending setItem is not skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
