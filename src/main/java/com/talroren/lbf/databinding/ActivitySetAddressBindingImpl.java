/*
 * Binds the set-address screen layout: the constructor collects the layout's views into a
 * five-slot array, passes four of them to the base class fields and keeps the root LinearLayout
 * itself. Only a SetAddressActivity variable can be set, and executeBindings writes nothing to the
 * views. It just clears the dirty flags that invalidateAll set, so hasPendingBindings stays true
 * from construction until the first bind pass runs.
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

import com.talroren.lbf.activity.kotlin.address.addormodify.SetAddressActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class ActivitySetAddressBindingImpl extends ActivitySetAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills; slot
        // 0 is left for the root view.
        sViewsWithIds.put(2131362871, 1);
        sViewsWithIds.put(2131362177, 2);
        sViewsWithIds.put(2131362172, 3);
        sViewsWithIds.put(2131361956, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 5 slots: slot 0 with the
        // root and slots 1 to 4 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so the button in
        // slot 4 comes first. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (ViewSubmittButton) bindings[4]
            , (AdiEditText) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last because it schedules a rebind, and by then every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value of mDirtyFlags rather than
                // OR-ing into it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false to tell
        // the caller nothing was stored.
        if (2 == variableId) {
            setActivity((SetAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SetAddressActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind pass, because no expressions
            // read the variable.
            mDirtyFlags = 0;
        }
    }
}
