/*
 * Binds a placement detail screen whose radio group comes from an included layout with its own
 * binding. Setting the activity stores it, sets dirty bit 0x2 and requests a rebind;
 * executeBindings then passes the activity to the radio group's setBean and always runs the radio
 * group's pending bindings. The radio group is the single observed field, local id 0, and a change
 * to its property ConstantsHolder.ZERO sets bit 0x1. invalidateAll sets bit 0x4 and also
 * invalidates the radio group, and hasPendingBindings reports dirty if this binding or the radio
 * group is.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class PlacementDetailBindingImpl extends PlacementDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layout sits inside slot 1, the content layout, and its binding goes into
        // slot 2. The 8 given to IncludedLayouts matches the slot count passed to mapBindings.
        sIncludes.setIncludes(1, new String[] {"lbw_radio_group_common_char"},
            new int[] {2},
            new int[] { R.layout.lbw_radio_group_common_char });
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id, slot 0 is the root header layout, slot 1 is the content
        // layout and slot 2 is the include.
        sViewsWithIds.put(R.id.lbw_layout_trend_title, 3);
        sViewsWithIds.put(R.id.lbw_tv_rate_name, 4);
        sViewsWithIds.put(R.id.lineChart, 5);
        sViewsWithIds.put(R.id.lbw_tv_start_date, 6);
        sViewsWithIds.put(R.id.lbw_tv_end_date, 7);
    }
    // views
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout contentLayout;
    // bit set of pending binding changes
    private long dirtyFlags = -1L;

    public PlacementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlacementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, which onFieldChange handles as local id 0, the radio
        // group binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RadioBindingBase) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LineChart) bindings[5]
            );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setActivity(@Nullable LbwPlacementDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed; ORing it in keeps any pending radio group or
            // full-refresh bits.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ConstantsHolder.ONE);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwPlacementDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LbwPlacementDetailActivity Activity = mActivity;
        // Mask 0x6 covers the activity bit 0x2 and the full-refresh bit 0x4 but not 0x1. Flags of
        // 0x1 give 0x1 & 0x6 = 0, so a change reported by the radio group alone does not call
        // setBean again, while 0x5 gives 0x4 and does.
        if ((dirtyFlags & 0x6L) != 0) {

                this.radioGroup.setBean(Activity);
        }
        // Runs outside the mask, so the radio group applies its own pending changes on every pass
        // of this binding.
        ViewDataBinding.executeBindingsOn(this.radioGroup);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included radio group counts as pending for this binding, even
        // when this binding's own flags are clear.
        if (radioGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. The radio group is invalidated as well, so its
                // views refresh along with this binding.
                dirtyFlags = 0x4L;
        }
        radioGroup.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the radio group binding, the only observed field declared in
                // the constructor.
                return onRadioGroupChanged((RadioBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onRadioGroupChanged(RadioBindingBase RadioGroup, int fieldId) {
        switch (fieldId) {
            // Returning true reports the change as handled, so the library schedules a rebind. Any
            // other field id returns false and is ignored.
            case ConstantsHolder.ZERO: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
