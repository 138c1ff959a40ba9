/*
 * Binds a layout whose pull-to-refresh container wraps an inner LinearLayout, which holds an
 * included view_nodata_img layout. mapBindings fills six slots, and the constructor unpacks them
 * into superclass fields, two private layouts and the included binding. Invalidation, pending
 * checks, lifecycle owner and execution each handle this binding's dirtyFlags first, then forward
 * to the included binding.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.privateplacement.PPFundTransactionActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public class ActivityPpFundTransactionBindingImpl extends ActivityPpFundTransactionBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Six slots: root at 0 and the refresh layout and inner LinearLayout at 1 and 2, all
        // located without the id map. The include sits at 3 inside slot 2, and slots 4 and 5 come
        // from the keys below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(2, 
            new String[] {"view_nodata_img"},
            new int[] {3},
            new int[] {2131559378});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131364647, 4);
        VIEW_ID_MAP.put(2131363733, 5);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout secondLayout;
    @Nullable
    private final ViewNodataImgBinding noDataBinding;

    public ActivityPpFundTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityPpFundTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (PullToRefreshLayoutLbf) bindings[1]
            , (TextView) bindings[4]
            );
        // refreshLayout is a superclass field, so this call works only after super has assigned
        // it. The call clears the view's tag once mapping is done.
        this.refreshLayout.setTag(null);
        this.noDataBinding = (ViewNodataImgBinding) bindings[3];
        // Ties the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.noDataBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is the included layout's parent, and it is kept as a private field with its tag
        // cleared.
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated right after this one, so both refresh on the
                // next rebind.
                dirtyFlags = 0x2L;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending is true when either this binding or the included one is dirty.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 4 is accepted, and its value is cast to PPFundTransactionActivity. Other ids
            // return false.
            if (4 == variableId) {
                    setActivity((PPFundTransactionActivity) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
    }

    public void setActivity(@Nullable PPFundTransactionActivity Activity) {
            // Stores the reference only, with no dirty bit or rebind request.
            this.activity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the included binding's pending work in the same
        // pass.
        executeBindingsOn(noDataBinding);
    }
}
