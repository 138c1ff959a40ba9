/*
 * Concrete binding for the bottom company layout that binds no variables. It maps two views from
 * the root and clears the binding tag on the layout. It keeps a dirty flag only so the data
 * binding runtime can schedule a pass and see it finish.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.R;

public class BottomCompanyBinding extends AbstractBottomCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 1 of the two-slot array that mapBindings fills. Slot
        // 0 holds the tagged layout, which is cast to RelativeLayout.
        sViewsWithIds.put(R.id.lbw_bottom_content, 1);
    }

	/**
	 * Starts with every bit set, so a binding is pending before the first pass. invalidateAll
	 * replaces this with 0x1, and executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1L;

	public BottomCompanyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private BottomCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0]);
		this.bottomLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
