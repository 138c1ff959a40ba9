/*
 * Keeps the edit text in slot 1 and activity.groupName in step in both directions. Three dirty
 * bits drive executeBindings: 0x1 is set when the observed groupName field changes, 0x2 when a new
 * activity arrives, and 0x4 by invalidateAll. Any of the three refreshes the text, but only 0x4
 * installs the text watcher. Typing fires the inverse listener, which pushes the text into
 * groupName; that field's change notice returns through onFieldChange and schedules another pass.
 * After construction, every read or write of mDirtyFlags happens under the instance lock.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.R;

/**
 * Binding for the third group-creation screen: two-way binds the AdiEditText at index 1 to
 * activity.groupName, so typing in the field writes back into that ObservableField and
 * changes to the field refill the text.
 */
public class ActivityFundGroupCreateThreeBindingImpl extends ActivityFundGroupCreateThreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each id'd view. Slots 2 and 3 go to the base class as its
     * layout and button fields. Slots 0 and 1, the root and the edit text, have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lbBGFour, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.talroren.lbf.view.AdiEditText mboundView1;
    // listeners
    private InverseBindingListener nameEditIsEmptyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the edit text's content changes, through the watcher that executeBindings
        // installs. It reads the current text and stores it into activity.groupName. If no
        // activity is set, or its groupName is null, the typed text is kept nowhere.
        @Override
        public void onChange() {
            // Inverse of activity.nameEditIsEmpty
            //         is activity.nameEditIsEmpty.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // activity
            com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity activity = mActivity;
            // activity.nameEditIsEmpty != null
            boolean activityNameEditIsEmptyJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.nameEditIsEmpty
            android.databinding.ObservableField<java.lang.String> activityNameEditIsEmpty = null;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityNameEditIsEmpty = activity.groupName;

                activityNameEditIsEmptyJavaLangObjectNull = (activityNameEditIsEmpty) != (null);
                if (activityNameEditIsEmptyJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // through slot 0. A later pass then pushes the same text back into the view;
                    // the adapter's setText leaves the view alone when the text is unchanged, so
                    // the round trip ends there.
                    activityNameEditIsEmpty.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits start set. The constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = -1L;
    public ActivityFundGroupCreateThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFundGroupCreateThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which executeBindings uses
        // for groupName.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talroren.lbf.view.AdiEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it requests reads
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because the 0x7 mask includes it,
                // so a full pass rereads groupName, resets the text and reinstalls the watcher.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing. For id
        // 1, an object of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity Activity) {
        // A null activity is allowed. On the next pass it drops the groupName registration and
        // clears the text.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityNameEditIsEmpty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityNameEditIsEmpty(android.databinding.ObservableField<java.lang.String> ActivityNameEditIsEmpty, int fieldId) {
        // ObservableField.set reports fieldId 0. Any other id returns false, so no rebind is
        // requested.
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
        // Copies and clears the flags in one locked step. A change that lands during binding sets
        // fresh bits and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity activity = mActivity;
        // activity.nameEditIsEmpty
        android.databinding.ObservableField<java.lang.String> activityNameEditIsEmpty = null;
        java.lang.String activityNameEditIsEmptyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (activity != null) {
                activityNameEditIsEmpty = activity.groupName;
            }

            // Moves slot 0's listener to the current groupName field, or removes it when that
            // field is null. Edits to a replaced activity's field then stop reaching this binding.
            updateRegistration(0, activityNameEditIsEmpty);

            if (activityNameEditIsEmpty != null) {
                // read activity.nameEditIsEmpty.get()
                activityNameEditIsEmptyGet = activityNameEditIsEmpty.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityNameEditIsEmptyGet);
        }
        // Example: a groupName change leaves flags at 0x1, and 0x1 & 0x4 is 0, so the text updates
        // but the watcher is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditIsEmptyandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activity.nameEditIsEmpty
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
