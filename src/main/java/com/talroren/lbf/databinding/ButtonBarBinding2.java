/*
 * Binds a button bar layout of three buttons and seven text views. The public constructor has
 * mapBindings fill an eleven-slot array. The private one casts the slots into the superclass
 * fields, stores slot 0 as the root layout and clears its tag. A dirty-flag long, read and written
 * only under the binding's lock, is set by invalidateAll and zeroed by executeBindings.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class ButtonBarBinding2 extends ButtonBarBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 1 to 10. It is filled by the static initializer, which
     * runs before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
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

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(R.id.tvlin1_top, 2);
        sViewsWithIds.put(2131297195, 3);
        sViewsWithIds.put(R.id.tvlin2_top, 4);
        sViewsWithIds.put(R.id.tvlin3_top, 5);
        sViewsWithIds.put(2131297197, 6);
        sViewsWithIds.put(R.id.tvlin4_top, 7);
        sViewsWithIds.put(2131298535, 8);
        sViewsWithIds.put(2131298537, 9);
        sViewsWithIds.put(2131298539, 10);
    }

    public ButtonBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root, which has no id entry and is found by its binding
        // tag, plus slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order 1, 3, 6, 8, 9, 10, 2, 4, 5, 7, so
        // changing the map's slots means changing these casts too.
        super(bindingComponent, root, 0, (Button)bindings[1], (Button)bindings[3], (Button)bindings[6], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[7]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;

        return handled;
    }
}
