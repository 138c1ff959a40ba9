/*
 * Data-binding class for a login layout. The constructor maps the inflated view tree into 19 slots
 * and passes the typed views up to LoginBaseBinding: slot 0 is the root RelativeLayout, and slots
 * 1 to 18 come from the id table. One dirty-flag word tracks pending work. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock. The
 * QuickLoginFragment variable is accepted for id 3 but nothing is stored, so executeBindings only
 * resets the flags.
 */
package com.talroren.lbf.databinding;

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
import com.talroren.lbf.activity.login.quick.QuickLoginFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.lbf.view.ViewSubmittButton;

public class LoginBinding2 extends LoginBaseBinding {

    @NonNull
    private final RelativeLayout mRootView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. mapBindings puts the view with that id into that index, so
     * these numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
     * Starts with every bit set (-1), so a new binding reports pending work. invalidateAll narrows
     * it to 2 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0 plus the 18 registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows LoginBaseBinding's constructor, not slot numbers. For example, the
        // first view passed is slot 12 (argeeTxt) and the second is slot 3 (back).
        super(bindingComponent, root, 0
                , (TextView) bindings[12],(ImageView) bindings[3],(ViewSubmittButton) bindings[13],(TextView) bindings[14],(ViewCountDownButtonRed) bindings[8],(AdiEditText) bindings[9],(AdiEditText) bindings[7],(ImageView) bindings[2],(ImageView) bindings[16],(ImageView) bindings[11],(RelativeLayout) bindings[10],(RelativeLayout) bindings[1],(RelativeLayout) bindings[15],(LinearLayout) bindings[6],(ScrollView) bindings[5],(TextView) bindings[17],(TextView) bindings[18],(View) bindings[4]
        );
        mRootView = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared first, and setRootTag then attaches this binding to the
        // root view.
        mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once the view is
        // laid out.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled. Any other id returns false, so the caller knows it was
        // not consumed.
        if (3 == variableId) {
            setLoginViewModel((QuickLoginFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable QuickLoginFragment variable) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so every field change returns false
        // and never triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;


        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
