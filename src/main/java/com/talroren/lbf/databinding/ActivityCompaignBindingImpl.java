/*
 * Wires the campaign screen's two buttons to the activity. setActivity stores the activity, sets
 * dirty bit 0x1, notifies property 4 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock. If bit 0x1 or 0x2 was set, it points both buttons at one cached
 * CompaignClickListener, which forwards each click to the activity's onClickWidget. The
 * constructor's invalidateAll sets 0x2, so listeners are assigned on the first pass even before
 * any activity is set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.test.CompaignActivity;
import com.talroren.library.webview.WebViewBridge;

public class ActivityCompaignBindingImpl extends ActivityCompaignBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    private CompaignClickListener mActivityClickListener;
    // dirty flag
    private  long  dirtyFlags = -1L;
    /**
     * The root view from slot 0 is held here, since the superclass has no field for it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Only the web view, slot 3, is found by id. btn1 and btn2 in slots 1 and 2 are placed by
        // mapBindings from their view tags, which the constructor clears afterwards.
        sViewsWithIds.put(2131365289, 3);
    }

    public ActivityCompaignBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable CompaignActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 records an activity change, apart from the 0x2 bit invalidateAll uses; both
            // fall inside executeBindings' 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id setVariable accepts for the activity.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;

        synchronized (this) {
            // Copying and zeroing under the lock means a setActivity arriving mid-pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        CompaignActivity activity = mActivity;
        CompaignClickListener activityClickListener = null;
        // Example: right after construction the flags are 0x2 and mActivity is null, so the mask
        // is nonzero and both buttons get a null listener. After setActivity(a) the flags include
        // 0x1, so the cached listener is pointed at a and set on both buttons.
        long dirtyFlagsActivity = dirtyFlags_ & 0x3L;
        if (dirtyFlagsActivity != 0 && activity != null) {
            CompaignClickListener listener = mActivityClickListener;
            // The listener is created once and reused; setValue only swaps its target.
            if (listener == null) {
                listener = new CompaignClickListener();
                mActivityClickListener = listener;
            }
            activityClickListener = listener.setValue(activity);
        }
        // Also runs when activity is null, leaving both buttons with no click listener in that
        // case.
        if (dirtyFlagsActivity != 0) {
            this.btn1.setOnClickListener(activityClickListener);
            this.btn2.setOnClickListener(activityClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than ORing it in, dropping a pending 0x1; both bits fall inside the
            // 0x3 mask, so the listener is rebound either way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the activity; other ids return false and change nothing.
        if (4 == variableId) {
            setActivity((CompaignActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityCompaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (WebViewBridge) bindings[3]);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * One instance serves both buttons; the clicked view is passed through to onClickWidget.
     */
    public static class CompaignClickListener implements View.OnClickListener {
        private CompaignActivity value;

        public CompaignClickListener setValue(CompaignActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller attaches no listener instead of one
            // that would dereference null on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings only attaches this listener after setValue with a non-null activity.
            this.value.onClickWidget(arg0);
        }
    }
}
