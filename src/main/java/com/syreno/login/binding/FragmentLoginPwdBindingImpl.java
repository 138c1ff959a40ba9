/*
 * Concrete binding for the password login layout. The public constructor calls
 * ViewDataBinding.mapBindings to walk the root and fill an array of 18 slots: slot 0 is the root
 * layout and slots 1 to 17 are the views listed in sViewsWithIds. The private constructor casts
 * chosen slots into the superclass's view arguments, keeps the root, and marks everything dirty.
 * mDirtyFlags, guarded by synchronized(this), ties the rest together: invalidateAll sets it
 * nonzero and requests a rebind, hasPendingBindings reports it, and executeBindings resets it to
 * 0.
 */
package com.syreno.login.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syreno.login.BindingIds;
import com.syreno.login.R;
import com.syreno.login.login.pwd.LoginPwdFragment;

public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding  {

    /**
     * No included layouts, so mapBindings only resolves the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. For example,
        // R.id.btnOk maps to slot 10, which the constructor casts to ViewSubmitButton and passes
        // as submitButton.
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
    /**
     * Starts at -1L (all bits set) until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root's slot 0 plus 17 id slots. It must stay one above the largest index in
        // sViewsWithIds, or the casts below would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talroren.widgets.customerbutton.ViewSubmitButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talroren.lbf.view.PwdEditText) bindings[9]
            , (com.talroren.widgets.customertextview.AdiEditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root layout, which has no id entry in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is cleared once the views are mapped. setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings as pending and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only presenterId (3) is handled. For example, id 3 with a LoginPwdFragment calls
        // setPresenter and returns true, while id 5 returns false and changes nothing. Id 3 with
        // an object of another type throws ClassCastException.
        if (BindingIds.presenterId == variableId) {
            setPresenter((LoginPwdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginPwdFragment presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked. Returning
        // false means a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
