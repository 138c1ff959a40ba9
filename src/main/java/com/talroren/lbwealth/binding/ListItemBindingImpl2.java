/*
 * Binds one LbwListItem to a list row: setItem stores the item, sets dirty bit 1 and requests a
 * rebind, and executeBindings later copies the item's four strings into the four text views.
 * mDirtyFlags is the shared state, guarded by synchronized (this); bit 1 means a new item, bit 2
 * means invalidateAll, and its start value of -1 sets every bit. The private constructor maps five
 * tagged views and calls invalidateAll so the first pass binds.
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
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.textview.LbwCorlTextView;
import com.talroren.lbwealth.ConstantsHolder;

public class ListItemBindingImpl2 extends ListItemBinding2 {

    // includes-----------------------------------
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // End includes-----------------------------------

    private long mDirtyFlags = -1L;

    public ListItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots, with no includes and no id map, so every slot is found through its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ConstantsHolder.TWO variable is accepted; any other id returns false so the
        // caller knows it was ignored.
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LbwListItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LbwListItem item = this.item;
        String tmpString1 = null;
        String tmpString2 = null;
        String tmpString3 = null;
        String tmpString4 = null;
        // Mask 3 is bit 1 or bit 2: after setItem alone the flags are 1 and 1 & 3 = 1, so the
        // strings are read; a null item leaves all four as null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            tmpString1 = item.getText3();
            tmpString2 = item.getText2();
            tmpString3 = item.getText1();
            tmpString4 = item.getText4();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Each view gets the getter with its own number, so text1 shows getText1 and text3
            // shows getText3.
            TextViewBindingAdapter.setText(this.text1, tmpString3);
            TextViewBindingAdapter.setText(this.text4, tmpString4);
            TextViewBindingAdapter.setText(this.text2, tmpString2);
            TextViewBindingAdapter.setText(this.text3, tmpString1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it, which still falls inside mask 3 and forces a full
            // rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ListItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[4], (LbwCorlTextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.text1.setTag(null);
        this.text4.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
