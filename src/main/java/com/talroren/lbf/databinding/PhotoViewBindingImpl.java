/*
 * Concrete PhotoViewBinding that maps two views: the root RelativeLayout, kept locally, and the
 * PhotoView, passed to the parent. Variable id 1 accepts a PhotoViewActivity without binding
 * anything. The dirty-flag word only records a pending rebind: invalidateAll sets it to 2 and
 * schedules the rebind, and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.activity.information.photo.PhotoViewActivity;

public class PhotoViewBindingImpl extends PhotoViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks the instance dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the tagged root, and slot 1 comes from the single sViewsWithIds
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // Only id 1 is recognised; any other id returns false.
        if (1 == variableId) {
            setActivity((PhotoViewActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhotoViewActivity Activity){
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // Any nonzero value is enough; 2 marks the instance dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // The local field count is 0, so no observable sends changes here.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single entry places the PhotoView in slot 1.
        sViewsWithIds.put(2131298006, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.co.senab.photoview.PhotoView) bindings[1]
            );
        // The root has no parent field, so it is kept here, and its lookup tag is cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flags at 2 with a rebind queued.
        invalidateAll();
    }

}
