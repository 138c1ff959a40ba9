/*
 * Binds a list screen's views to the fields of FundGroupTradingListBinding: a
 * PullAndRefreshLayout, a RecyclerView, and an image and text shown from slots 5 and 6.
 * mapBindings fills seven slots: slot 0 is the LinearLayout root, and slots 1 to 6 are found
 * through the id table. The constructor then casts these slots into the superclass. No expressions
 * are bound, so only the pending-rebind flag ever changes.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FundGroupTradingListBinding2 extends FundGroupTradingListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Each slot here is cast in the constructor: slot 1 to PullAndRefreshLayout, 3 to
        // RecyclerView, 4 to LinearLayout, 2 and 6 to TextView, and 5 to ImageView.
        sViewsWithIds.put(R.id.mFilterContentView, 1);
        sViewsWithIds.put(2131299002, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(2131297387, 4);
        sViewsWithIds.put(R.id.empty_img, 5);
        sViewsWithIds.put(R.id.empty_txt, 6);
    }

    public FundGroupTradingListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FundGroupTradingListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: the image at slot 5 comes first and the
        // refresh layout at slot 1 comes fourth. A cast that does not match the view throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4], (PullAndRefreshLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Accepts only variable id 3, as a FundGroupTradingListActivity; any other id returns
        // false.
        if (3 == variableId) {
            setActivity((FundGroupTradingListActivity) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setActivity(@Nullable FundGroupTradingListActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until executeBindings first runs, because
            // invalidateAll leaves the flags at 2.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
