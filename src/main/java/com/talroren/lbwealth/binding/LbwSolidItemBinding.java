/*
 * Binds one solid list item layout: six text views are filled from the matching text getters of an
 * LbwListItem, and five more views are located by id. The public constructor maps a 12-slot array,
 * and the private one hands the views to LbwSolidItemBaseBinding and clears the layout tags of the
 * bound ones. setItem stores the item and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings copies the six strings into their views when either bit is set.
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

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwCorlTextView;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class LbwSolidItemBinding extends LbwSolidItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views use slots 7 to 11; slots 1 to 6 are the tagged views whose text is
        // bound, and slot 0 is the root.
        sViewsWithIds.put(R.id.lbw_solid_item_left_layout, 7);
        sViewsWithIds.put(R.id.lbw_solid_item_tag, 8);
        sViewsWithIds.put(R.id.lbw_solid_item_right_layout, 9);
        sViewsWithIds.put(R.id.lbw_solid_item_right, 10);
        sViewsWithIds.put(R.id.lbw_solid_item_due_unit, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LbwSolidItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root, six tagged views and five id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LbwSolidItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows LbwSolidItemBaseBinding's constructor, not slot order; the
        // six bound views come from slots 1 to 6.
        super(bindingComponent, root, 0
                , (LbwCorlTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[8]
                , (LBWTextViewQkbys) bindings[1]
                , (TextView) bindings[2]
        );
        // The bound views were found through their layout tags; clearing each tag removes that
        // marker once mapping is done.
        this.text3View.setTag(null);
        this.text4View.setTag(null);
        this.text6View.setTag(null);
        this.text7View.setTag(null);
        this.text1View.setTag(null);
        this.text2View.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate and sits inside the 0x3 mask, so the first pass copies
            // the item's text even before setItem is called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id ConstantsHolder.TWO is accepted, and the value must be an LbwListItem
        // or the cast throws; other ids return false.
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LbwListItem Item) {
        // The item is stored in the base class field, and a null item is allowed.
        this.item = Item;
        synchronized (this) {
            // Bit 1 marks a new item; OR keeps a pending invalidate bit.
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged reports the item change to observers, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under one lock, so a setItem during this pass either is
        // seen now or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings start as null, so a null item leads to null being passed to all six views.
        java.lang.String itemText3 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText1 = null;
        java.lang.String itemText4 = null;
        java.lang.String itemText7 = null;
        java.lang.String itemText6 = null;
        LbwListItem item = this.item;

        // Mask 0x3 covers bit 1 from setItem and bit 2 from invalidateAll: after setItem, 1 & 3 =
        // 1 and the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.text3
                itemText3 = item.getText3();
                // read item.text2
                itemText2 = item.getText2();
                // read item.text1
                itemText1 = item.getText1();
                // read item.text4
                itemText4 = item.getText4();
                // read item.text7
                itemText7 = item.getText7();
                // read item.text6
                itemText6 = item.getText6();
            }
        }
        // Same mask as above, so the views are written only when the strings were read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets its text through the library adapter, which receives the string read
            // from the item or null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3View, itemText3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text4View, itemText4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text6View, itemText6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text7View, itemText7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, itemText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, itemText2);
        }
    }
}
