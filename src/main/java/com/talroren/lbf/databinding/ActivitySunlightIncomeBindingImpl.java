/*
 * Binds the sunlight income screen by mapping its view tree into a 22-slot array. Slots 1 to 21
 * come from the view-id table and are passed to the base class fields, while the root LinearLayout
 * in slot 0 stays in a private field. The screen's one variable is a SunlightIncomeActivity
 * reference that no view expression reads. Construction leaves a dirty bit set, which
 * executeBindings clears on the first frame.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.income.SunlightIncomeActivity;
import com.talroren.lbf.view.CircleImageView;

public class ActivitySunlightIncomeBindingImpl extends ActivitySunlightIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // There are 21 entries covering slots 1 to 21, one per view the base class exposes. Slot 0
        // is the root.
        sViewsWithIds.put(2131363905, 1);
        sViewsWithIds.put(2131363326, 2);
        sViewsWithIds.put(2131364637, 3);
        sViewsWithIds.put(2131365029, 4);
        sViewsWithIds.put(2131362529, 5);
        sViewsWithIds.put(2131364647, 6);
        sViewsWithIds.put(2131363330, 7);
        sViewsWithIds.put(2131364621, 8);
        sViewsWithIds.put(2131363400, 9);
        sViewsWithIds.put(2131364638, 10);
        sViewsWithIds.put(2131364763, 11);
        sViewsWithIds.put(2131362595, 12);
        sViewsWithIds.put(2131363830, 13);
        sViewsWithIds.put(2131362599, 14);
        sViewsWithIds.put(2131364920, 15);
        sViewsWithIds.put(2131364919, 16);
        sViewsWithIds.put(2131363825, 17);
        sViewsWithIds.put(2131363247, 18);
        sViewsWithIds.put(2131363390, 19);
        sViewsWithIds.put(2131363389, 20);
        sViewsWithIds.put(2131364316, 21);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySunlightIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots equals 21 id-table slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySunlightIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in base field order. For example, the CircleImageView comes from slot 5 and
        // the ScrollView from slot 1. A wrong layout type here would throw ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[13]
            , (ScrollView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            );
        // The root is kept here rather than passed up, because the base class declares no field
        // for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so a scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with a single bit so a pending bind is recorded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 maps to the activity. Other ids return false and nothing is stored.
        if (2 == variableId) {
            setActivity((SunlightIncomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SunlightIncomeActivity Activity) {
        // Assigns the field without a dirty bit or rebind, because no expression depends on it.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole bind pass is this reset of the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
