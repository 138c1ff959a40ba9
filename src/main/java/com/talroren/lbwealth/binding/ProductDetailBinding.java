/*
 * Binds the product detail screen, which holds no variables of its own but includes two layouts: a
 * bottom subscribe bar and a bottom company bar. Construction maps thirteen slots, wires both
 * included bindings as children and invalidates everything. Each later pass clears the local flag
 * and then runs the included bindings. hasPendingBindings and invalidateAll likewise reach into
 * both children. A change reported on local field slot 0 for field id ConstantsHolder.ZERO marks
 * this binding dirty.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbw.widget.listview.LbwListViewNoScroll;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class ProductDetailBinding extends AbstractProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 13 to match the array that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The first argument is the slot of the containing view, and the index array gives the
        // slot where the included binding goes. The subscribe layout inside slot 0 lands in slot
        // 3, and the company layout inside slot 1 lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"lbw_activity_common_bottom_subscribe_in"}, new int[] {3}, new int[] {
				R.layout.lbw_activity_common_bottom_subscribe_in});
        sIncludes.setIncludes(1, new String[] {"lbw_view_bottom_company"}, new int[] {2}, new int[] {
				R.layout.lbw_view_bottom_company});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.ImgLideyingTop, 5);
        sViewsWithIds.put(R.id.lbw_layout_rist_check, 6);
        sViewsWithIds.put(R.id.lbw_risk, 7);
        sViewsWithIds.put(R.id.lbw_risk_notice_layout, 8);
        sViewsWithIds.put(R.id.lbw_risk_notice, 9);
        sViewsWithIds.put(R.id.lbw_condition, 10);
        sViewsWithIds.put(R.id.lbw_recheck, 11);
        sViewsWithIds.put(R.id.list_view, 12);
    }
    // view holders
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final LinearLayout bottomLayout;

	private long mDirtyFlags = -1L;
	@Nullable
	private final AbstractBottomCompanyBinding bottomCompany;

	public ProductDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A localFieldCount of 1 reserves one observed-field slot, slot 0, which onFieldChange
		// routes to onChangeSubscribe.
		super(bindingComponent, root, 1, (ImageView) bindings[5],
                (SubscribeBindingBase) bindings[3], (TextView) bindings[10], (LinearLayout) bindings[6],
                (LbwTextViewWithIconClick) bindings[11], (TextView) bindings[7],
                (LBWExpandableTextView) bindings[9], (LinearLayout) bindings[8],
                (LbwListViewNoScroll) bindings[12], (ScrollView) bindings[4]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.bottomLayout = (LinearLayout) bindings[1];
		this.bottomLayout.setTag(null);
		this.bottomCompany = (AbstractBottomCompanyBinding) bindings[2];
		setContainedBinding(this.bottomCompany);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
        // not used

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSubscribe((SubscribeBindingBase) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSubscribe(SubscribeBindingBase bottomSubscribe, int fieldId) {
		// Only field id ConstantsHolder.ZERO sets bit 0x1 and returns true; any other field id is
		// ignored.
		if (fieldId == ConstantsHolder.ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}

        // bind for included view
        ViewDataBinding.executeBindingsOn(bottomCompany);
        ViewDataBinding.executeBindingsOn(bottomSubscribe);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
        // check included views
        if (bottomCompany.hasPendingBindings()) {
            return true;
        }
        if (bottomSubscribe.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x2L;
		}
        // invalidate included views
        bottomCompany.invalidateAll();
        bottomSubscribe.invalidateAll();
        requestRebind();
	}
}
