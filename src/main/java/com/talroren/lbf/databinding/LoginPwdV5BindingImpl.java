/*
 * Binds the views of the password login layout and tracks pending rebinds with a locked dirty
 * flag. The public constructor has mapBindings walk the root and fill a 19-slot array, placing
 * each child view by id from sViewsWithIds and the root in slot 0. The private constructor casts
 * those slots into the parent's typed fields and keeps the root privately. Afterward invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it. setVariable accepts only one
 * variable id, the one it routes to setFragment.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.login.pwd.LoginPWDFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class LoginPwdV5BindingImpl extends LoginPwdV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362434, 2);
        sViewsWithIds.put(2131361904, 3);
        sViewsWithIds.put(2131363754, 4);
        sViewsWithIds.put(2131363894, 5);
        sViewsWithIds.put(2131363848, 6);
        sViewsWithIds.put(2131362227, 7);
        sViewsWithIds.put(2131363681, 8);
        sViewsWithIds.put(2131362248, 9);
        sViewsWithIds.put(2131362494, 10);
        sViewsWithIds.put(2131364531, 11);
        sViewsWithIds.put(2131362226, 12);
        sViewsWithIds.put(2131362327, 13);
        sViewsWithIds.put(2131361956, 14);
        sViewsWithIds.put(2131362169, 15);
        sViewsWithIds.put(2131361960, 16);
        sViewsWithIds.put(2131362823, 17);
        sViewsWithIds.put(2131362539, 18);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginPwdV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginPwdV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: bindings[3] goes to
        // missPwd, bindings[14] to btnLogin and bindings[16] to btnCaptcha. Each index must name
        // the same view that sViewsWithIds placed in that slot, or a cast fails at runtime, or a
        // view of the same type lands in the wrong field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ViewSubmittButton) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (PwdEditText) bindings[12]
            , (AdiEditText) bindings[7]
            , (AdiEditText) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ScrollView) bindings[5]
            , (TextView) bindings[11]
            );
        // The root RelativeLayout in slot 0 has no field in the parent, so it is kept here.
        // Clearing its tag removes the marker mapBindings used to find it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag goes from all ones to 0x2 and the
        // first rebind is scheduled before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs. Every read and write of mDirtyFlags in this class holds this lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 reaches setFragment. The cast is unchecked, so a non-fragment object under
        // that id throws ClassCastException, while null passes. Every other id returns false, so
        // the caller can tell the variable was not accepted.
        if (2 == variableId) {
            setFragment((LoginPWDFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable LoginPWDFragment Fragment) {
        // The layout has no expressions that use the fragment.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 as its local field count, so no observable field is registered and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to zero and does nothing else, so a rebind writes to no view, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
