/*
 * Pushes an activity's observable icon resource and transaction-detail texts into one image view
 * and six text views. setActivity or setVariable stores the activity and sets a dirty bit, and
 * onFieldChange sets bit 0x1 or 0x2 when iconRes or tranDetail later change. executeBindings reads
 * and clears the flags once, re-registers listeners on the observables it reads, and refreshes
 * only the views whose bits are set. Every access to the flag word is synchronized on this
 * binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.umeng.umcrash.R;

public class FundGroupResultBinding extends BaseFundGroupResultBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to bindings slots 8 to 19. Slots 0 to 7 hold the root, imageRight and the
        // six text views, which this class tags and binds itself.
        sViewsWithIds.put(R.id.sc, 8);
        sViewsWithIds.put(2131297346, 9);
        sViewsWithIds.put(2131296940, 10);
        sViewsWithIds.put(2131297392, 11);
        sViewsWithIds.put(2131297303, 12);
        sViewsWithIds.put(2131297318, 13);
        sViewsWithIds.put(2131298082, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(2131298083, 17);
        sViewsWithIds.put(R.id.btnOk, 18);
        sViewsWithIds.put(2131296746, 19);
    }

    /**
     * These bound views are not exposed by the base class, so they are kept here, each taken from
     * its bindings slot in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;

    /**
     * Bit 0x1 means iconRes changed, 0x2 means tranDetail changed, 0x4 means a new activity, and
     * 0x8 means a full invalidate. The starting value -1 keeps all bits set until the
     * constructor's invalidateAll sets the field to 0x8.
     */
    private long mDirtyFlags = -1;

    public FundGroupResultBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size: the root plus nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FundGroupResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding listens to: iconRes at local id 0 and
        // tranDetail at local id 1.
        super(bindingComponent, root, 2, (ViewButtonRedSolid) bindings[18], (ImageView) bindings[19], (ImageView) bindings[1], (ImageView) bindings[10],
                (LinearLayout) bindings[9], (RelativeLayout) bindings[11], (LinearLayout) bindings[12], (RelativeLayout) bindings[13],
                (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[17], (ScrollView) bindings[8]);
        // Each bound view's lookup tag is cleared after mapBindings has placed the view in its
        // slot.
        this.imageRight.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView10 = (TextView) bindings[2];
        this.textView10.setTag(null);
        this.textView11 = (TextView) bindings[3];
        this.textView11.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted; any other id returns false, so the caller
        // can tell the value was not applied.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTranDetail10 = null;
        android.databinding.ObservableInt activityIconRes = null;
        com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity activity = this.activity;
        java.lang.String activityTranDetailText5 = null;
        java.lang.String activityTranDetailText4 = null;
        // Stays 0 when the activity or its iconRes is null, and that 0 is what loadImage then
        // receives.
        int androidxDatabindingViewDataBindingSafeUnboxActivityIconRes = 0;
        java.lang.String activityTranDetailText11 = null;
        com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO activityTranDetailGetValue = null;
        java.lang.String activityTranDetail7 = null;
        java.lang.String activityTranDetail6 = null;
        android.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO> activityTranDetail = null;

        // 0xf covers all four bits; when none is set, the method has nothing to do.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. The icon is re-read when iconRes changed, the activity changed
            // or everything was invalidated, but not when only tranDetail changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.iconRes
                    activityIconRes = activity.iconRes;
                }
                // Registers a listener on the iconRes observable under local id 0 and replaces any
                // earlier one. With a null observable, the earlier listener is dropped.
                updateRegistration(0, activityIconRes);


                if (activityIconRes != null) {
                    // read activity.iconRes.get()
                    androidxDatabindingViewDataBindingSafeUnboxActivityIconRes = activityIconRes.get();
                }
            }
            // 0xe is 0x2|0x4|0x8. Example: if only iconRes fired, the flags are 0x1, 0x1 & 0xe is
            // 0, and the six texts are left as they are.
            if ((dirtyFlags & 0xeL) != 0) {

                if (activity != null) {
                    // read activity.tranDetail
                    activityTranDetail = activity.tranDetail;
                }
                // Local id 1 must match case 1 in onFieldChange, which sets bit 0x2 for this
                // observable.
                updateRegistration(1, activityTranDetail);


                if (activityTranDetail != null) {
                    // read activity.tranDetail.get()
                    activityTranDetailGetValue = activityTranDetail.get();
                }


                // With no detail object, all six strings stay null and are still written to the
                // views below.
                if (activityTranDetailGetValue != null) {
                    // read activity.tranDetail.text4
                    activityTranDetailText4 = activityTranDetailGetValue.getText4();
                    // read activity.tranDetail.text5
                    activityTranDetailText5 = activityTranDetailGetValue.getText5();
                    // read activity.tranDetail.text6
                    activityTranDetail6 = activityTranDetailGetValue.getText6();
                    // read activity.tranDetail.text7
                    activityTranDetail7 = activityTranDetailGetValue.getText7();
                    // read activity.tranDetail.text11
                    activityTranDetailText11 = activityTranDetailGetValue.getText11();
                    // read activity.tranDetail.text10
                    activityTranDetail10 = activityTranDetailGetValue.getText10();
                }
            }
        }
        // Uses the same 0xd mask as the read above, so the unboxed icon value is always current
        // when this runs.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageLoadHelper.loadImage(this.imageRight, null, androidxDatabindingViewDataBindingSafeUnboxActivityIconRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the block that filled these six locals.
            TextViewBindingAdapter.setText(this.textView10, activityTranDetail10);
            TextViewBindingAdapter.setText(this.textView11, activityTranDetailText11);
            TextViewBindingAdapter.setText(this.textView4, activityTranDetailText4);
            TextViewBindingAdapter.setText(this.textView5, activityTranDetailText5);
            TextViewBindingAdapter.setText(this.textView6, activityTranDetail6);
            TextViewBindingAdapter.setText(this.textView7, activityTranDetail7);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the iconRes registration made in executeBindings.
                return onChangeActivityCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityDetail((android.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCount(android.databinding.ObservableInt ActivityCount, int fieldId) {
        // Only fieldId 0, the id that ObservableInt and ObservableField report when their value is
        // set, marks the icon dirty. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDetail(android.databinding.ObservableField<com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO> ActivityDetail, int fieldId) {
        // A tranDetail value change sets 0x2, which only the 0xe text path reads, so the icon is
        // not reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity Activity) {
        // Stores the activity in the base-class field that executeBindings reads.
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new activity refreshes the icon and all
            // six texts.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
