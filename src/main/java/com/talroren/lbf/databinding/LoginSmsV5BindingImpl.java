/*
 * Binds the views of the SMS login layout and tracks pending rebinds with a locked dirty flag. The
 * public constructor has mapBindings fill a 20-slot array, placing the root in slot 0 and each
 * child view in the slot sViewsWithIds gives its id. The private constructor casts those slots
 * into the parent's typed fields and keeps the root privately. invalidateAll and executeBindings
 * set and clear the flag, and setVariable routes one id to setFragment.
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

import com.talroren.lbf.activity.login.sms.LoginSMSFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

public class LoginSmsV5BindingImpl extends LoginSmsV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362434, 2);
        sViewsWithIds.put(2131361904, 3);
        sViewsWithIds.put(2131363894, 4);
        sViewsWithIds.put(2131363848, 5);
        sViewsWithIds.put(2131362227, 6);
        sViewsWithIds.put(2131363681, 7);
        sViewsWithIds.put(2131362248, 8);
        sViewsWithIds.put(2131362494, 9);
        sViewsWithIds.put(2131363366, 10);
        sViewsWithIds.put(2131362222, 11);
        sViewsWithIds.put(2131361959, 12);
        sViewsWithIds.put(2131362847, 13);
        sViewsWithIds.put(2131362748, 14);
        sViewsWithIds.put(2131361900, 15);
        sViewsWithIds.put(2131361956, 16);
        sViewsWithIds.put(2131361958, 17);
        sViewsWithIds.put(2131362823, 18);
        sViewsWithIds.put(2131362539, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginSmsV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginSmsV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's parameter order, so slots jump: bindings[15] goes to
        // tvAgreement, bindings[3] to ivClose, bindings[11] to etCode and bindings[6] to etPhone.
        // A wrong index still compiles, and it either fails on a cast at runtime or quietly binds
        // a different view of the same type.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ImageView) bindings[3]
            , (ViewSubmittButton) bindings[16]
            , (LinearLayout) bindings[17]
            , (SendSMSCodeButton) bindings[12]
            , (AdiEditText) bindings[11]
            , (AdiEditText) bindings[6]
            , (AdiEditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[19]
            , (CheckBoxLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[4]
            );
        // Slot 0 holds the root RelativeLayout, which the parent has no field for. Clearing its
        // tag removes the marker mapBindings used to put it there.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones, so this replaces the flag with 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending. hasPendingBindings reads the flag
                // under the same lock.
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
        // Only id 2 is routed to setFragment, through an unchecked cast, so a wrong object type
        // under that id throws ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setFragment((LoginSMSFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable LoginSMSFragment Fragment) {
        // The layout has no expressions that use the fragment.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so no view is written, and hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
