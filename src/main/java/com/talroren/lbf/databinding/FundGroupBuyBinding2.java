/*
 * Wires a fund purchase screen's views to a FundGroupBuyActivity. setActivity stores the activity
 * and marks it dirty. executeBindings then reads five ObservableField<String> members of the
 * activity (limitDesc, bankName, amountText, bankIcon and feeText), registers a listener on each,
 * and pushes their values into four text views and one image view. A later change to a registered
 * field comes back through onFieldChange, which sets one bit in mDirtyFlags, so the next pass
 * refreshes only the view fed by that field. Every read and write of mDirtyFlags is synchronized
 * on the binding.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class FundGroupBuyBinding2 extends FundGroupBuyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills. Slots 6 to 22 come
     * from here, slot 0 is the root, and slots 1 to 5 are the five views whose values this class
     * sets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc, 6);
        sViewsWithIds.put(com.talroren.lbf.R.id.btn_next, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.second_layout, 8);
        sViewsWithIds.put(2131297948, 9);
        sViewsWithIds.put(2131297947, 10);
        sViewsWithIds.put(com.talroren.lbf.R.id.first_layout, 11);
        sViewsWithIds.put(2131298986, 12);
        sViewsWithIds.put(2131296660, 13);
        sViewsWithIds.put(2131298032, 14);
        sViewsWithIds.put(2131296558, 15);
        sViewsWithIds.put(2131296755, 16);
        sViewsWithIds.put(com.talroren.lbf.R.id.fl_click, 17);
        sViewsWithIds.put(com.talroren.lbf.R.id.footer_text, 18);
        sViewsWithIds.put(2131297825, 19);
        sViewsWithIds.put(2131297203, 20);
        sViewsWithIds.put(2131298678, 21);
        sViewsWithIds.put(com.talroren.lbf.R.id.btn_submit, 22);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    // one bit per observed field (0x1..0x10), 0x20 for the activity, 0x40 for invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Builds a bindings array of 23 slots by walking the root view, then hands it to the private
     * constructor. The 23 covers slot indices 0 through 22 used below.
     */
    public FundGroupBuyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FundGroupBuyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching local ids 0
        // to 4 in onFieldChange. Each cast assumes its slot holds a view of the listed type, so a
        // view moved to another slot fails here with ClassCastException.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (ViewButtonRedSolid) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (AdiEditText) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (ScrollView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
        );
        // mapBindings locates the bound views by their tags, and once the slots are filled those
        // tags are reset to null on the five bound views and the root.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.unitText.setTag(null);
        this.hintText.setTag(null);
        this.leftIcon.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets a bit that every
        // mask includes, so the first executeBindings fills all five views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration in executeBindings: 0 is
        // activity.limitDesc, 1 bankName, 2 amountText, 3 bankIcon and 4 feeText. A true return
        // tells the base class a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAmountField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFundNameField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStatusField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMoneyField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeHintField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmountField(ObservableField<String> AmountField, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks bit 0x1, the
        // limitDesc group that feeds titleText. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoneyField(ObservableField<String> MoneyField, int fieldId) {
        // Bit 0x8 selects only the bankIcon branch, so only leftIcon is reloaded.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusField(ObservableField<String> StatusField, int fieldId) {
        // Bit 0x4 selects only the amountText branch, so only unitText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFundNameField(ObservableField<String> FundNameField, int fieldId) {
        // Bit 0x2 selects only the bankName branch, so only subtitleText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintField(ObservableField<String> HintField, int fieldId) {
        // Bit 0x10 selects only the feeText branch, so only hintText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable FundGroupBuyActivity Activity) {
        // The activity bit 0x20 is part of all five masks in executeBindings, so a new activity,
        // or null, re-reads and re-registers every field. notifyPropertyChanged(1) reports under
        // variable id 1, the id setVariable accepts, and requestRebind schedules executeBindings.
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((FundGroupBuyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one synchronized block. A field change that
        // arrives during the pass therefore sets a fresh bit and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FundGroupBuyActivity activity = this.activity;
        java.lang.String activityLimitDesc = null;
        java.lang.String activityBankName = null;
        java.lang.String activityAmountText = null;
        java.lang.String activityBankIdc = null;
        android.databinding.ObservableField<java.lang.String> activityLimitDesc1 = null;
        java.lang.String activityFeeText = null;

        // 0x7f spans all seven bits: the five field bits, the activity bit 0x20 and the
        // invalidateAll bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x40, for example 0x61 = 0x40 | 0x20 | 0x1.
            // A limitDesc change alone sets 0x1, which passes only this mask, so only this branch
            // runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (activity != null) {
                        // read activity.limitDesc
                        activityLimitDesc1 = activity.limitDesc;
                    }
                    // updateRegistration listens on this field under local id 0 and drops any
                    // listener on a previously registered field. With a null activity it registers
                    // null, which only removes the old listener, and titleText then receives null.
                    updateRegistration(0, activityLimitDesc1);


                    if (activityLimitDesc1 != null) {
                        // read activity.limitDesc.get()
                        activityLimitDesc = activityLimitDesc1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    android.databinding.ObservableField<java.lang.String> activityBankName1 = null;
                    if (activity != null) {
                        activityBankName1 = activity.bankName;
                    }
                    updateRegistration(1, activityBankName1);


                    if (activityBankName1 != null) {
                        // read activity.bankName.get()
                        activityBankName = activityBankName1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    android.databinding.ObservableField<java.lang.String> activityAmountText1 = null;
                    if (activity != null) {
                        activityAmountText1 = activity.amountText;
                    }
                    updateRegistration(2, activityAmountText1);


                    if (activityAmountText1 != null) {
                        // read activity.amountText.get()
                        activityAmountText = activityAmountText1.get();
                    }
            }
            // bankIcon is registered under local id 3, and its string is kept in activityBankIdc
            // for the image load at the end of the pass.
            if ((dirtyFlags & 0x68L) != 0) {

                    android.databinding.ObservableField<java.lang.String> activityBankIcon = null;
                    if (activity != null) {
                        activityBankIcon = activity.bankIcon;
                    }
                    updateRegistration(3, activityBankIcon);


                    if (activityBankIcon != null) {
                        // read activity.bankIcon.get()
                        activityBankIdc = activityBankIcon.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    android.databinding.ObservableField<java.lang.String> activityFeeText1 = null;
                    if (activity != null) {
                        activityFeeText1 = activity.feeText;
                    }
                    updateRegistration(4, activityFeeText1);


                    if (activityFeeText1 != null) {
                        // read activity.feeText.get()
                        activityFeeText = activityFeeText1.get();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read.
        // For example, after invalidateAll the flags are 0x40, which passes 0x61, 0x62, 0x64, 0x68
        // and 0x70, so all five views are written. A null value clears the text.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, activityLimitDesc);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, activityBankName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, activityAmountText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, activityFeeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Loads the string read from activity.bankIcon into leftIcon through ImageLoadHelper,
            // with the remaining arguments passed as given. It runs on a bankIcon change, a new
            // activity or invalidateAll.
            ImageLoadHelper.loadImage(this.leftIcon, activityBankIdc, 2131230842, 0, 0, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone suffices because it is in every mask, and it
            // replaces the initial -1 set on the field.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from a field change, setActivity or
            // invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
