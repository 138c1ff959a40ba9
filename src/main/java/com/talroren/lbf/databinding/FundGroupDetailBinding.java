/*
 * Concrete binding for a pull-to-refresh fund-group detail layout with nineteen view slots. The
 * static tables tell ViewDataBinding.mapBindings which slot each view id and the included title
 * layout go into. The private constructor then casts those slots into the PullRefreshBinding
 * superclass. Dirty-flag bit 1 marks a change reported by the included title binding and bit 2
 * marks a full invalidation; executeBindings only clears the flags and forwards to the include.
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

public class FundGroupDetailBinding extends PullRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Nineteen slots, matching the count passed to mapBindings; slot 0 (the root) holds one
        // include, layout_redbutton_view, placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"layout_redbutton_view"}, new int[]{2}, new int[]{R.layout.layout_redbutton_view});

        // Each entry maps a view id to its slot index. Slot 1 has no entry here, yet the
        // constructor reads it as the refresh layout and clears that view's tag.
        viewIds = new SparseIntArray();
        viewIds.put(2131298077, 3);
        viewIds.put(2131298476, 4);
        viewIds.put(R.id.tv_totalasset, 5);
        viewIds.put(R.id.tv_totalasset_value, 6);

        viewIds.put(2131298886, 7);
        viewIds.put(R.id.tvt_text3, 8);
        viewIds.put(R.id.tvt_text4, 9);

        viewIds.put(R.id.tv_text5, 10);
        viewIds.put(2131298073, 11);
        viewIds.put(R.id.tv_text6, 12);

        viewIds.put(R.id.tv_text7, 13);
        viewIds.put(2131297818, 14);
        viewIds.put(2131297238, 15);
        viewIds.put(R.id.lvl_report, 16);

        viewIds.put(2131298520, 17);
        viewIds.put(2131297891, 18);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * mapBindings walks root and fills an array of 19 objects, indexed as the static tables
     * describe, then passes it to the private constructor.
     */
    public FundGroupDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the only one registered, since
        // localFieldCount is 1; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((TitleTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means any invalidation after this point sets fresh bits. The
        // layout has no expressions of its own, so the only work is running the include's pending
        // bindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are nonzero or the include still has work. For
        // example, right after construction invalidateAll leaves the flags at 2, so this returns
        // true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks full invalidation. The include is invalidated too, and requestRebind
            // then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.includeTitle.invalidateAll();
        this.requestRebind();
    }

    private FundGroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass parameters, not slot order, so a view of
        // another type in a slot throws ClassCastException; 1 is the local field count, for the
        // include.
        super(bindingComponent, root, 1, (ImageView) bindings[15], (LinearLayout) bindings[14],
                (NoScrollListView) bindings[18], (NoScrollListView) bindings[16], (ProgressBar) bindings[11],
                (PullableScrollView) bindings[3], (PullToRefreshLayoutLbf) bindings[1], (ImageView) bindings[4],
                (LinearLayout) bindings[17], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[5],
                (TextView) bindings[6], (TitleTextBinding) bindings[2], (TextViewTwo) bindings[8],
                (TextViewTwo) bindings[9]);

        this.rootView = (RelativeLayout) bindings[0];

        this.rootView.setTag(null);

        this.refreshLayout.setTag(null);

        // setRootTag ties this binding to root. invalidateAll runs last because it uses
        // includeTitle, which the superclass call has already set.
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeModel(TitleTextBinding Model, int fieldId) {
        // fieldId 0 is the data-binding catch-all id, meaning the whole included binding changed;
        // setting bit 1 and returning true asks the library for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
