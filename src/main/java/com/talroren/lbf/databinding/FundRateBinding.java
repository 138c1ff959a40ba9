/*
 * Connects the fund rate activity's layout to its binding class, with no data expressions to
 * evaluate. The constructor scans the inflated view tree once through mapBindings into a 24-slot
 * array and hands those views to the superclass's fields. It then marks itself dirty so a first
 * pass is scheduled. The activity variable is accepted by setVariable but not kept, so every
 * binding pass only clears the dirty flags.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.rate.FundRateActivity;

public class FundRateBinding extends ActivityFundRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry maps a layout view id to its index in the array that mapBindings fills. The
     * indexes run from 1 to 23 and index 0 is not in the map, so the array needs 24 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298414, 1);
        sViewsWithIds.put(2131298412, 2);
        sViewsWithIds.put(2131296580, 3);
        sViewsWithIds.put(2131299128, 4);
        sViewsWithIds.put(2131297787, 5);
        sViewsWithIds.put(2131296506, 6);
        sViewsWithIds.put(2131299106, 7);
        sViewsWithIds.put(2131299103, 8);
        sViewsWithIds.put(2131299104, 9);
        sViewsWithIds.put(2131299105, 10);
        sViewsWithIds.put(2131299093, 11);
        sViewsWithIds.put(2131299094, 12);
        sViewsWithIds.put(2131299095, 13);
        sViewsWithIds.put(2131298059, 14);
        sViewsWithIds.put(2131298062, 15);
        sViewsWithIds.put(2131298064, 16);
        sViewsWithIds.put(2131298066, 17);
        sViewsWithIds.put(2131298069, 18);
        sViewsWithIds.put(R.id.tv_time_right, 19);
        sViewsWithIds.put(2131297781, 20);
        sViewsWithIds.put(2131296354, 21);
        sViewsWithIds.put(R.id.empty_img, 22);
        sViewsWithIds.put(R.id.empty_txt, 23);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FundRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 24 must cover index 0 through the highest index in sViewsWithIds, which is 23. If an
        // entry with a higher index is added, this count has to grow with it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private FundRateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views go to the superclass in the order of its constructor parameters, not in index
        // order. Each cast must match the type of the view found at that index, or construction
        // throws ClassCastException. The 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, view, 0,
                (android.widget.LinearLayout) bindings[21],
                (android.widget.TextView) bindings[6],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.ImageView) bindings[22],
                (android.widget.TextView) bindings[23],
                (com.talroren.lbf.view.NoScrollListView) bindings[20],
                (com.talroren.lbf.view.NoScrollListView) bindings[5],
                (android.widget.RelativeLayout) bindings[14],
                (android.widget.RelativeLayout) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[18],
                (android.widget.LinearLayout) bindings[0],
                (android.support.design.widget.TabLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[19]);
        // Clears the tag on llTabs. setRootTag then stores this binding on the root view so it can
        // be found from that view later.
        llTabs.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag bit this class uses, because setActivity records nothing that
            // could set another bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a binding pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the activity. Any other id returns false, which tells the caller this
        // layout does not declare that variable.
        if (3 == variableId) {
            setActivity((FundRateActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty: the activity is not stored and no bit is set, so calling this changes no
     * view.
     */
    @Override
    public void setActivity(@Nullable FundRateActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to read or write, so the pass only clears the flags. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so no change notification can arrive here.
        return false;
    }

}
