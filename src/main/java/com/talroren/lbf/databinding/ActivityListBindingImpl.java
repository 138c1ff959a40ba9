/*
 * Binds the list layout. mapBindings fills four slots, and the base class receives the
 * RecyclerView, the included no-data binding and the footer. The included binding is handled as
 * local field 0. Each invalidate, pending check, lifecycle owner and execute call is forwarded to
 * that child.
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

public class ActivityListBindingImpl extends ActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total: the include sits in the root at slot 0, and its binding fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_nodata_img"}
            , new int[] {1}
            , new int[] { com.talroren.lbf.R.layout.view_nodata_img});
        // Maps view ids to slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365263, 2);
        sViewsWithIds.put(2131363733, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the included binding as the only observable local field, at index 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (ViewNodataImgBinding) bindings[1]
                , (View) bindings[2]
                );
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidation, leaving 0x1 for changes reported by the included view.
                dirtyFlags = 0x2L;
        }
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
        if (nodataImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and reports success while storing nothing; the base type declares no
            // bindable variables.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other index returns false.
                return onChangeNodataImg((ViewNodataImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodataImg(ViewNodataImgBinding NodataImg, int fieldId) {
        // Only fieldId 0, the all-properties notice, sets bit 0x1. It is ORed in so the
        // invalidation bit survives; for example, 0x2 becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nodataImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included view's pending bindings after clearing this binding's own flags.
        executeBindingsOn(nodataImg);
    }
}
