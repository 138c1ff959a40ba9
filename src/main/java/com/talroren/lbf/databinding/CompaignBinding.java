/*
 * Concrete binding for a layout with two buttons and a WebViewBridge. It maps the inflated views
 * into typed fields, then on each rebind sends clicks from both buttons to onClickWidget of the
 * bound CompaignActivity. A long of dirty flags, guarded by synchronized(this), is the only state
 * shared between calls. setActivity ORs in bit 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears the flags before it applies the listeners. A single ClickListener is cached and
 * pointed at each new activity rather than created again.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.test.CompaignActivity;
import com.talroren.library.webview.WebViewBridge;

public class CompaignBinding extends com.talroren.lbf.databinding.CompaignActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The web view is the only view found by id, and it goes to slot 3 of the bindings array. The
     * private constructor reads it from that slot as a WebViewBridge.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass. The
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Created on the first executeBindings that has a non-null activity, then reused.
     */
    private ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.webview, 3);
    }

    public CompaignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array mapBindings fills, which gives slots 0 to 3 for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing. A
        // variable of the wrong class throws ClassCastException from the cast.
        if (4 == variableId) {
            setActivity((com.talroren.lbf.activity.test.CompaignActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CompaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the two buttons and slot 3 becomes the web view. Class.cast throws
        // if a slot holds a view of another type.
        super(bindingComponent, root, 0, Button.class.cast(bindings[1]), Button.class.cast(bindings[2]), WebViewBridge.class.cast(bindings[3]));
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty before any activity is bound, so the first pass runs and sets
        // null click listeners.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setActivity that runs during the
        // rest of this method sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once, so both buttons get the listener made from the same value.
        CompaignActivity activity = this.activity;
        ClickListener aActivityOnClickAndroidViewViewA = null;

        // The mask 0x3 covers both the activity bit and the invalidate bit. On a fresh binding,
        // setActivity leaves 0x2 | 0x1 = 0x3; a later setActivity alone leaves 0x1. Both values
        // are nonzero under the mask.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // reuse the cached listener, creating it on first use
                    if (this.clickListener == null) {
                        this.clickListener = new ClickListener();
                    }
                    // ClickListener.setActivity returns the listener itself for a non-null
                    // activity. With a null activity this branch is skipped and both buttons get
                    // null below.
                    aActivityOnClickAndroidViewViewA = this.clickListener.setActivity(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener, and onClickWidget gets the clicked view, which is
            // how it tells the buttons apart.
            this.leftButton.setOnClickListener(aActivityOnClickAndroidViewViewA);
            this.rightButton.setOnClickListener(aActivityOnClickAndroidViewViewA);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each setActivity; the cached instance always points at the activity bound
         * last.
         */
        private CompaignActivity activity;

        public ClickListener setActivity(CompaignActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onClickWidget(arg0);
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so a pending 0x1 is dropped. 0x2 still passes the 0x3
            // mask, and executeBindings reads the activity field directly.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable CompaignActivity activity) {
        // The field is written before the flag is set, so the rebind requested below sees the new
        // activity.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id setVariable accepts, to tell property observers the activity
        // changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
