/*
 * Binds the all-transactions layout together with its included no-data view. mapBindings fills six
 * slots, the constructor gives four of them to the base class, and the included binding is kept
 * privately. Invalidation, the pending check, the lifecycle owner and execution are each forwarded
 * to that child, so both bindings update together. No expression is evaluated, so a pass only
 * clears flags and then runs the child's pending bindings.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.assets.alltradingfund.LHBAllTransactionActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public class ActivityLhbAllTransactionBindingImpl extends ActivityLhbAllTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six matches the slot count given to mapBindings. The include sits in the view at slot 0,
        // and its binding, inflated from view_nodata_img, lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_nodata_img"}
            , new int[] {2}
            , new int[] { com.talroren.lbf.R.layout.view_nodata_img});
        // Maps view ids to slots 3 to 5. Slot 1 has no entry here and is located by its tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363263, 3);
        sViewsWithIds.put(2131363742, 4);
        sViewsWithIds.put(2131363733, 5);
    }
    @Nullable
    private final ViewNodataImgBinding nodataImg;
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityLhbAllTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLhbAllTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[4]
                , (PullToRefreshLayoutLbf) bindings[1]
                );
        // setContainedBinding makes this binding the parent of the included no-data binding.
        this.nodataImg = (ViewNodataImgBinding) bindings[2];
        setContainedBinding(this.nodataImg);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // refreshLayout occupies slot 1 without an id entry, so mapBindings found it by its tag.
        // That tag is cleared here, just as the root's is.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the no-data view too.
        nodataImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included view also counts as pending for this binding.
        if (nodataImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the activity variable uses id 4, unlike the id 2 used by other bindings in this
        // package. Any other id returns false.
        if (4 == variableId) {
            setActivity((LHBAllTransactionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable LHBAllTransactionActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding tied to the same lifecycle as this
        // one.
        nodataImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(nodataImg);
    }
}
