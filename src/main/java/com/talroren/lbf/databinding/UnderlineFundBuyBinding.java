/*
 * Connects the underline fund purchase screen's layout to its binding class. The layout contains a
 * nested buy_underline_ldb_top layout with its own binding. The constructor resolves 26 slots,
 * including the nested binding, and passes them to the superclass. This binding has no data
 * expressions of its own. invalidateAll, hasPendingBindings and executeBindings each also act on
 * the nested binding bottomInfoView, so the two stay in step. The activity variable is accepted
 * but not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;

public class UnderlineFundBuyBinding extends ActivityUnderlineFundBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the same 26 slots as the bindings array. setIncludes
        // records that the view at index 1 holds the buy_underline_ldb_top include, whose binding
        // is placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"buy_underline_ldb_top"}, new int[]{2}, new int[]{R.layout.buy_underline_ldb_top});
        // The id entries fill indexes 3 to 25. Index 0 is the root, 1 is the layout holding the
        // include, and 2 is the nested binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299002, 3);
        sViewsWithIds.put(2131298737, 4);
        sViewsWithIds.put(2131297352, 5);
        sViewsWithIds.put(2131297452, 6);
        sViewsWithIds.put(2131297344, 7);
        sViewsWithIds.put(2131297340, 8);
        sViewsWithIds.put(2131296937, 9);
        sViewsWithIds.put(2131298690, 10);
        sViewsWithIds.put(2131298692, 11);
        sViewsWithIds.put(2131298921, 12);
        sViewsWithIds.put(2131297353, 13);
        sViewsWithIds.put(2131298986, 14);
        sViewsWithIds.put(2131296660, 15);
        sViewsWithIds.put(R.id.yfamt, 16);
        sViewsWithIds.put(2131298821, 17);
        sViewsWithIds.put(2131297977, 18);
        sViewsWithIds.put(2131296711, 19);
        sViewsWithIds.put(2131297825, 20);
        sViewsWithIds.put(2131297203, 21);
        sViewsWithIds.put(2131298678, 22);
        sViewsWithIds.put(R.id.btnOk, 23);
        sViewsWithIds.put(2131298566, 24);
        sViewsWithIds.put(2131298003, 25);
    }

    /**
     * The view at index 1, the parent of the included layout. Its tag is cleared in the
     * constructor like the other tagged views.
     */
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public UnderlineFundBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private UnderlineFundBuyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is one observed-field slot, local id 0, which is handled by onTopChanged.
        // bindings[2] is the nested SingleTextBaseBinding created from the include table. Each
        // cast must match the view type at its index.
        super(bindingComponent, view, 1, (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[23],
                (com.talroren.lbf.view.AdiEditText) bindings[15], (android.widget.TextView) bindings[19],
                (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[21],
                (SingleTextBaseBinding) bindings[2],
                (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[20],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[25],
                (android.widget.ScrollView) bindings[0], (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3],
                (android.widget.RelativeLayout) bindings[16]);
        mRootLayout = (android.widget.LinearLayout) bindings[1];
        mRootLayout.setTag(null);
        scrollView.setTag(null);
        // Stores this binding on the root view. The invalidateAll that follows also invalidates
        // the nested binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit of this binding; 0x1 is set when the observed nested
            // binding reports a change.
            mDirtyFlags = 0x4L;
        }
        // Forwards the refresh so the nested layout also recomputes on its next pass.
        bottomInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so callers waiting on
        // this binding also wait for the nested one.
        if (bottomInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Variable id 3 is the activity. Other ids return false.
            setActivity((UnderlineFundBuyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Empty body: the activity is not stored and no flag is set.
     */
    @Override
    public void setActivity(@Nullable UnderlineFundBuyActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass inside this one, so its views update in the same
        // pass as this layout.
        ViewDataBinding.executeBindingsOn(bottomInfoView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the observed slot for the nested binding. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onTopChanged((SingleTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopChanged(SingleTextBaseBinding binding, int fieldId) {
        // Field id 0 means the whole nested binding changed. It sets 0x1 and returns true to
        // request a rebind, and executeBindings then runs the nested binding's pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
