/*
 * Binds the fund group grid layout, which has no variables or expressions. A static table places
 * 40 view ids into slots 1 to 40 of a 41-slot array that mapBindings fills from the inflated root.
 * The private constructor casts each slot to its widget type for the superclass. Some ids come
 * from the app's own R class and some from a library's R class; in the table they are treated
 * alike. Once constructed, only a pending-rebind flag changes: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings resets it to zero.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class FundGroupBinding extends FundDetailGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297505, 1);
        sViewsWithIds.put(2131297365, 2);
        sViewsWithIds.put(2131297457, 3);
        sViewsWithIds.put(2131296997, 4);
        sViewsWithIds.put(com.umeng.umcrash.R.id.line1, 5);
        sViewsWithIds.put(2131297524, 6);
        sViewsWithIds.put(2131298942, 7);
        sViewsWithIds.put(R.id.tv_right_one, 8);
        sViewsWithIds.put(com.talroren.lbf.R.id.trad_detail_fund_completed_secondary_linear, 9);
        sViewsWithIds.put(com.talroren.lbf.R.id.trad_detail_revoked_secondary_linear, 10);
        sViewsWithIds.put(2131297367, 11);
        sViewsWithIds.put(2131297460, 12);
        sViewsWithIds.put(2131297749, 13);
        sViewsWithIds.put(2131297040, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(2131297527, 16);
        sViewsWithIds.put(2131298945, 17);
        sViewsWithIds.put(R.id.tv_right_two, 18);
        sViewsWithIds.put(2131297366, 19);
        sViewsWithIds.put(2131297459, 20);
        sViewsWithIds.put(com.umeng.umcrash.R.id.line3, 21);
        sViewsWithIds.put(2131297035, 22);
        sViewsWithIds.put(2131297526, 23);
        sViewsWithIds.put(2131298944, 24);
        sViewsWithIds.put(R.id.tv_right_three, 25);
        sViewsWithIds.put(R.id.tv_right_threeB, 26);
        sViewsWithIds.put(2131297503, 27);
        sViewsWithIds.put(2131296966, 28);
        sViewsWithIds.put(2131298574, 29);
        sViewsWithIds.put(2131298575, 30);
        sViewsWithIds.put(2131298588, 31);
        sViewsWithIds.put(2131297393, 32);
        sViewsWithIds.put(2131298591, 33);
        sViewsWithIds.put(2131297504, 34);
        sViewsWithIds.put(2131296998, 35);
        sViewsWithIds.put(2131298620, 36);
        sViewsWithIds.put(2131298589, 37);
        sViewsWithIds.put(2131298590, 38);
        sViewsWithIds.put(2131297416, 39);
        sViewsWithIds.put(R.id.tvkefu1, 40);
    }

    /**
     * -1 keeps every bit set, so hasPendingBindings is true until the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FundGroupBinding(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The count 41 must exceed the largest slot used, which is 40, by exactly one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FundGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match both the view class in the layout and the superclass parameter in
        // this position. A mismatch raises ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle) bindings[10]
                , (com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle) bindings[9]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[40]
                );
        // Clears the tag on layoutA. setRootTag then associates this binding with the root view.
        this.layoutA.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set, yet nothing is stored and no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no bound data, executing bindings only clears the flag under the shared lock.
        synchronized (this) {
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
            // Unlike the other layouts, this binding uses bit 0x1 as its invalidate flag. Only
            // zero versus nonzero matters to hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives 0 observable fields, so there are no changes to handle.
        return false;
    }
}
