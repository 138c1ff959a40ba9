/*
 * Concrete binding for a list row that shows two strings from an LbwListItem. setVariable or
 * setItem stores the item, sets bit 0x1 of mDirtyFlags and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is
 * set, it reads text3 and text1 from the item and writes them to titleText and subtitleText. The
 * other views are only located by mapBindings and passed on to ListItemBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;

public class LbwListItemBinding extends ListItemBinding {

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 sets the item; any other id returns false.
        if (2 == variableId) {
            setItem((com.talroren.lbw.bean.base.LbwListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talroren.lbw.bean.base.LbwListItem item) {
        // The item is stored as given and is not observed, so a later change inside it shows only
        // after another setItem or invalidateAll.
        this.item = item;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from ids; slots 1 and 2 are not listed here, so mapBindings can only
        // fill them from the views' binding tags.
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.v_center, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(2131298540, 7);
        sViewsWithIds.put(2131298541, 8);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public LbwListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, two tagged text views at 1 and 2, and six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LbwListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // titleText is one of the bound views, so its binding tag is cleared once mapping is done.
        this.titleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem arriving during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyTextText = null;
        java.lang.String titleTextText = null;
        com.talroren.lbw.bean.base.LbwListItem item = this.item;

        // The 0x3 mask covers both bits. After setItem, 0x1 & 0x3 = 1; after invalidateAll, 0x2 &
        // 0x3 = 2. Either way the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null and both text views receive null.
                if (item != null) {
                    // read item.text3
                    titleTextText = item.getText3();
                    // read item.text1
                    bodyTextText = item.getText1();
                }
        }
        // Uses the same mask as the read step, so the views are written in exactly the cases where
        // the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bodyTextText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
        }
    }
}
