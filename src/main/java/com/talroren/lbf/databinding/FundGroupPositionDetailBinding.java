/*
 * Maps a 40-slot view array from an inflated layout onto the many typed fields of
 * PositionDetailBinding, plus a private reference to the root LinearLayout. The public constructor
 * supplies the static id table to mapBindings. The private constructor casts slots 1 to 39 into
 * the superclass arguments and keeps slot 0 for itself. With no bound expressions, executeBindings
 * only clears the dirty flag that invalidateAll sets. setVariable accepts the activity under id 3
 * and refuses every other id.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FundGroupPositionDetailBinding extends PositionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 39. The ids are drawn from more than one R class, and each
        // must resolve to a view inside this layout for its slot to be filled. Otherwise the slot
        // stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pull_refresh, 1);
        sViewsWithIds.put(com.umeng.umcrash.R.id.scrollView, 2);
        sViewsWithIds.put(2131297418, 3);
        sViewsWithIds.put(2131298870, 4);
        sViewsWithIds.put(2131298869, 5);
        sViewsWithIds.put(2131298568, 6);
        sViewsWithIds.put(2131298922, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.buyButton, 8);
        sViewsWithIds.put(2131298924, 9);
        sViewsWithIds.put(2131298565, 10);
        sViewsWithIds.put(2131298802, 11);
        sViewsWithIds.put(2131298624, 12);
        sViewsWithIds.put(2131298638, 13);
        sViewsWithIds.put(com.talroren.lbf.R.id.footerLayout, 14);
        sViewsWithIds.put(2131296993, 15);
        sViewsWithIds.put(2131297923, 16);
        sViewsWithIds.put(2131298612, 17);
        sViewsWithIds.put(com.talroren.lbf.R.id.noteText, 18);
        sViewsWithIds.put(R.id.tv_rose_lable, 19);
        sViewsWithIds.put(R.id.tv_rose, 20);
        sViewsWithIds.put(R.id.viewOfList, 21);
        sViewsWithIds.put(2131297778, 22);
        sViewsWithIds.put(2131297319, 23);
        sViewsWithIds.put(2131298412, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(2131297842, 26);
        sViewsWithIds.put(2131297467, 27);
        sViewsWithIds.put(R.id.view_modify, 28);
        sViewsWithIds.put(R.id.view, 29);
        sViewsWithIds.put(R.id.view_pie, 30);
        sViewsWithIds.put(2131299014, 31);
        sViewsWithIds.put(2131298142, 32);
        sViewsWithIds.put(2131297849, 33);
        sViewsWithIds.put(com.talroren.lbf.R.id.summaryLayout, 34);
        sViewsWithIds.put(com.talroren.lbf.R.id.redeemButton, 35);
        sViewsWithIds.put(2131297562, 36);
        sViewsWithIds.put(2131298235, 37);
        sViewsWithIds.put(com.talroren.lbf.R.id.profitText, 38);
        sViewsWithIds.put(com.talroren.lbf.R.id.totalAmountText, 39);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view is held here rather than passed to the superclass. It is used only to clear
     * its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FundGroupPositionDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: index 0 for the tagged root and 1 to 39 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FundGroupPositionDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not their own. For example, slot
        // 39 comes first and slot 1 comes last. Each cast must match the view type in the layout,
        // or a ClassCastException ends construction. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (TextView) bindings[39], (TextView) bindings[38], (ImageView) bindings[15], (RelativeLayout) bindings[34],
                (LinearLayout) bindings[3], (LinearLayout) bindings[27], (RelativeLayout) bindings[23], (LinearLayout) bindings[36],
                (NoScrollListView) bindings[22], (LinearLayout) bindings[26], (LinearLayout) bindings[33], (LinearLayout) bindings[16],
                (LinearLayout) bindings[14], (LinearLayout) bindings[32], (TextView) bindings[37], (ScrollView) bindings[2], (TabLayout) bindings[24],
                (RelativeLayout) bindings[35], (CustomizationTextView) bindings[10], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[31], (CustomizationTextView) bindings[12],
                (CustomizationTextView) bindings[20], (TextView) bindings[19], (CustomizationTextView) bindings[13], (View) bindings[29],
                (TextView) bindings[28], (View) bindings[21], (CustomScrollViewPager) bindings[25], (PieChart) bindings[30],
                (PullAndRefreshLayout) bindings[1]);
        // Slot 0 holds the root found by its tag. Its cast to LinearLayout must hold before the
        // tag is cleared on the next line.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass leaves the views untouched and only resets
            // the flags.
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
            // Sets bit 0x2 under the lock, then requestRebind schedules executeBindings to clear
            // it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never claims a change.
        return false;
    }

    public void setActivity(@Nullable FundGroupPositionDetailActivity Activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 3 carries the activity
        if (3 == variableId) {
            // The cast accepts null and throws ClassCastException for any object that is not this
            // activity type.
            setActivity((FundGroupPositionDetailActivity) variable);
        } else {
            variableSet = false;
        }
        // true only for id 3. Other ids leave the binding unchanged and return false.
        return variableSet;
    }
}
