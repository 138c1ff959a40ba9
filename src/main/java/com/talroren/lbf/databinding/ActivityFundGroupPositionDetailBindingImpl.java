/*
 * Ties a layout rooted at a LinearLayout to a FundGroupPositionDetailActivity holder. Its base
 * fields include a pull-to-refresh container, a ScrollView, list and text views, and a PieChart.
 * The public constructor fills a 35-slot array through mapBindings, and the private one casts the
 * slots into the base class's fields in its parameter order. It then drops the root's tag,
 * registers the binding on the root and invalidates. The rebind cycle has mDirtyFlags as its only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it under
 * the object's lock.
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

import com.zenmeto.R;
import com.github.mikephil.charting.charts.PieChart;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class ActivityFundGroupPositionDetailBindingImpl extends ActivityFundGroupPositionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to an array slot. For example, id 2131365668 goes to slot 1,
        // which is cast to PullAndRefreshLayout and passed last to the base constructor.
        sViewsWithIds.put(2131365668, 1);
        // This entry uses the R.id.scrollView constant rather than a literal. It maps to slot 2,
        // which is cast to ScrollView.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(2131363121, 3);
        sViewsWithIds.put(2131364862, 4);
        sViewsWithIds.put(2131364861, 5);
        sViewsWithIds.put(2131364927, 6);
        sViewsWithIds.put(2131364475, 7);
        sViewsWithIds.put(2131364929, 8);
        sViewsWithIds.put(2131364457, 9);
        sViewsWithIds.put(2131364754, 10);
        sViewsWithIds.put(2131364517, 11);
        sViewsWithIds.put(2131364531, 12);
        sViewsWithIds.put(2131363725, 13);
        sViewsWithIds.put(2131362680, 14);
        sViewsWithIds.put(2131363724, 15);
        sViewsWithIds.put(2131364504, 16);
        sViewsWithIds.put(2131364503, 17);
        sViewsWithIds.put(2131365217, 18);
        sViewsWithIds.put(2131365207, 19);
        sViewsWithIds.put(2131365571, 20);
        sViewsWithIds.put(2131363473, 21);
        sViewsWithIds.put(2131363492, 22);
        sViewsWithIds.put(2131363643, 23);
        sViewsWithIds.put(2131363168, 24);
        sViewsWithIds.put(2131365650, 25);
        sViewsWithIds.put(2131365558, 26);
        sViewsWithIds.put(2131365663, 27);
        sViewsWithIds.put(2131365035, 28);
        sViewsWithIds.put(2131363997, 29);
        sViewsWithIds.put(2131363650, 30);
        sViewsWithIds.put(2131362760, 31);
        sViewsWithIds.put(2131364411, 32);
        sViewsWithIds.put(2131363259, 33);
        sViewsWithIds.put(2131362040, 34);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;
    
    public ActivityFundGroupPositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0 plus 34 id entries, with sIncludes null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFundGroupPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts follow the base constructor's parameter order, so the
        // slot numbers here are not sequential, and a view whose type differs from its cast throws
        // ClassCastException. Slot 27, the last view-typed entry before the PullAndRefreshLayout,
        // is the PieChart.
        super(bindingComponent, root, 0
            , (TextView) bindings[34]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[31]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[33]
            , (NoScrollListView) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[29]
            , (ScrollView) bindings[2]
            , (RelativeLayout) bindings[32]
            , (CustomizationTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (CustomizationTextView) bindings[11]
            , (CustomizationTextView) bindings[19]
            , (TextView) bindings[18]
            , (CustomizationTextView) bindings[12]
            , (View) bindings[26]
            , (TextView) bindings[25]
            , (View) bindings[20]
            , (PieChart) bindings[27]
            , (PullAndRefreshLayout) bindings[1]
            );
        // The root LinearLayout is not passed to the base class, so it is kept here to drop its
        // mapping tag.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is set so that the first rebind is requested on a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; any nonzero value means pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writers, so a flag set on another thread is
            // observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false, and null is stored unchanged.
        if (2 == variableId) {
            setActivity((FundGroupPositionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; mDirtyFlags and rebind scheduling are left alone.
     */
    public void setActivity(@Nullable FundGroupPositionDetailActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the constructor passed 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass, because no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
