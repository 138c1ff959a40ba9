/*
 * Concrete FormBinding used with a ForgetMsgTradActivity. It maps five views (root RelativeLayout,
 * a ScrollView, two AdiEditText inputs and a ViewButtonRedSolid) and hands them to the FormBinding
 * constructor. Variable id 1 takes the activity but binds nothing. The dirty-flag word only tracks
 * a pending rebind: invalidateAll sets it to 2 and schedules the rebind, and executeBindings
 * clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.forgetmsgtrad.ForgetMsgTradActivity;

public class ForgetMsgTradBindingImpl extends FormBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ForgetMsgTradBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the tagged root RelativeLayout, and slots 1 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // Only id 1 is recognised. For any other id, returning false tells the caller nothing was
        // set.
        if (1 == variableId) {
            setActivity((ForgetMsgTradActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts the activity without storing it or touching any view.
     */
    public void setActivity(@Nullable ForgetMsgTradActivity Activity){
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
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
    public void invalidateAll(){
        synchronized(this) {
                // A nonzero value is what matters; 2 marks the instance dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No observable is registered because the local field count is 0, so every change is
        // ignored.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.sc goes to slot 1, which is passed as the ScrollView. R.id.btnOk goes to slot 4,
        // which is passed as the ViewButtonRedSolid. The other two ids fill the AdiEditText slots
        // 2 and 3.
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(2131296694, 2);
        sViewsWithIds.put(2131296697, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    private ForgetMsgTradBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[4]
            , (com.talroren.lbf.view.AdiEditText) bindings[2]
            , (com.talroren.lbf.view.AdiEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            );
        // mRootLayout is a parent field. Clearing its tag removes the marker mapBindings used to
        // find it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2 with a rebind queued.
        invalidateAll();
    }

}
