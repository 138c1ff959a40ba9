/*
 * Gives typed access to a detail screen's views for data binding, where one of them is an included
 * header layout with its own binding. The included binding sits in slot 3 and is watched as local
 * field 0: its change notices set a bit in mDirtyFlags, and invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it, so parent and header are refreshed together. No
 * expressions are bound, and the activity variable is accepted but not kept.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.positiondetail.PositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public class PositionDetailBindingImpl extends ActivityPositionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots equals the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 2, and its binding goes into slot 3, inflated
        // from the header layout. So slot 3 holds a PositionDetailHeaderBinding rather than a
        // View.
        sIncludes.setIncludes(2, new String[]{"activity_position_detail_header"},
            new int[]{3}, new int[]{R.layout.activity_position_detail_header});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 17; slots 0 to 3 are the root, the two tagged views and the include.
        sViewsWithIds.put(2131296935, 4);
        sViewsWithIds.put(2131298870, 5);
        sViewsWithIds.put(2131298869, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tv_update, 9);
        sViewsWithIds.put(2131297562, 10);
        sViewsWithIds.put(2131297395, 11);
        sViewsWithIds.put(2131296448, 12);
        sViewsWithIds.put(2131296429, 13);
        sViewsWithIds.put(2131296413, 14);
        sViewsWithIds.put(R.id.details_button, 15);
        sViewsWithIds.put(R.id.dividend_button, 16);
        sViewsWithIds.put(R.id.more_button, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public PositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the header binding, which onFieldChange recognises by
        // that id.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (PullToRefreshLayoutLbf) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (NoScrollListView) bindings[8]
            , (PositionDetailHeaderBinding) bindings[3]
            , (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the include's parent and has no superclass field, so it is kept privately with
        // its tag cleared.
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        // Clears the tag by which slot 1 was found.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. The header's bit 0x1 is set only by
                // onChangeHeaderView.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header here means one call schedules a refresh of both bindings.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the header has any, even if this binding's own flags are 0.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((PositionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PositionDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderView((PositionDetailHeaderBinding) object, fieldId);
    }

    // Marks the included header as dirty when it reports a full change.
    private boolean onChangeHeaderView(PositionDetailHeaderBinding header, int fieldId) {
        // For example, a header notice with fieldId 0 sets 0x1, so hasPendingBindings is true
        // until the next pass. Any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the header runs; a header notice raised during its pass
        // therefore sets a fresh bit instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending pass as part of this one.
        executeBindingsOn(headerView);
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
