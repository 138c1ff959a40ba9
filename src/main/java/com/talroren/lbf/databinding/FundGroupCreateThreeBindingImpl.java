/*
 * Two-way binds the layout's edit text to activity.groupName. executeBindings copies the
 * observable's current string into the view, and an inverse listener writes each edit back into
 * the observable. Setting the activity or changing groupName sets a dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and re-registers groupName
 * in observable slot 0, so its later changes arrive through onFieldChange. The constructor calls
 * invalidateAll, and that full-rebind pass is the only one that attaches the text watcher.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FundGroupCreateThreeBindingImpl extends FundGroupCreateThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 hold the root and the edit text, which the constructor reads as mboundView0
     * and mboundView1. The two ids fill slots 2 and 3, giving the four entries mapBindings is
     * asked for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296398, 2);
        sViewsWithIds.put(com.talroren.lbf.R.id.submit_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.talroren.lbf.view.AdiEditText mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.groupName
            //         is activity.groupName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity activity = FundGroupCreateThreeBindingImpl.this.activity;
            // activity.groupName
            android.databinding.ObservableField<java.lang.String> activityGroupName = null;
            // activity.groupName != null
            boolean activityGroupNameJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activityGroupName = activity.groupName;

                activityGroupNameJavaLangObjectNull = (activityGroupName) != (null);
                if (activityGroupNameJavaLangObjectNull) {




                    activityGroupName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1L activity.groupName, 0x2L activity, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public FundGroupCreateThreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, match the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FundGroupCreateThreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one updateRegistration uses for
        // groupName.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talroren.lbf.view.AdiEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4 alone. executeBindings still refreshes the
                // text, because it tests with the 0x7 mask, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x2, raises property 1 (the same id setVariable accepts) and
     * asks for a rebind. A null activity is allowed; the next executeBindings then passes null
     * text to the edit text.
     */
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, groupName; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityText(android.databinding.ObservableField<java.lang.String> ActivityText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityText = null;
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity activity = this.activity;
        android.databinding.ObservableField<java.lang.String> activityGroupName = null;

        // The 0x7 mask matches any of the three bits. For example, after setActivity alone
        // dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so the text is refreshed. But 0x2 & 0x4 is
        // zero, so the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read activity.groupName
                    activityGroupName = activity.groupName;
                }
                // Called even when groupName is null, so the listener on a previous activity's
                // observable is removed when the activity changes or is cleared.
                updateRegistration(0, activityGroupName);


                if (activityGroupName != null) {
                    // read activity.groupName.get()
                    activityText = activityGroupName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is the only callback passed; the three null callbacks mean the
            // watcher only reports edits back to groupName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
