/*
 * Binds the company detail layout to ActivityCompanyDetailBinding without any variables or
 * expressions. The public constructor has mapBindings walk the root and fill a 29-slot array from
 * the id table. The private constructor then casts each slot to the type the parent expects and
 * passes them on. After that the binding only tracks a dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and no view is ever written. The activity
 * variable is accepted through setVariable but discarded.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.widget.LayoutFundTitle;

/**
 * Binding of activity_company_detail for the company page: as ActivityCompanyDetailBinding2, but the
 * manager header and the three fund lists carry the R.id names the page's click handlers compare.
 */
public class CompanyDetailBindingImpl extends ActivityCompanyDetailBinding {

    /**
     * No included layouts are declared, so mapBindings creates no child bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to their slots in the bindings array; slot 0 is the root scroll view,
     * which is left out because it is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Each key is a view id and each value a slot. A key with no matching view in the inflated
        // layout leaves its slot null, and the cast in the private constructor then passes null
        // for that parent field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(2131299002, 2);
        sViewsWithIds.put(R.id.tv_text_fm_start_date, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_text_fc_sum, 5);
        sViewsWithIds.put(R.id.tv_text_fc_sum_value, 6);
        sViewsWithIds.put(2131297359, 7);
        sViewsWithIds.put(R.id.tv_text_fc_manager, 8);
        sViewsWithIds.put(R.id.tv_text_fc_manager_value, 9);
        sViewsWithIds.put(R.id.tv_text_fc_scale, 10);
        sViewsWithIds.put(R.id.tv_text_fc_scale_value, 11);
        sViewsWithIds.put(2131297408, 12);
        sViewsWithIds.put(R.id.header_layout, 13);
        sViewsWithIds.put(R.id.v_line2, 14);
        sViewsWithIds.put(2131296988, 15);
        sViewsWithIds.put(2131298961, 16);
        sViewsWithIds.put(R.id.tv_text_fm_return2, 17);
        sViewsWithIds.put(R.id.tv_text_fm_return2_value, 18);
        sViewsWithIds.put(R.id.tv_text_fm_start_date2_value, 19);
        sViewsWithIds.put(R.id.tv_text_fm_start_date2, 20);
        sViewsWithIds.put(2131297409, 21);
        sViewsWithIds.put(R.id.list_one, 22);
        sViewsWithIds.put(2131297407, 23);
        sViewsWithIds.put(2131297560, 24);
        sViewsWithIds.put(R.id.list_two, 25);
        sViewsWithIds.put(2131297410, 26);
        sViewsWithIds.put(2131297561, 27);
        sViewsWithIds.put(R.id.list_three, 28);
    }

    public CompanyDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root plus the 28 ids mapped above; it must grow whenever an id
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * A separate constructor is needed because mapBindings must run before super, and Java allows
     * that only through a this(...) call whose argument computes the array.
     */
    private CompanyDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index has to match the slot given to that view in sViewsWithIds, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (CircleImageView) bindings[15]
                , (RelativeLayout) bindings[7]
                , (LayoutFundTitle) bindings[23]
                , (LayoutFundTitle) bindings[12]
                , (LayoutFundTitle) bindings[21]
                , (LayoutFundTitle) bindings[26]
                , (RelativeLayout) bindings[13]
                , (LayoutTextView4) bindings[24]
                , (LayoutTextView4) bindings[27]
                , (NoScrollListView) bindings[22]
                , (NoScrollListView) bindings[25]
                , (NoScrollListView) bindings[28]
                , (ScrollView) bindings[0]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (CorlTextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (View) bindings[4]
                , (View) bindings[14]);
        // Clearing the root's tag stops the binding framework from treating it as an unbound
        // tagged view.
        contentScrollView.setTag(null);
        
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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
            // Bit value 2 stands for a full invalidation; with no variables bound, any nonzero
            // value makes the next executeBindings run.
            mDirtyFlags = 2;
        }
        // Runs outside the synchronized block; it schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity; other ids are refused by returning false.
        if (1 == variableId) {
            // A value of another type throws a ClassCastException here; null is accepted and, like
            // any activity, ignored.
            setActivity((CompanyDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity is ignored because this layout has no expressions that depend on it.
     */
    @Override
    public void setActivity(@Nullable CompanyDetailActivity activity) {
        
    }

    /**
     * The count passed to super is 0, so no observable fields are tracked and no field change ever
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because the layout has no expressions; the views keep whatever the
        // layout itself set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
