/*
 * Binds the placement detail screen: 28 view slots, four of them included layouts, are mapped
 * once, and the activity given to setVariable is forwarded to the subscribe, tab and trend child
 * bindings. mDirtyFlags, guarded by synchronized (this), uses bits 1, 2 and 4 for changes reported
 * by bottomSubscribe, placementTab and trend, bit 8 for a new activity and bit 16 for
 * invalidateAll. executeBindings pushes the activity only when bit 8 or 16 is set, then hands each
 * of the four children to executeBindingsOn. hasPendingBindings and invalidateAll also reach every
 * child.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.widget.listview.LBWNoScrollExpandableListView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LBWTextViewLeftSmall;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwLayoutListCommonHeard;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class PlacementDetailBindingImpl2 extends PlacementDetailBinding2 {

    // Views---------------------------------
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Included bottom-company binding from slot 4; it receives no data here but is rebound,
     * invalidated and polled along with the other children.
     */
    @Nullable
    private final AbstractBottomCompanyBinding bottomCompany;
    @NonNull
    private final LinearLayout linearRootLayout;
    // End Views---------------------------------

    // includes-----------------------------------
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // End includes-----------------------------------

    private long mDirtyFlags = -1L;

    static {
        // 28 slots: slot 0, the root, includes the subscribe layout as slot 5, and slot 1, the
        // inner LinearLayout, includes the trend, history and bottom-company layouts as slots 2, 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"lbw_activity_common_bottom_subscribe2"}, new int[]{5}, new int[]{R.layout.lbw_activity_common_bottom_subscribe2});
        sIncludes.setIncludes(1, new String[]{"lbw_activity_placement_detail_trend", "lbw_activity_placement_detail_history", "lbw_view_bottom_company"}, new int[]{2, 3, 4}, new int[]{R.layout.lbw_activity_placement_detail_trend, R.layout.lbw_activity_placement_detail_history, R.layout.lbw_view_bottom_company});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_scroll_view, 6);
        sViewsWithIds.put(R.id.lbw_layout_top, 7);
        sViewsWithIds.put(R.id.lbw_amount, 8);
        sViewsWithIds.put(R.id.lbw_amount_unit, 9);
        sViewsWithIds.put(R.id.lbw_layout_net, 10);
        sViewsWithIds.put(R.id.lbw_right_arrow, 11);
        sViewsWithIds.put(R.id.lbw_value_percent_layout, 12);
        sViewsWithIds.put(R.id.lbw_unit_value, 13);
        sViewsWithIds.put(R.id.lbw_unit_value_date, 14);
        sViewsWithIds.put(R.id.lbw_mark, 15);
        sViewsWithIds.put(R.id.lbw_layout_rist_check, 16);
        sViewsWithIds.put(R.id.lbw_risk, 17);
        sViewsWithIds.put(R.id.lbw_risk_notice_layout, 18);
        sViewsWithIds.put(R.id.lbw_risk_notice, 19);
        sViewsWithIds.put(R.id.lbw_condition, 20);
        sViewsWithIds.put(R.id.lbw_recheck, 21);
        sViewsWithIds.put(R.id.lbw_view_expand, 22);
        sViewsWithIds.put(R.id.lbw_title_bg, 23);
        sViewsWithIds.put(R.id.lbw_title_layout, 24);
        sViewsWithIds.put(R.id.lbw_title, 25);
        sViewsWithIds.put(R.id.lbw_back, 26);
        sViewsWithIds.put(R.id.lbw_back_right, 27);
    }

    public PlacementDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 matches the IncludedLayouts size and covers slot 27, the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ConstantsHolder.ONE is handled; a non-null value of another type fails the cast
        // with ClassCastException.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwPlacementDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LbwPlacementDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(ConstantsHolder.ONE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LbwPlacementDetailActivity activity = this.activity;

        // Mask 24 is bit 8 or 16: after setActivity the flags are 8 and 8 & 24 = 8, so all three
        // children get the activity, while a child change alone (flags 1) gives 1 & 24 = 0 and
        // skips this step.
        if ((dirtyFlags & 24L) != 0L) {
            this.bottomSubscribe.setData(activity);
            this.placementTab.setActivity(activity);
            this.trend.setActivity(activity);
        }
        // Children run after the activity is pushed so they see it in the same pass; each runs its
        // own pending work through executeBindingsOn, whatever this binding's flags were.
        ViewDataBinding.executeBindingsOn(this.trend);
        ViewDataBinding.executeBindingsOn(this.placementTab);
        ViewDataBinding.executeBindingsOn(this.bottomCompany);
        ViewDataBinding.executeBindingsOn(this.bottomSubscribe);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (trend.hasPendingBindings()) {
            return true;
        }
        if (placementTab.hasPendingBindings()) {
            return true;
        }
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
            // Assigns 16, dropping any child-change bits, and invalidates every child so the next
            // pass rebinds all of them.
            mDirtyFlags = 16L;
        }
        trend.invalidateAll();
        placementTab.invalidateAll();
        bottomCompany.invalidateAll();
        bottomSubscribe.invalidateAll();
        requestRebind();
    }

    private PlacementDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids 0 to 2 handled in onFieldChange; the history
        // layout in slot 3 is cast to PlacementDetailTabBinding and the trend layout in slot 2 to
        // PlacementDetailBinding.
        super(bindingComponent, root, 3, (LBWTextViewLeftSmall) bindings[8], (TextView) bindings[9], (TextView) bindings[26], (TextView) bindings[27],
                (LbwNoticeBaseBinding) bindings[5], (TextView) bindings[20], (RelativeLayout) bindings[10], (PlacementDetailTabBinding) bindings[3],
                (LinearLayout) bindings[16], (LinearLayout) bindings[7], (PlacementDetailBinding) bindings[2],
                (LbwLayoutListCommonHeard) bindings[15], (LbwTextViewWithIconClick) bindings[21], (TextView) bindings[11], (TextView) bindings[17],
                (LBWExpandableTextView) bindings[19], (LinearLayout) bindings[18], (LBWMyScrollView) bindings[6], (LBWTextViewQkbys) bindings[25],
                (TextView) bindings[23], (RelativeLayout) bindings[24], (LBWTextViewLeftSmall) bindings[13], (TextView) bindings[14],
                (LinearLayout) bindings[12], (LBWNoScrollExpandableListView) bindings[22]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the LinearLayout that hosts three of the included layouts; its tag, like the
        // root's, was used to find it and is now cleared.
        this.linearRootLayout = (LinearLayout) bindings[1];
        this.linearRootLayout.setTag(null);
        // bottomCompany is the one child not passed to the superclass, so it is registered as
        // contained here.
        this.bottomCompany = (AbstractBottomCompanyBinding) bindings[4];
        setContainedBinding(this.bottomCompany);
        setRootTag(root);
        // Runs last, after every field is set, because it calls invalidateAll on all four
        // children.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is bottomSubscribe, 1 is placementTab and 2 is trend; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBottomSubscribe((LbwNoticeBaseBinding) object, fieldId);
            case 1:
                return onChangePlacementTab((PlacementDetailTabBinding) object, fieldId);
            case 2:
                return onChangeTrend((PlacementDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomSubscribe(LbwNoticeBaseBinding bottomSubscribe, int fieldId) {
        // Only a change with field id ConstantsHolder.ZERO sets bit 1 and returns true, which
        // makes the base class request a rebind; other field ids are ignored. Bits 1, 2 and 4 lie
        // outside mask 24, so such a rebind only reruns the children.
        if (fieldId == ConstantsHolder.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlacementTab(PlacementDetailTabBinding placementTab, int fieldId) {
        if (fieldId == ConstantsHolder.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrend(PlacementDetailBinding trend, int fieldId) {
        if (fieldId == ConstantsHolder.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
