/*
 * Concrete binding for a fund detail fragment. A static include table and id map let one
 * mapBindings pass resolve 20 slots, which the private constructor hands to FundListBinding. A
 * dirty-flag word records pending work: changes in the included title binding set bit 1 through
 * onFieldChange, and invalidateAll sets 2 and schedules a rebind. executeBindings clears the flags
 * and runs the included binding's updates, and hasPendingBindings reports true while either
 * binding is dirty.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;
import com.talroren.lbf.widget.textview.TextViewTwo;

public class FragmentFundDetailBinding extends FundListBinding {
    /**
     * includes 组件初始化
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * 控件ID
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set; the private constructor's invalidateAll call then replaces
     * it with 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * 根容器
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        // 20 slots: 0 is the root, 1 the refresh layout, 2 the included binding, and 3 to 19 come
        // from the id map below.
        sIncludes = new IncludedLayouts(20);
        // Declares that the root at slot 0 contains an include of layout_redbutton_view, whose
        // binding goes into slot 2. This is why bindings[2] is cast to TitleTextBinding.
        sIncludes.setIncludes(0, new String[]{"layout_redbutton_view"}, new int[]{2}, new int[]{R.layout.layout_redbutton_view});
        // Maps view ids to slots 3 through 19 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298077, 3);
        sViewsWithIds.put(2131298476, 4);
        sViewsWithIds.put(R.id.tv_totalasset, 5);
        sViewsWithIds.put(R.id.tv_totalasset_value, 6);
        sViewsWithIds.put(2131298886, 7);
        sViewsWithIds.put(R.id.tvt_text3, 8);
        sViewsWithIds.put(R.id.tvt_text4, 9);
        sViewsWithIds.put(R.id.tvt_text5, 10);
        sViewsWithIds.put(R.id.tv_text5, 11);
        sViewsWithIds.put(2131298073, 12);
        sViewsWithIds.put(R.id.tv_text6, 13);
        sViewsWithIds.put(R.id.tv_text7, 14);
        sViewsWithIds.put(2131297818, 15);
        sViewsWithIds.put(2131297238, 16);
        sViewsWithIds.put(R.id.lvl_report, 17);
        sViewsWithIds.put(2131298520, 18);
        sViewsWithIds.put(2131297891, 19);
    }

    /**
     * Resolves the whole view tree into a 20-element array in one traversal, then delegates to the
     * private constructor.
     */
    public FragmentFundDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included TitleTextBinding, the only observed field given
                // localFieldCount 1.
                return this.onChangeIncludedLayout((TitleTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work starts, so a change arriving
            // during the rebind leaves a fresh bit rather than being lost.
            this.mDirtyFlags = 0L;
        }

        // The only work here is the included binding's own pending updates; this class evaluates
        // no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change inside the included binding makes this return true even when the local
        // flags are 0.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, a bit apart from the bit 1 used for included-layout changes, so
            // hasPendingBindings returns true until executeBindings resets the word.
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated before the rebind is requested, so both are dirty
        // when that rebind runs.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    private FragmentFundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in FundListBinding's constructor order, so the cast at each index must
        // match that position's type. A mismatch throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 1, (ImageView) bindings[16], (LinearLayout) bindings[15], (NoScrollListView) bindings[19], (NoScrollListView) bindings[17], (ProgressBar) bindings[12], (PullableScrollView) bindings[3], (PullToRefreshLayoutLbf) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[18], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[6], (TitleTextBinding) bindings[2], (TextViewTwo) bindings[8], (TextViewTwo) bindings[9], (TextViewTwo) bindings[10]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 is not in the id map, so it was found through its tag, which is cleared here like
        // the root's.
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // Runs last because it touches includedBinding, which the superclass constructor assigns.
        this.invalidateAll();
    }

    private boolean onChangeIncludedLayout(TitleTextBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Worked example: after invalidateAll the word is 2, a change notice ORs in 1
                    // to make 3, and executeBindings resets it to 0. Other field ids return false.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
