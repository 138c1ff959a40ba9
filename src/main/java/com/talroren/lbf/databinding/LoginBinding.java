/*
 * Binding for the password-login layout, which contains no binding expressions. The constructor
 * maps 18 views, passes 17 of them to BaseLoginBinding and keeps the root layout itself.
 * setVariable routes id 3 to setViewModel. executeBindings writes no views and only clears the
 * dirty flags, so once constructed the binding mainly supplies typed view references.
 * sViewsWithIds pairs each view id with its slot in the mapped array.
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
import com.talroren.lbf.activity.login.pwd.PwdLoginFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class LoginBinding extends BaseLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set so that hasPendingBindings stays true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root in slot 0 plus the 17 id-only views assigned slots 1 to 17
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a PwdLoginFragment throws ClassCastException at the cast, and any
        // other id returns false.
        if(3 == variableId) {
            this.setViewModel((PwdLoginFragment)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is the only work. That is what
     * makes hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 is this binding's full-invalidate flag, and requestRebind schedules executeBindings to
     * clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    private LoginBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that sViewsWithIds gives the view. For example, btnOk
        // maps to 10, so bindings[10] is cast to ViewSubmittButton. A mismatch throws
        // ClassCastException or hands the superclass the wrong view. The count 0 means no fields
        // are observed.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ViewSubmittButton)bindings[10], (TextView)bindings[12], (LinearLayout)bindings[11], (PwdEditText)bindings[9], (AdiEditText)bindings[8], (TextView)bindings[13], (ImageView)bindings[2], (ImageView)bindings[15], (RelativeLayout)bindings[1], (RelativeLayout)bindings[14], (TextView)bindings[5], (LinearLayout)bindings[7], (ScrollView)bindings[6], (TextView)bindings[16], (TextView)bindings[17], (View)bindings[4]);
        // Slot 0 is the root RelativeLayout, kept here rather than passed to the superclass.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PwdLoginFragment viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    static {
        // Each put pairs a view id with its index in the bindings array. Slot 0 is left for the
        // root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBack, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.sc, 6);
        sViewsWithIds.put(R.id.rlone, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.etPass, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.dmlLayout, 11);
        sViewsWithIds.put(R.id.btnSms, 12);
        sViewsWithIds.put(R.id.fundPwd, 13);
        sViewsWithIds.put(R.id.layoutBotttom, 14);
        sViewsWithIds.put(R.id.img_left, 15);
        sViewsWithIds.put(R.id.tv_left, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
    }

}
