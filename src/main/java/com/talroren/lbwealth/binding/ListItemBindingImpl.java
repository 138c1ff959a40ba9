/*
 * Displays an LbwListItem in a list row. setItem stores the item, marks bit 0x1 dirty, notifies
 * listeners and requests a rebind; executeBindings later copies getText1 and getText2 into tvText1
 * and tvText2. invalidateAll sets bit 0x2 for a full refresh, and the 0x3 mask in executeBindings
 * lets either bit trigger the copy. The flags are read and cleared under the object lock, so a
 * change that arrives during a rebind is kept for the next pass.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class ListItemBindingImpl extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is looked up by id, at slot 3. The two text views are not in this map but
        // still fill slots 1 and 2, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // bit set of pending binding changes
    private long dirtyFlags = -1L;

    public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root, the two text views and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The text views' tags are cleared once mapBindings has run, as is the root's.
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setItem(@Nullable LbwListItem Item) {
        // The item is stored before the flag is set, so the rebind requested below reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // ConstantsHolder.TWO is both the property id reported here and the variable id that
        // setVariable accepts for the item.
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListItem) variable);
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
            // The flags are copied into a local and cleared in one locked step. A setItem that
            // lands after this point sets its bit again and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String item2 = null;
        java.lang.String item1 = null;
        com.talroren.lbw.bean.base.LbwListItem Item = mItem;

        // Example: after setItem the flags hold 0x1 (0x3 if invalidateAll is also pending), and
        // 0x1 & 0x3 = 0x1, which is non-zero, so the texts are read. With a null item both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.text2
                item2 = Item.getText2();
                // read item.text1
                item1 = Item.getText1();
            }
        }
        // Uses the same mask as the read, so the views are written only in a pass that recomputed
        // the strings; with a null item, null is written to both.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText1, item1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, item2);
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
                // This overwrites rather than ORs, so a pending 0x1 from setItem becomes 0x2. The
                // mask in executeBindings covers both bits, so the item is still reread.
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
