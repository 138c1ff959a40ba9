/*
 * Renders one LbwListItem into the four text views of a list row. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears the bits and, if either is set, copies the item's four text getters into
 * the views. A null item writes null into all four views.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.textview.LbwCorlTextView;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class ListItemBindingImpl3 extends ListItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // views
        sViewsWithIds = new SparseIntArray();
        // Only the row container is looked up by id, at slot 5; slots 1 to 4 are not listed here,
        // so mapBindings fills them from the views' tags.
        sViewsWithIds.put(R.id.lbw_layout_item, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ListItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four text views at 1 to 4, and the row container at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (LbwCorlTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // The tags are cleared once the views sit in the bindings array, so the views keep no tag
        // from the layout.
        this.tvFirst.setTag(null);
        this.tvFourth.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id in ConstantsHolder.TWO is accepted, and its value is cast to LbwListItem, so
        // a value of another type throws ClassCastException.
        if (ConstantsHolder.TWO == variableId) {
            setItem((com.talroren.lbw.bean.base.LbwListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setItem(@Nullable LbwListItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll; for example 0x2 | 0x1 gives 0x3, and
            // executeBindings still updates the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        java.lang.String itemText4 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText1 = null;
        // Reading and clearing the flags in one synchronized block means a setItem that runs after
        // this point sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bind variable values
        com.talroren.lbw.bean.base.LbwListItem item = this.item;
        java.lang.String itemT3 = null;

        // bind field values
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the four locals stay null and the views are given null text.
            if (item != null) {
                // read item.text3
                itemT3 = item.getText3();
                // read item.text2
                itemText2 = item.getText2();
                // read item.text1
                itemText1 = item.getText1();
                // read item.text4
                itemText4 = item.getText4();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the text with the matching number; tvFourth, the LbwCorlTextView,
            // takes getText4.
            TextViewBindingAdapter.setText(this.tvFirst, itemText1);
            TextViewBindingAdapter.setText(this.tvFourth, itemText4);
            TextViewBindingAdapter.setText(this.tvSecond, itemText2);
            TextViewBindingAdapter.setText(this.tvThird, itemT3);
        }
    }
}
