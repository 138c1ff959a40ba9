/*
 * Binds the solid product detail layout, which has 29 slots: the root, a LinearLayout, two
 * included layouts and 25 views found by id. The activity set through setVariable or setActivity
 * is handed to the subscribe include as its bean when executeBindings runs, and both includes are
 * then executed as children of this binding. Three dirty bits drive this: 1 for a change reported
 * by the subscribe include, 2 for a new activity and 4 for invalidateAll. Only bits 2 and 4 lead
 * to setBean. invalidateAll and hasPendingBindings also cascade to both includes.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.widget.listview.LBWNoScrollExpandableListView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LBWTextViewLeftSmall;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwLayoutListCommonHeard;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class LbwSolidDetailBinding extends LbwSolidDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included company view; it is taken from slot 2 and registered as
     * contained so it runs inside this binding's execution.
     */
    @Nullable
    private final AbstractBottomCompanyBinding bottomCompanyBinding;

    static {
        // The table is sized for all 29 slots; each setIncludes entry names the slot of the parent
        // view that holds an include and the slot the include's binding goes into.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include inside the root (slot 0) becomes slot 3, which the constructor casts to
        // SubscribeBindingBase.
        sIncludes.setIncludes(0, new String[]{"lbw_activity_common_bottom_subscribe_in"}, new int[]{3}, new int[]{R.layout.lbw_activity_common_bottom_subscribe_in});
        // The include inside the LinearLayout in slot 1 becomes slot 2, the company binding.
        sIncludes.setIncludes(1, new String[]{"lbw_view_bottom_company"}, new int[]{2}, new int[]{R.layout.lbw_view_bottom_company});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 4 through 28, after the root, the tagged LinearLayout and the
        // two includes.
        sViewsWithIds.put(R.id.lbw_scroll_view, 4);
        sViewsWithIds.put(R.id.lbw_layout_top, 5);
        sViewsWithIds.put(R.id.lbw_benchmark, 6);
        sViewsWithIds.put(R.id.lbw_term, 7);
        sViewsWithIds.put(R.id.lbw_term_unit_i, 8);
        sViewsWithIds.put(R.id.lbw_value_percent_layout, 9);
        sViewsWithIds.put(R.id.lbw_amount, 10);
        sViewsWithIds.put(R.id.lbw_amount_unit, 11);
        sViewsWithIds.put(R.id.lbw_mark, 12);
        sViewsWithIds.put(R.id.lbw_layout_rist_check, 13);
        sViewsWithIds.put(R.id.lbw_risk, 14);
        sViewsWithIds.put(R.id.lbw_risk_notice_layout, 15);
        sViewsWithIds.put(R.id.lbw_risk_notice, 16);
        sViewsWithIds.put(R.id.lbw_condition, 17);
        sViewsWithIds.put(R.id.lbw_recheck, 18);
        sViewsWithIds.put(R.id.lbw_radio_group, 19);
        sViewsWithIds.put(R.id.lbw_radio_detail, 20);
        sViewsWithIds.put(R.id.lbw_radio_notice, 21);
        sViewsWithIds.put(R.id.lbw_radio_file_about, 22);
        sViewsWithIds.put(R.id.lbw_view_expand, 23);
        sViewsWithIds.put(R.id.lbw_title_bg, 24);
        sViewsWithIds.put(R.id.lbw_title_layout, 25);
        sViewsWithIds.put(R.id.lbw_title, 26);
        sViewsWithIds.put(R.id.lbw_back, 27);
        sViewsWithIds.put(R.id.lbw_back_right, 28);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;

    public LbwSolidDetailBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 29 must equal the IncludedLayouts size and cover the highest slot, 28.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 29, sIncludes, sViewsWithIds));
    }

    private LbwSolidDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for change reports from an observed object, which
        // onFieldChange reads as the subscribe include.
        super(_bindingComponent, _root, 1
                , (LBWTextViewLeftSmall) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (LBWTextViewLeftSmall) bindings[6]
                , (SubscribeBindingBase) bindings[3]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LbwLayoutListCommonHeard) bindings[12]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[22]
                , (RadioGroup) bindings[19]
                , (RadioButton) bindings[21]
                , (LbwTextViewWithIconClick) bindings[18]
                , (TextView) bindings[14]
                , (LBWExpandableTextView) bindings[16]
                , (LinearLayout) bindings[15]
                , (LBWMyScrollView) bindings[4]
                , (LBWTextViewLeftSmall) bindings[7]
                , (TextView) bindings[8]
                , (LBWTextViewQkbys) bindings[26]
                , (TextView) bindings[24]
                , (RelativeLayout) bindings[25]
                , (LinearLayout) bindings[9]
                , (LBWNoScrollExpandableListView) bindings[23]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not in the id table, so it was found through its layout tag; clearing the tag
        // here, as for the root, removes that marker.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.bottomCompanyBinding = (AbstractBottomCompanyBinding) bindings[2];
        // bottomCompanyBinding must be assigned before invalidateAll below, because invalidateAll
        // calls straight into both includes.
        setContainedBinding(this.bottomCompanyBinding);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit; it is part of the 6 mask in executeBindings, so the
            // first pass after construction passes the activity to the include even if none was
            // set.
            mDirtyFlags = 4;
        }
        // Each include is invalidated too, so a full rebind also refreshes their own views.
        bottomCompanyBinding.invalidateAll();
        bottomSubscribeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since the includes are only
        // executed through this binding.
        if (bottomCompanyBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomSubscribeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ConstantsHolder.ONE is accepted, and the value must be an LbwSolidDetailActivity or
        // the cast throws.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwSolidDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LbwSolidDetailActivity Activity) {
        // The field is written before the flag is set, so the next executeBindings sees the new
        // activity.
        this.activity = Activity;
        synchronized (this) {
            // OR keeps any bits already pending, such as 4 from a full invalidate.
            mDirtyFlags |= 2;
        }
        // notifyPropertyChanged tells observers of this binding that the activity property
        // changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(ConstantsHolder.ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSubscribe((SubscribeBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubscribe(SubscribeBindingBase Subscribe, int fieldId) {
        // Only field id ConstantsHolder.ZERO marks bit 1 and returns true to ask for a rebind; any
        // other field of the include is ignored.
        if (fieldId == ConstantsHolder.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under one lock, so a setActivity racing with this pass
        // either lands in this snapshot or stays set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LbwSolidDetailActivity activityValue = this.activity;
        // Mask 6 covers the activity bit 2 and the invalidate bit 4: after setActivity, 2 & 6 = 2
        // and setBean runs, but a change reported by the subscribe include alone gives 1 & 6 = 0
        // and skips it.
        if ((dirtyFlags & 6) != 0) {
            this.bottomSubscribeInclude.setBean(activityValue);
        }
        // Both includes run on every pass, whatever bits were set, so any work pending inside them
        // is carried out here.
        executeBindingsOn(this.bottomCompanyBinding);
        executeBindingsOn(this.bottomSubscribeInclude);
    }
}
