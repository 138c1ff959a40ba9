/*
 * Connects the result layout to the fields of RedSolidButtonBinding. The constructor maps nine
 * views by resource id, passes eight of them to the parent and keeps the root itself. No
 * observable field is registered, and executeBindings only clears the dirty flags, so a rebind
 * updates no view.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.OpenBindResultNoAnimaActivity;

/**
 * Open and Bind card Result !!!!!
 */
public class OpenBindResultBindingImpl extends RedSolidButtonBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each resource id gets an index in the bindings array. Indices 1 to 8 go to the parent
        // constructor and 0 is the root RelativeLayout, so mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.button_right, 1);
        sViewsWithIds.put(R.id.iamge_success, 2);
        sViewsWithIds.put(R.id.text_one, 3);
        sViewsWithIds.put(R.id.text_two, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.button_previous, 6);
        sViewsWithIds.put(R.id.button_left, 7);
        sViewsWithIds.put(R.id.text_banko, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private OpenBindResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false. The cast
        // order decides which view fills which parent field; for example, bindings[6]
        // (button_previous) becomes the first, ViewButtonRedSolid argument.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public OpenBindResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
 
        // Variable id 3 is the only one recognised and is routed to setActivity; any other id
        // returns false.
        if (3 == variableId) {
            setActivity( (OpenBindResultNoAnimaActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable OpenBindResultNoAnimaActivity activity) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change event ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; nothing is read from the activity.
            mDirtyFlags = 0;
        }
    }
}
