/*
 * Keeps one adjust row in step with a GroupAdjustDetailItem. setDetailItem stores the item,
 * observes it as slot 0 and marks flag 0x1. executeBindings then reads detail, its name and
 * percent fields and percentVisible, and observes each of them as slots 1 to 4, so a later change
 * in any of them sets its own bit through onFieldChange. Each bit selects which views the next
 * pass rewrites, and the setters, the change callbacks and executeBindings share the dirty word
 * under a lock. The inverse listener is attached on the first full pass and carries edits the
 * other way, from amountEdit into percent.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one fund-group adjust row to a GroupAdjustDetailItem and writes edits in the amount field
 * back into detail.get().percent.
 */
public class AdapterFundGroupAdjustItemBindingImpl extends AdapterFundGroupAdjustItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings fills only the six bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows detail.get().name and is rewritten under mask 0x27, which covers the item, detail,
     * name or the initial flag.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows text2 and is hidden when text2 is null or empty; it is refreshed only under mask 0x21.
     */
    @NonNull
    private final android.widget.TextView alloSubTitleText;
    /**
     * Two-way field for detail.get().percent: executeBindings writes the value in, and the inverse
     * listener above writes typed text back.
     */
    @NonNull
    private final com.talroren.lbf.view.NumEditText amountEdit;
    /**
     * Shows text1, which is read directly rather than observed, so it refreshes only when the item
     * is set or reports a whole-object change.
     */
    @NonNull
    private final android.widget.TextView alloTitleText;
    /**
     * Carries itemClickListener and shares amountEdit's visibility, so both are hidden together
     * when percentVisible is true.
     */
    @NonNull
    private final android.widget.ImageView clickIcon;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each change to amountEdit's text by the watcher that executeBindings
        // attaches under flag 0x20; it reads the text as a String before walking the model.
        @Override
        public void onChange() {
            // Inverse of detailItem.detail.get().percent
            //         is detailItem.detail.get().percent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            // detailItem.detail != null
            boolean detailItemDetailJavaLangObjectNull = false;
            // detailItem
            com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem detailItem = mDetailItem;
            // detailItem.detail
            androidx.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO> detailItemDetail = null;
            // detailItem.detail.get()
            com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO detailItemDetailGet = null;
            // detailItem != null
            boolean detailItemJavaLangObjectNull = false;
            // detailItem.detail.get().percent != null
            boolean detailItemDetailGetAmountJavaLangObjectNull = false;
            // detailItem.detail.get().percent
            android.databinding.ObservableField<java.lang.String> detailItemDetailGetAmount = null;
            // detailItem.detail.get() != null
            boolean detailItemDetailGetJavaLangObjectNull = false;



            // Each link of detailItem.detail.get().percent is null-checked in turn; if any link is
            // null the typed text is dropped and the model is left as it was.
            detailItemJavaLangObjectNull = (detailItem) != (null);
            if (detailItemJavaLangObjectNull) {


                detailItemDetail = detailItem.detail;

                detailItemDetailJavaLangObjectNull = (detailItemDetail) != (null);
                if (detailItemDetailJavaLangObjectNull) {




                    detailItemDetailGet = detailItemDetail.get();

                    detailItemDetailGetJavaLangObjectNull = (detailItemDetailGet) != (null);
                    if (detailItemDetailGetJavaLangObjectNull) {


                        detailItemDetailGetAmount = detailItemDetailGet.percent;

                        detailItemDetailGetAmountJavaLangObjectNull = (detailItemDetailGetAmount) != (null);
                        if (detailItemDetailGetAmountJavaLangObjectNull) {




                            // Setting percent notifies slot 4, so onChangeDetailItemDetailAmount
                            // sets 0x10 and the next pass writes this same string back into
                            // amountEdit.
                            detailItemDetailGetAmount.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    public AdapterFundGroupAdjustItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected into the bindings array at indices 0 to 5, and the private
        // constructor casts each one by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterFundGroupAdjustItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) removes the layout tag that mapBindings matched on to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.alloSubTitleText = (android.widget.TextView) bindings[2];
        this.alloSubTitleText.setTag(null);
        this.amountEdit = (com.talroren.lbf.view.NumEditText) bindings[3];
        this.amountEdit.setTag(null);
        this.alloTitleText = (android.widget.TextView) bindings[4];
        this.alloTitleText.setTag(null);
        this.clickIcon = (android.widget.ImageView) bindings[5];
        this.clickIcon.setTag(null);
        // setRootTag links this binding to root so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial flag. Every view mask tested in executeBindings contains it,
                // so this pass rewrites every view and attaches the text watcher. The value is
                // assigned rather than OR-ed, which drops other pending bits because this pass
                // covers them anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this row's dirty word is checked; any set bit means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, so the caller knows nothing
        // was applied.
        if (5 == variableId) {
            setDetailItem((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailItem(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem DetailItem) {
        // Moves the slot-0 listener from the previous item to this one, or drops it for null, so
        // the old item can no longer dirty this row.
        updateRegistration(0, DetailItem);
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Flag 0x1 is in every mask except the watcher-only 0x20, so a new item refreshes
            // every view that depends on the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailItem((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem) object, fieldId);
            case 1 :
                return onChangeDetailItemDetail((androidx.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO>) object, fieldId);
            case 2 :
                return onChangeDetailItemDetailTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailItemPercentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDetailItemDetailAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailItem(com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem DetailItem, int fieldId) {
        // Only fieldId 0 marks the item dirty; that is the whole-object notification sent by
        // ObservableField.set and notifyChange. Notifications for any other property id are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItemDetail(androidx.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO> DetailItemDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItemDetailTitle(android.databinding.ObservableField<java.lang.String> DetailItemDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItemPercentVisible(androidx.databinding.ObservableBoolean DetailItemPercentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItemDetailAmount(android.databinding.ObservableField<java.lang.String> DetailItemDetailAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailItem
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem detailItem = mDetailItem;
        // detailItem.detail.get().percent.get()
        java.lang.String detailItemDetailGetAmount = null;
        // detailItem.itemClickListener
        android.view.View.OnClickListener detailItemItemClickListener = null;
        // detailItem.detail.get()
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO detailItemDetailGet = null;
        // detailItem.detail
        androidx.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO> detailItemDetail = null;
        // detailItem.text2.length() > 0 ? View.VISIBLE : View.GONE
        int detailItemText2VisibleViewVISIBLEViewGONE = 0;
        // detailItem.detail.get().name.get()
        java.lang.String detailItemDetailGetTitle = null;
        // detailItem.percentVisible
        androidx.databinding.ObservableBoolean detailItemPercentVisible = null;
        // detailItem.percentVisible.get() ? View.GONE : View.VISIBLE
        int detailItemPercentVisibleGetViewGONEViewVISIBLE = 0;
        // detailItem.percentVisible.get()
        boolean detailItemPercentVisibleGet = false;
        // detailItem.detail.get().percent
        android.databinding.ObservableField<java.lang.String> detailItemDetailGetAmount1 = null;
        // detailItem.detail.get().name
        android.databinding.ObservableField<java.lang.String> detailItemDetailGetTitle1 = null;
        // detailItem.text1
        java.lang.String detailItemText1 = null;
        // detailItem.text2
        java.lang.String detailItemText2 = null;
        // detailItem.text2.length()
        int detailItemText2Length = 0;

        // 0x3f covers source flags 0 to 5; the higher bits appear only in the local copy during
        // this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 leaves out flag 3, so toggling percentVisible alone (0x8) skips re-reading
            // detail, name and percent.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (detailItem != null) {
                        // read detailItem.detail
                        detailItemDetail = detailItem.detail;
                    }
                    // Registration runs even when detailItemDetail is null, which moves or removes
                    // slot 1's listener when the item or its detail field is replaced.
                    updateRegistration(1, detailItemDetail);


                    if (detailItemDetail != null) {
                        // read detailItem.detail.get()
                        detailItemDetailGet = detailItemDetail.get();
                    }

                // Example: a change to name alone sets 0x4. Both 0x4 & 0x37 and 0x4 & 0x27 are
                // non-zero, but 0x4 & 0x33 is zero, so only mboundView1's text is read again and
                // rewritten.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (detailItemDetailGet != null) {
                            // read detailItem.detail.get().name
                            detailItemDetailGetTitle1 = detailItemDetailGet.name;
                        }
                        updateRegistration(2, detailItemDetailGetTitle1);


                        if (detailItemDetailGetTitle1 != null) {
                            // read detailItem.detail.get().name.get()
                            detailItemDetailGetTitle = detailItemDetailGetTitle1.get();
                        }
                }
                // Example: typing in amountEdit sets 0x10, which passes 0x37 and 0x33 but not
                // 0x27, so only percent is read again and pushed back into amountEdit.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (detailItemDetailGet != null) {
                            // read detailItem.detail.get().percent
                            detailItemDetailGetAmount1 = detailItemDetailGet.percent;
                        }
                        updateRegistration(4, detailItemDetailGetAmount1);


                        if (detailItemDetailGetAmount1 != null) {
                            // read detailItem.detail.get().percent.get()
                            detailItemDetailGetAmount = detailItemDetailGetAmount1.get();
                        }
                }
            }
            // 0x29 covers the item, percentVisible or the initial flag; a null item or field
            // leaves the value false, which shows amountEdit and clickIcon.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (detailItem != null) {
                        // read detailItem.percentVisible
                        detailItemPercentVisible = detailItem.percentVisible;
                    }


                    updateRegistration(3, detailItemPercentVisible);


                    if (detailItemPercentVisible != null) {
                        // read detailItem.percentVisible.get()
                        detailItemPercentVisibleGet = detailItemPercentVisible.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(detailItemPercentVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read detailItem.percentVisible.get() ? View.GONE : View.VISIBLE
                    detailItemPercentVisibleGetViewGONEViewVISIBLE = ((detailItemPercentVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // text1, text2 and itemClickListener are plain reads, not observed. They refresh only
            // when the item is set, when it reports fieldId 0, or on the initial pass.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (detailItem != null) {
                        // read detailItem.itemClickListener
                        detailItemItemClickListener = detailItem.itemClickListener;
                        // read detailItem.text1
                        detailItemText1 = detailItem.getText1();
                        // read detailItem.text2
                        detailItemText2 = detailItem.getText2();
                    }
                    // read detailItem.text2.length()
                    detailItemText2Length = ((detailItemText2 != null) ? (detailItemText2.length()) : (0));
                if((dirtyFlags & 0x21L) != 0) {
                    // Example: text2 "ab" gives length 2 and VISIBLE; null or "" gives 0 and GONE.
                    if(detailItemText2Length > 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read detailItem.text2.length() > 0 ? View.VISIBLE : View.GONE
                    detailItemText2VisibleViewVISIBLEViewGONE = ((detailItemText2Length > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailItemDetailGetTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Visibility is set before the text; a null item gives null texts, a GONE subtitle and
            // no click listener.
            this.alloSubTitleText.setVisibility(detailItemText2VisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alloSubTitleText, detailItemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alloTitleText, detailItemText1);
            this.clickIcon.setOnClickListener(detailItemItemClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, detailItemDetailGetAmount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: percentVisible true gives GONE for both views; false or a missing field
            // gives VISIBLE.
            this.amountEdit.setVisibility(detailItemPercentVisibleGetViewGONEViewVISIBLE);
            this.clickIcon.setVisibility(detailItemPercentVisibleGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, so the watcher is attached on the initial pass after
            // invalidateAll and not on every data change. Only the inverse listener is supplied;
            // the three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailItem
        flag 1 (0x2L): detailItem.detail
        flag 2 (0x4L): detailItem.detail.get().name
        flag 3 (0x8L): detailItem.percentVisible
        flag 4 (0x10L): detailItem.detail.get().percent
        flag 5 (0x20L): null
        flag 6 (0x40L): detailItem.percentVisible.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): detailItem.percentVisible.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): detailItem.text2.length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): detailItem.text2.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
