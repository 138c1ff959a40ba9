/*
 * Concrete binding for the fund-portfolio buy-result screen. It pulls twenty views out of the
 * layout, watches the activity's iconRes integer and its tranDetail field, and pushes their values
 * into one image and six text views. Each change sets a bit in a dirty-flag word behind a lock;
 * requestRebind then runs executeBindings, which copies and clears the flags and refreshes only
 * the groups whose bits are set. Each pass registers the two observed fields again, so later
 * changes on the current activity come back through onFieldChange.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ActivityFundPortfolioBuyResultBindingImpl extends ActivityFundPortfolioBuyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numeric keys are view ids, each mapped to the slot the constructor casts, 8 to 19
        // here. Slots 0 to 7 hold the root and the seven views that take bound values.
        sViewsWithIds.put(2131364168, 8);
        sViewsWithIds.put(2131363021, 9);
        sViewsWithIds.put(2131362582, 10);
        sViewsWithIds.put(2131363064, 11);
        sViewsWithIds.put(2131362985, 12);
        sViewsWithIds.put(2131362996, 13);
        sViewsWithIds.put(2131363908, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(2131363384, 16);
        sViewsWithIds.put(2131363909, 17);
        sViewsWithIds.put(2131361966, 18);
        sViewsWithIds.put(2131362380, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityFundPortfolioBuyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the array: slot 0 for the root, slots 1 to 7 for the image and the six
        // text views, and slots 8 to 19 for the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes the parent's image field and slots 2 to 7 become the six private text views,
     * in the order in which executeBindings writes text into them.
     */
    private ActivityFundPortfolioBuyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is activity.iconRes and 1 is
        // activity.tranDetail, as used by onFieldChange.
        super(bindingComponent, root, 2
            , (ViewButtonRedSolid) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ScrollView) bindings[8]
            );
        // Clears the binding tags on the views that carry bound values. The root is tagged
        // separately by setRootTag.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies in both masks used by executeBindings (0xd and 0xe),
                // so a full invalidation reloads the icon and all six texts.
                mDirtyFlags = 0x8L;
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
            setActivity((FundGroupResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundGroupResultActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 is flag 2, which also lies in both masks. A new activity, or null, therefore
            // reloads the icon and the texts and moves both registrations to the new activity's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the same id that setVariable accepts for the activity, so listeners on this
        // binding are told the activity property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the iconRes ObservableInt and local field 1 is the tranDetail
        // ObservableField, matching the slots given to updateRegistration. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityDetail((ObservableField<GroupTranDetailVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCount(ObservableInt ActivityCount, int fieldId) {
        // Only property id 0, meaning the whole observable changed, marks the icon group dirty;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDetail(ObservableField<GroupTranDetailVO> ActivityDetail, int fieldId) {
        // Same rule as for the icon: only id 0 sets flag 1, so only the six texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while
            // bindings run sets new bits and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityCountValue = 0;
        String activityDetailText4 = null;
        String activityDetailText5 = null;
        String activityDetailText6 = null;
        String activityDetailText7 = null;
        String activityDetailText10 = null;
        String activityDetailText11 = null;
        GroupTranDetailVO activityDetail = null;
        ObservableInt activityCount = null;
        FundGroupResultActivity activity = this.activity;
        ObservableField<GroupTranDetailVO> activityDetail1 = null;

        // 0xf covers all four flags. The inner tests split them into the icon group 0xd (flags 0,
        // 2 and 3) and the detail group 0xe (flags 1, 2 and 3). For example, a change to iconRes
        // alone gives 0x1, which passes 0xd but not 0xe, so only the image reloads.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.iconRes
                    activityCount = activity.iconRes;
                }
                // Registering even when activityCount is null drops any listener left on a
                // previous activity's field, so its later changes no longer mark this binding
                // dirty.
                updateRegistration(0, activityCount);

                // With no activity or no field, the icon value stays 0, and that 0 is what reaches
                // the image loader.
                if (activityCount != null) {
                    // read activity.iconRes.get()
                    activityCountValue = activityCount.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (activity != null) {
                    // read activity.tranDetail
                    activityDetail1 = activity.tranDetail;
                }
                // Slot 1 is registered in the same way, so a new value placed in tranDetail
                // triggers onChangeActivityDetail.
                updateRegistration(1, activityDetail1);

                if (activityDetail1 != null) {
                    // read activity.tranDetail.get()
                    activityDetail = activityDetail1.get();
                }

                // If the field or its value is null, all six strings stay null and the text views
                // receive null.
                if (activityDetail != null) {
                    activityDetailText7 = activityDetail.getText7();
                    activityDetailText6 = activityDetail.getText6();
                    activityDetailText5 = activityDetail.getText5();
                    activityDetailText4 = activityDetail.getText4();
                    activityDetailText11 = activityDetail.getText11();
                    activityDetailText10 = activityDetail.getText10();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon integer is the only argument here that changes; the null and the three
            // zeros are passed the same on every call.
            ImageLoadHelper.loadImage(this.image, null, activityCountValue, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Views 1 and 2 take detail texts 10 and 11, and views 3 to 6 take texts 4 to 7.
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            TextViewBindingAdapter.setText(this.mboundView1, activityDetailText10);
            TextViewBindingAdapter.setText(this.mboundView2, activityDetailText11);
            TextViewBindingAdapter.setText(this.mboundView3, activityDetailText4);
            TextViewBindingAdapter.setText(this.mboundView4, activityDetailText5);
            TextViewBindingAdapter.setText(this.mboundView5, activityDetailText6);
            TextViewBindingAdapter.setText(this.mboundView6, activityDetailText7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.iconRes
        flag 1 (0x2L): activity.tranDetail
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
