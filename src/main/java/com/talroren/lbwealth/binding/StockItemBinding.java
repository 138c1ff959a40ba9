/*
 * Binds one LbwListItem to a stock list row built on AbstractListItemBinding: setItem stores the
 * item in the inherited item field, sets bit 1 and requests a rebind, and executeBindings copies
 * the item's four strings into the inherited text views. mDirtyFlags, guarded by synchronized
 * (this), uses bit 1 for a new item and bit 2 for invalidateAll, and starts at -1 so the first
 * pass binds. The mapping differs from ListItemBindingImpl2: here text1View shows getText4 and
 * text4View shows getText3.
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
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class StockItemBinding extends AbstractListItemBinding {

    // Views---------------------------------
    @NonNull
    private final LinearLayout rootLayout;

    // End Views---------------------------------

    // includes-----------------------------------
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
 // End includes-----------------------------------

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two unit views, slots 5 and 6, are found by id; slots 0 to 4 are found by
        // binding tag.
        sViewsWithIds.put(R.id.lbw_stock_item_unit, 5);
        sViewsWithIds.put(R.id.lbw_stock_item_year_unit, 6);
    }

    public StockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ConstantsHolder.TWO is accepted; other ids return false.
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // Mask 3 catches bit 1 or 2; with a null item all four strings stay null and are still
        // written.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            tmpString1 = item.getText3();
            tmpString2 = item.getText2();
            tmpString3 = item.getText1();
            tmpString4 = item.getText4();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.text1View, tmpString4);
            // text2View gets getText2 and text3View gets getText1.
            TextViewBindingAdapter.setText(this.text2View, tmpString2);
            TextViewBindingAdapter.setText(this.text3View, tmpString3);
            TextViewBindingAdapter.setText(this.text4View, tmpString1);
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
            // Assigning 2 falls inside mask 3, so the next pass rewrites all four views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private StockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (LBWTextViewQkbys) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.text1View.setTag(null);
        this.text2View.setTag(null);
        this.text3View.setTag(null);
        this.text4View.setTag(null);
        // Slot 0, the root LinearLayout, is kept in this class's own field, and its tag is cleared
        // like the tags of the four text views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
