/*
 * Binds an investment preference screen to an InvestmentSchemeActivity. executeBindings reads four
 * ObservableField<String> members (yearYield, threeYearRose, periodHint and amountName), registers
 * a listener on each under local ids 0 to 3, and writes the values into rateText and three private
 * labels. A field change marks its own bit through onFieldChange, so only its view is refreshed,
 * while setActivity and invalidateAll set bits found in every mask and refresh all four. Every
 * access to mDirtyFlags is synchronized on the binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.preference.investmentScheme.InvestmentSchemeActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.chart.PreferenceView;
import com.talroren.lbf.view.chart.SlidingScaleView;
import com.talroren.lbf.view.textview.LbfCorlRateTextView;

public class InvestmentSchemeBinding2 extends InvestmentSchemeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 of the bindings array come from these ids. Slot 0 is the root, and slots 1 to
     * 4 are rateText and the three labels.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(2131297562, 6);
        sViewsWithIds.put(2131298029, 7);
        sViewsWithIds.put(2131298364, 8);
        sViewsWithIds.put(2131296398, 9);
        sViewsWithIds.put(com.talroren.lbf.R.id.confirm_button, 10);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mLabelOne;
    @NonNull
    private final TextView mLabelTwo;
    @NonNull
    private final TextView mLabelThree;
    // one bit per observed field (0x1..0x8), 0x10 for the activity, 0x20 for invalidateAll
    private long mDirtyFlags = -1L;

    public InvestmentSchemeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InvestmentSchemeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields, matching local ids 0 to 3. Each cast assumes its
        // slot holds that view type.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[9]
                , (ViewButtonRedSolid) bindings[10]
                , (LinearLayout) bindings[6]
                , (PreferenceView) bindings[7]
                , (LbfCorlRateTextView) bindings[1]
                , (ScrollView) bindings[5]
                , (SlidingScaleView) bindings[8]
        );
        // The three labels are held here because the parent constructor does not take them. Their
        // tags and rateText's tag are reset once mapBindings has found them.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLabelOne = (TextView) bindings[2];
        this.mLabelOne.setTag(null);
        this.mLabelTwo = (TextView) bindings[3];
        this.mLabelTwo.setTag(null);
        this.mLabelThree = (TextView) bindings[4];
        this.mLabelThree.setTag(null);
        this.rateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is yearYield (feeds rateText), 1
        // threeYearRose (mLabelOne), 2 periodHint (mLabelTwo) and 3 amountName (mLabelThree).
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeRateField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSchemeField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeNoteField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRateField(ObservableField<String> RateField, int fieldId) {
        // Only field id 0, which ObservableField.set reports, marks bit 0x1. Other ids leave the
        // flags untouched and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        // Bit 0x2 selects the threeYearRose branch, so only mLabelOne is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSchemeField(ObservableField<String> SchemeField, int fieldId) {
        // Bit 0x4 selects the periodHint branch, so only mLabelTwo is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteField(ObservableField<String> NoteField, int fieldId) {
        // Bit 0x8 selects the amountName branch, so only mLabelThree is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable InvestmentSchemeActivity Activity) {
        // 0x10 is in every mask (0x31, 0x32, 0x34, 0x38), so a new activity, or null, re-reads and
        // re-registers all four fields. notifyPropertyChanged(1) reports under variable id 1, the
        // id setVariable routes here.
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to InvestmentSchemeActivity. Any other id
        // returns false.
        if (1 == variableId) {
            setActivity((InvestmentSchemeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change during the pass sets a new bit and
        // leads to another rebind instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvestmentSchemeActivity activity = this.activity;
        android.databinding.ObservableField<java.lang.String> activityRate = null;
        android.databinding.ObservableField<java.lang.String> activityTitle = null;
        java.lang.String activityTitleGet = null;
        android.databinding.ObservableField<java.lang.String> activityScheme = null;
        java.lang.String activityRateGet = null;
        java.lang.String activitySchemeGet = null;
        android.databinding.ObservableField<java.lang.String> activityNote = null;
        java.lang.String activityNoteGet = null;

        // 0x3f spans the four field bits, the activity bit 0x10 and the invalidateAll bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a yearYield change sets 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x34
            // and 0x38 are all zero, so only this branch runs and only rateText is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (activity != null) {
                        // read activity.yearYield
                        activityRate = activity.yearYield;
                    }
                    // Registers yearYield under local id 0, replacing any listener on an earlier
                    // field. A null activity passes null, which only removes the old listener and
                    // leaves activityRateGet null.
                    updateRegistration(0, activityRate);


                    if (activityRate != null) {
                        // read activity.yearYield.get()
                        activityRateGet = activityRate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (activity != null) {
                        // read activity.threeYearRose
                        activityTitle = activity.threeYearRose;
                    }
                    // threeYearRose takes local id 1, so its changes arrive in onFieldChange as
                    // case 1.
                    updateRegistration(1, activityTitle);


                    if (activityTitle != null) {
                        // read activity.threeYearRose.get()
                        activityTitleGet = activityTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (activity != null) {
                        // read activity.periodHint
                        activityScheme = activity.periodHint;
                    }
                    updateRegistration(2, activityScheme);


                    if (activityScheme != null) {
                        // read activity.periodHint.get()
                        activitySchemeGet = activityScheme.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (activity != null) {
                        // read activity.amountName
                        activityNote = activity.amountName;
                    }
                    updateRegistration(3, activityNote);


                    if (activityNote != null) {
                        // read activity.amountName.get()
                        activityNoteGet = activityNote.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a label is set only when its value was read
        // in this pass. Null values clear the text.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mLabelOne, activityTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mLabelTwo, activitySchemeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mLabelThree, activityNoteGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.rateText, activityRateGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is in every mask, so the first pass after construction fills all four
            // views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
