/*
 * Concrete pull-to-refresh list binding with no variables. It maps four views from the root and
 * clears the tags on the root and the refresh layout. It uses a single dirty flag only so a
 * scheduled pass can run and reset it.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;
import com.talroren.lbwealth.R;

public class ListRefreshEmptyBinding extends ListRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
        // The list view and the empty layout are found by id and placed in slots 2 and 3. Slot 0
        // is the root RelativeLayout, and slot 1 is the tagged refresh layout.
        sViewsWithIds.put(R.id.lbw_view_empty, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

	private long mDirtyFlags = -1L;

	public ListRefreshEmptyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ListRefreshEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base expects the empty layout, then the list view, then the refresh layout, so the
		// slots are passed in the order 3, 2, 1.
		super(bindingComponent, root, 0, (LbwLayoutEmpty) bindings[3], (LBWPullableListView) bindings[2], (LBWPullToRefreshLayoutLbf) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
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
			// Nothing is bound here; clearing the flag is what makes hasPendingBindings report
			// false afterwards.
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
