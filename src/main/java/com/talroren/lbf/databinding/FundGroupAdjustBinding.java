/*
 * Binds a layout with an editable text field and a label to FundGroupAdjustThreeActivity. The
 * activity's reason field is shown in nameInput, and edits flow back into it through nameWatcher;
 * reasonCount is shown one way in nameLabel. Changes are recorded as dirty bits: 0x1 for
 * reasonCount, 0x2 for reason, 0x4 for a new activity and 0x8 for a full invalidation.
 * executeBindings copies the bits, refreshes only the views whose inputs changed and re-registers
 * observers on the current activity's fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree.FundGroupAdjustThreeActivity;
import com.talroren.lbf.view.AdiEditText;

public class FundGroupAdjustBinding extends FundGroupAdjustThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts inputCallbackIds = null;
    @Nullable
    private static final SparseIntArray inputIdSparse;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        inputIdSparse = sparseIntArray;
        sparseIntArray.put(2131296398, 3);
        inputIdSparse.put(com.talroren.lbf.R.id.confirmButton, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final AdiEditText nameInput;

    @NonNull
    private final TextView nameLabel;

    // Writes the edited text back into the activity's reason field.
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameCode = TextViewBindingAdapter.getTextString(nameInput);
            FundGroupAdjustThreeActivity activity = FundGroupAdjustBinding.this.activity;
            if ((activity != null) ? true : false) {
                ObservableField<String> reason = activity.reason;
                if ((reason == null) ? false : true) {
                    reason.set(nameCode);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8, which still
     * matches every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8).
     */
    private long dirtyFlags = -1L;

    public FundGroupAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, inputCallbackIds, inputIdSparse));
    }

    /**
     * Handler for observer slot 1, the reason field. Field id 0 is the whole-object change that
     * ObservableField.set sends; it sets bit 0x2 so the next pass rereads reason and rewrites
     * nameInput. Any other id returns false and schedules nothing.
     */
    private boolean onCodeFieldChanged(ObservableField<String> field, int index) {
        switch (index) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes all four masks in executeBindings, so both views are refreshed and
            // the text watcher is installed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private FundGroupAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes activity.reasonCount and slot 1 observes
        // activity.reason, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[3]
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (com.talroren.lbf.view.AdiEditText) bindings[1];
        this.nameInput.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[2];
        this.nameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((FundGroupAdjustThreeActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundGroupAdjustThreeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new activity makes the next pass reread
            // reason and reasonCount and move both observer registrations to that activity's
            // fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activityReasonCountGet = null;
        ObservableField<String> activityReason = null;
        ObservableField<String> activityReasonCount = null;
        FundGroupAdjustThreeActivity activity = this.activity;
        java.lang.String activityReasonGet = null;

        // Example: after reason.set(...) only 0x2 is set. 0x2 & 0xd is 0, so reasonCount is not
        // reread and nameLabel is left alone; 0x2 & 0xe is nonzero, so reason is reread and
        // nameInput updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                activityReasonCount = ((activity != null) ? activity.reasonCount : null);
                // Moves observer slot 0 to the current field, or clears it when the activity or
                // reasonCount is null. nameLabel then receives null and shows no text.
                updateRegistration(0, activityReasonCount);


                if (activityReasonCount != null) {
                    // read activity.reasonCount.get()
                    activityReasonCountGet = activityReasonCount.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                activityReason = ((activity != null) ? activity.reason : null);
                updateRegistration(1, activityReason);


                if (activityReason != null) {
                    // read activity.reason.get()
                    activityReasonGet = activityReason.get();
                }
            }
        }
        if ((0xeL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, activityReasonGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher is attached on full invalidation.
        // Later activity changes keep the same listener, which reads this.activity at the moment
        // of each edit.
        if ((0x8L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, null
                    , null
                    , null
                    , nameWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameLabel, activityReasonCountGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by observer slot: slot 0 (reasonCount) goes to onNameFieldChanged and slot 1
        // (reason) to onCodeFieldChanged. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onNameFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCodeFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handler for slot 0, reasonCount. A whole-object change sets bit 0x1, which falls only inside
     * 0xd, so only nameLabel is refreshed.
     */
    private boolean onNameFieldChanged(ObservableField<String> field, int index) {
        switch (index) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
