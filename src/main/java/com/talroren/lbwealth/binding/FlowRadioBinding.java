/*
 * Binds an LbwListItem to a flow radio layout. setVariable or setItem stores the item, marks it
 * dirty and asks for a rebind. executeBindings later copies the item's first, fourth and fifth
 * texts into three text views. mDirtyFlags is shared state guarded by this object's lock: bit 0x1
 * means the item changed and 0x2 means a full invalidation. Creation maps five views from the root
 * and calls invalidateAll, so the first pass always writes the texts.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.radiogroup.LbwFlowRadioGroup;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwCorlTextView;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class FlowRadioBinding extends AbstractFlowRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The flow radio group is found by id and placed in slot 4. Slots 0 to 3 are filled from
        // the views tagged for binding.
        sViewsWithIds.put(R.id.flow, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
	@NonNull
	private final TextView text5View;

    private long mDirtyFlags = -1L;

	public FlowRadioBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

    private FlowRadioBinding(android.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LbwFlowRadioGroup) bindings[4],
                (LBWTextViewQkbys) bindings[1], (LbwCorlTextView) bindings[2]);
        // Clearing the binding tags after mapping frees each view's tag for other use.
        this.text1View.setTag(null);
        this.text4View.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
		this.text5View = (TextView) bindings[3];
		this.text5View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id held in ConstantsHolder.TWO is accepted. Any other id returns false
        // and leaves the item unchanged.
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LbwListItem item) {

        this.item = item;
        synchronized (this) {
                // Using OR keeps any pending 0x2 invalidation bit, so a full rebind requested
                // earlier is not lost.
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
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // this pass sets a fresh bit and triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
       String text1 = null;
       String text4 = null;
       String text5 = null;
       com.talroren.lbw.bean.base.LbwListItem item = this.item;

        // The mask 0x3 covers both the item bit and the invalidateAll bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are written. With a
        // null item, all three views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                // read values from the object
                text1 = item.getText1();
                text4 = item.getText4();
                text5 = item.getText5();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, text1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text4View, text4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text5View, text5);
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
