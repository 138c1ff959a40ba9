/*
 * Concrete binding for the SMS login layout. mapBindings fills 19 slots from the root view: slot 0
 * is the root layout and slots 1 to 18 follow sViewsWithIds. The private constructor casts those
 * slots into the superclass's arguments, records the root and invalidates. mDirtyFlags, read and
 * written only under synchronized(this), connects invalidateAll, hasPendingBindings and
 * executeBindings. Invalidating sets it nonzero and requests a rebind, and executing clears it.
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
import com.syreno.login.login.sms.LoginSmsFragment;

public class FragmentLoginSmsBindingImpl extends FragmentLoginSmsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the bindings slot its view lands in. For example, R.id.etMa goes to
        // slot 9, which is cast to AdiEditText and becomes codeEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBack, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(R.id.rlone, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.btnRight, 8);
        sViewsWithIds.put(R.id.etMa, 9);
        sViewsWithIds.put(R.id.layout_agree, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.argeeTxt, 12);
        sViewsWithIds.put(R.id.btnOk, 13);
        sViewsWithIds.put(R.id.btnPwd, 14);
        sViewsWithIds.put(R.id.layoutBotttom, 15);
        sViewsWithIds.put(R.id.img_left, 16);
        sViewsWithIds.put(R.id.tv_left, 17);
        sViewsWithIds.put(R.id.tvPhone, 18);
    }
    /**
     * All bits set until construction finishes and invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentLoginSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root's slot 0 plus 18 id slots. The count must exceed the largest slot used in
        // sViewsWithIds, or the casts would read beyond the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.talroren.widgets.customerbutton.ViewSubmitButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.talroren.widgets.customerbutton.ViewCountDownButtonRed) bindings[8]
            , (com.talroren.widgets.customertextview.AdiEditText) bindings[9]
            , (com.talroren.widgets.customertextview.AdiEditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            );
        // The root layout always sits in slot 0 and is not listed by id.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is dropped after mapping. setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        // Only id 3 is accepted. It casts to LoginSmsFragment, forwards to setPresenter and
        // returns true, and an object of another type throws ClassCastException. Every other id
        // returns false without touching state.
        if (BindingIds.presenterId == variableId) {
            setPresenter((LoginSmsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginSmsFragment presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and false tells the framework not to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending state under the lock. This is the only place the flag returns to 0.
            mDirtyFlags = 0;
        }
    }
}
