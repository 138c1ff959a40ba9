/*
 * Binds the layout for OpenNextActivity. The public constructor gathers twelve views through
 * mapBindings, and the private one casts them into the superclass fields, keeps slot 1 as
 * rootLayout and clears two tags. Dirty flags guarded by the binding's lock record a pending
 * rebind, and setVariable routes only id 3 to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.opennext.OpenNextActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class OpenNextBinding2 extends OpenNextBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 11 and is filled by the static initializer when the class loads.
     * Slots 0 and 1 have no entry, so mapBindings finds them by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll sets 2 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public OpenNextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, one more than the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OpenNextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as a RelativeLayout and slot 2 as the ScrollView. The
        // order follows the superclass parameter list, so slot 8 comes first.
        super(bindingComponent, root, 0, (ViewButtonRedSolid)bindings[8], (PwdEditText)bindings[3], (ImageView)bindings[9], (ImageView)bindings[6], (RelativeLayout)bindings[4], (RelativeLayout)bindings[0], (ScrollView)bindings[2], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[11], (View)bindings[7]);
        // rootLayout here is slot 1, a LinearLayout, not slot 0.
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.secondLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setActivity(@Nullable OpenNextActivity activity) {

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Other ids return false, so the caller knows nothing took the variable.
        if (3 == variableId) {
            this.setActivity((OpenNextActivity)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.sc, 2);
        sViewsWithIds.put(2131296685, 3);
        sViewsWithIds.put(2131297392, 4);
        sViewsWithIds.put(2131298825, 5);
        sViewsWithIds.put(2131297005, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
        sViewsWithIds.put(R.id.img_left, 9);
        sViewsWithIds.put(R.id.tv_left, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
    }
}
