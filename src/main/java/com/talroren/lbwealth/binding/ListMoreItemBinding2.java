/*
 * Binds an LbwListMoreItem to a nine-view row layout and writes the item's eight texts into eight
 * text views on each binding pass. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the lock.
 * If either bit was set, it reads all eight getters and pushes the results through
 * TextViewBindingAdapter.setText. Slot 0 of the mapped array is the root LinearLayout.
 */
package com.talroren.lbwealth.binding;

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

public class ListMoreItemBinding2 extends ListMoreItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
	@NonNull
	private final TextView text8View;

    private long mDirtyFlags = -1L;

    public ListMoreItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListMoreItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed to the base are, in order, 8, 2, 4, 5, 1, 3 and 6. The base's parameter
        // order decides which text field each one becomes, so any change to the layout's tags must
        // keep these casts in step.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (LBWTextViewQkbys) bindings[1], (LbwCorlTextView) bindings[3], (TextView) bindings[6]);
        this.text7View.setTag(null);
        this.text2View.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
		this.text8View = (TextView) bindings[7];
		this.text8View.setTag(null);
        this.text5View.setTag(null);
        this.text6View.setTag(null);
        this.text1View.setTag(null);
        this.text3View.setTag(null);
        this.text4View.setTag(null);
        // setRootTag and invalidateAll run last, so the binding becomes reachable from the root
        // and is scheduled only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Only the variable id held in ConstantsHolder.TWO is accepted; for any other id,
        // setVariable returns false.
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListMoreItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LbwListMoreItem item) {
          this.item = item;
        synchronized (this) {
                // Using OR keeps a pending 0x2 bit from invalidateAll.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
       // The item is read once into a local, so all eight texts come from the same object even if
       // setItem runs during the pass.
       com.talroren.lbw.bean.base.LbwListMoreItem currentItem = item;
       String text3 = null;
       String text1 = null;
       String text8 = null;
       String text2 = null;
       String text7 = null;
       String text5 = null;
       String text4 = null;
       String text6 = null;

        // Both a new item (0x1) and invalidateAll (0x2) pass the 0x3 mask. A null item sets every
        // one of the eight views to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(currentItem != null) {
                // read values from the object
                text3 = currentItem.getText3();
                text1 = currentItem.getText1();
                text8 = currentItem.getText8();
                text2 = currentItem.getText2();
                text7 = currentItem.getText7();
                text5 = currentItem.getText5();
                text4 = currentItem.getText4();
                text6 = currentItem.getText6();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text7View, text7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, text2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text8View, text8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text5View, text5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text6View, text6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, text1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3View, text3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text4View, text4);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
