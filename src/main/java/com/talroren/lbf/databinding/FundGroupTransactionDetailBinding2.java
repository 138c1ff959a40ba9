/*
 * Binds the fund group transaction detail screen, which has one observable data source and one
 * included button layout. mapBindings fills 41 slots. Slots 14 to 40 come from the id table. Slots
 * 0 to 12 are tagged views, and slot 13 holds the LayoutButtonsBinding created for the include
 * inside slot 1. Setting the activity, or a change to the activity's groupTranDetail field, sets
 * dirty bits. executeBindings reads the current GroupTranDetailVO and writes its text getters into
 * eleven TextViews, then runs the included binding. Four dirty bits are used: 0x1 detail field,
 * 0x2 included layout, 0x4 activity, 0x8 full invalidate.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;

public class FundGroupTransactionDetailBinding2 extends FundGroupTransactionDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root, is kept here because the superclass call does not take it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        // 41 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Declares that the view in slot 1 contains an include of activity_traddetail_three. Its
        // binding is stored in slot 13 and is later cast to LayoutButtonsBinding.
        sIncludes.setIncludes(1, new String[]{"activity_traddetail_three"},
                new int[]{13}, new int[]{R.layout.activity_traddetail_three});
        // Ids start at slot 14. Slots 1 to 13 are absent because they are found by tag or created
        // for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.sc, 14);
        sViewsWithIds.put(2131297346, 15);
        sViewsWithIds.put(2131296940, 16);
        sViewsWithIds.put(2131297392, 17);
        sViewsWithIds.put(2131297484, 18);
        sViewsWithIds.put(2131298571, 19);
        sViewsWithIds.put(2131297573, 20);
        sViewsWithIds.put(2131298082, 21);
        // line1 and line3 resolve through another package's R class, while line2 uses this app's
        // R. Only the id value matters to the lookup.
        sViewsWithIds.put(com.umeng.umcrash.R.id.line1, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(2131298083, 24);
        sViewsWithIds.put(com.umeng.umcrash.R.id.line3, 25);
        sViewsWithIds.put(2131297749, 26);
        sViewsWithIds.put(2131298084, 27);
        sViewsWithIds.put(2131297358, 28);
        sViewsWithIds.put(2131296421, 29);
        sViewsWithIds.put(2131297554, 30);
        sViewsWithIds.put(2131296998, 31);
        sViewsWithIds.put(2131298590, 32);
        sViewsWithIds.put(2131297416, 33);
        sViewsWithIds.put(R.id.tvkefu1, 34);
        sViewsWithIds.put(2131297887, 35);
        sViewsWithIds.put(2131297400, 36);
        sViewsWithIds.put(2131297032, 37);
        sViewsWithIds.put(2131297768, 38);
        sViewsWithIds.put(2131297778, 39);
        sViewsWithIds.put(2131296746, 40);
    }
    /**
     * Slot 1 is the parent that holds the included layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 2 to 4 receive the detail's text1 to text3 during executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FundGroupTransactionDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The sIncludes table is passed here so mapBindings creates the included binding while it
        // walks the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FundGroupTransactionDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observable local fields: 0 for the activity's detail field and 1 for the
        // included binding. These are the ids that onFieldChange switches on. Arguments follow the
        // superclass parameter order, so each cast must match its slot.
        super(bindingComponent, root, 2
                , (com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle) bindings[29]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[15]
                , (com.talroren.lbf.databinding.LayoutButtonsBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[38]
                , (android.support.v7.widget.RecyclerView) bindings[39]
                , (com.talroren.lbf.view.NoScrollListView) bindings[35]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.support.v4.widget.NestedScrollView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[34]
                );
        // Each bound view has its tag cleared once mapBindings has used it to assign the slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The eight named text views, slots 5 to 12, are the superclass fields that
        // executeBindings writes to.
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        this.costText.setTag(null);
        this.valueText.setTag(null);
        // invalidateAll runs last, after every field is assigned, because executeBindings will
        // touch all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It falls inside the 0xd mask, so the next pass
                // rereads every text.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because executeBindingsOn only does work when
        // that binding has its own pending changes.
        fundGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone also counts as pending here.
        if (fundGroupInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 1 is the activity. The same id is passed to notifyPropertyChanged in
            // setActivity.
            if (1 == variableId) {
                setActivity((FundGroupTransactionDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundGroupTransactionDetailActivity Activity) {
        // The reference is stored before the flag is set, so the pass triggered by this call sees
        // the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 marks the activity as changed. OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings. There, 0x4 & 0xd is 4, which is nonzero, so the detail field
        // is looked up again from the new activity.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the detail ObservableField
        // and 1 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailField((android.databinding.ObservableField<GroupTranDetailVO>) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((com.talroren.lbf.databinding.LayoutButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailField(android.databinding.ObservableField<GroupTranDetailVO> DetailField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding library's id for a whole-object change, which is what
            // ObservableField.set reports.
            case 0: {
                synchronized(this) {
                        // 0x1 marks the detail value as changed and falls inside the 0xd mask, so
                        // its texts are rewritten.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.talroren.lbf.databinding.LayoutButtonsBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is outside the 0xd mask. For example, flags of 0x2 give 0x2 & 0xd =
                        // 0, so the texts are skipped and only executeBindingsOn runs.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means changes that arrive during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailText9 = null;
        java.lang.String detailText7 = null;
        java.lang.String detailText11 = null;
        java.lang.String detailText5 = null;
        java.lang.String detailText3 = null;
        java.lang.String detailText10 = null;
        java.lang.String detailText8 = null;
        java.lang.String detailText2 = null;
        com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity mActivity = this.mActivity;
        java.lang.String detailText6 = null;
        java.lang.String detailText4 = null;
        com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO detailDetailAndFundGroupActivityGroupTranDetailObject = null;
        android.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO> detailField = null;
        java.lang.String detailText1 = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: the detail field, the activity or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mActivity != null) {
                    // groupTranDetail is read from the activity on every such pass, so replacing
                    // that field object on the activity takes effect only after setActivity or a
                    // full invalidate.
                    detailField = mActivity.groupTranDetail;
                }
                // Registers the field as local field 0 so that its changes reach onFieldChange.
                // Passing null when there is no activity releases any earlier registration.
                updateRegistration(0, detailField);


                if (detailField != null) {
                    detailDetailAndFundGroupActivityGroupTranDetailObject = detailField.get();
                }


                // If the activity, the field or its value is null, every string stays null and
                // null is what each TextView receives.
                if (detailDetailAndFundGroupActivityGroupTranDetailObject != null) {
                    detailText9 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText9();
                    detailText7 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText7();
                    detailText1 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText1();
                    detailText5 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText5();
                    detailText3 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText3();
                    detailText10 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText10();
                    detailText8 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText8();
                    detailText2 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText2();
                    detailText6 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText6();
                    detailText4 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText4();
                    detailText11 = detailDetailAndFundGroupActivityGroupTranDetailObject.getText11();
                }
        }
        // Uses the same mask as the read step, so texts are written only when they were just
        // reread.
        if ((dirtyFlags & 0xdL) != 0) {

            // Getter numbers do not follow view order. dateText takes text5 and amountText takes
            // text4; codeText and nameText take 7 and 6; typeText and statusText take 9 and 8;
            // costText and valueText take 11 and 10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailText3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, detailText5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, detailText4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, detailText7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailText6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, detailText9);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailText8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.costText, detailText11);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, detailText10);
        }
        // Runs outside the mask check, so the included layout's own pending changes are applied on
        // every pass.
        executeBindingsOn(fundGroupInclude);
    }
}
