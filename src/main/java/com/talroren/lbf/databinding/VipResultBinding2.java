/*
 * Binds a VipResultActivity to a result screen built from the VipTradeResultVO held in its
 * tradeResult ObservableField. setVipResult stores the activity and sets bit 0x2L. Each
 * executeBindings then re-reads activity.tradeResult and registers it as local observed field 0,
 * so a later set() on it sets bit 0x1L and causes a rebind. The pass copies the value's title,
 * message, button text and icon resource into the views, and its status picks visibility: status 1
 * shows titleText, status 0 shows mEmptyView, and any other status hides both. invalidateAll sets
 * bit 0x4L, and the mask 0x7L makes any of the three bits redo the whole pass.
 */
package com.talroren.lbf.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.vip.result.VipResultActivity;
import com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO;

public class VipResultBinding2 extends VipResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the ScrollView at slot 7 is found by id; slots 0 to 6 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 7);
    }
    // views
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mEmptyView;
    @NonNull
    private final TextView mDescriptionText;
    @NonNull
    private final RelativeLayout mRootLayout;

    public VipResultBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, numbered 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VipResultBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observed field, the tradeResult ObservableField registered during
        // executeBindings. Superclass order is slot 6, slot 5, slot 1, slot 7.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[7]
            );
        // Clears the lookup tags, first on the inherited views and then on those held only in this
        // class.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mEmptyView = (TextView) bindings[3];
        this.mEmptyView.setTag(null);
        this.mDescriptionText = (TextView) bindings[4];
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 2 (0x4L), which the 0x7L mask in executeBindings treats like any data
        // change.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is this class's only variable, and any other id returns false.
        if (1 == variableId) {
            setVipResult((VipResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipResult(@Nullable VipResultActivity VipResult) {
        // No registration happens here. executeBindings registers vipResult.tradeResult, so a new
        // activity also changes which field is observed from the next pass on.
        this.mVipResult = VipResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(1) informs this binding's own property listeners, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the tradeResult field, and the cast relies on executeBindings having
        // registered an object of that type.
        switch (localFieldId) {
            case 0 :
                return onChangeTradeResult((ObservableField<VipTradeResultVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeResult(ObservableField<VipTradeResultVO> TradeResult, int fieldId) {
        // Change reports from the ObservableField use field id 0, which sets bit 0x1L and requests
        // a rebind. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change during this pass sets a new
        // bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when any link of vipResult.tradeResult.get() is null: null strings,
        // icon 0 and status 0. A missing value therefore reads as status 0.
        String activityTradeResultGetTitle = null;
        int activityTradeResultStatus = 0;
        int activityTradeResultIconRes = 0;
        com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO activityTradeResultGet = null;
        boolean activityTradeResultStatusEqual1 = false;
        int activityTradeResultStatusEqual1ViewVISIBLEViewGONE = 0;
        java.lang.String activityTradeResultButtonText = null;
        boolean activityTradeResultStatusEqual0 = false;
        com.talroren.lbf.activity.vip.result.VipResultActivity vipResult = mVipResult;
        java.lang.String activityTradeResultMessage = null;
        int activityTradeResultStatusEqual0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO> activityTradeResult = null;

        // Mask 0x7L covers three bits: 0 when tradeResult changed, 1 for a new activity, 2 for
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vipResult != null) {
                    // read vipResult.tradeResult
                    activityTradeResult = vipResult.tradeResult;
                }
            // Runs even when activityTradeResult is null, which drops the registration on local
            // field 0. Otherwise it moves the listener to the current field, so setting a new
            // value on it reaches onChangeTradeResult.
            updateRegistration(0, activityTradeResult);


                // get() can return null, for example when no value has been set. The reads below
                // are then skipped and the defaults stay.
                if (activityTradeResult != null) {
                    // read vipResult.tradeResult.get()
                    activityTradeResultGet = activityTradeResult.get();
                }


                if (activityTradeResultGet != null) {
                    // read vipResult.tradeResult.get().title
                    activityTradeResultGetTitle = activityTradeResultGet.getTitle();
                    // read vipResult.tradeResult.get().status
                    activityTradeResultStatus = activityTradeResultGet.getStatus();
                    // read vipResult.tradeResult.get().iconRes
                    activityTradeResultIconRes = activityTradeResultGet.getIconRes();
                    // read vipResult.tradeResult.get().buttonText
                    activityTradeResultButtonText = activityTradeResultGet.getButtonText();
                    // read vipResult.tradeResult.get().message
                    activityTradeResultMessage = activityTradeResultGet.getMessage();
                }


                // read vipResult.tradeResult.get().status == 1
                activityTradeResultStatusEqual1 = (activityTradeResultStatus) == (1);
                // read vipResult.tradeResult.get().status == 0
                activityTradeResultStatusEqual0 = (activityTradeResultStatus) == (0);
            // Records in the local flag copy which branch of the status == 1 test was taken: 0x40L
            // for true, 0x20L for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(activityTradeResultStatusEqual1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The same for the status == 0 test: 0x10L for true, 0x8L for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(activityTradeResultStatusEqual0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vipResult.tradeResult.get().status == 1 ? View.VISIBLE : View.GONE
                activityTradeResultStatusEqual1ViewVISIBLEViewGONE = ((activityTradeResultStatusEqual1) ? (View.VISIBLE) : (View.GONE));
                // read vipResult.tradeResult.get().status == 0 ? View.VISIBLE : View.GONE
                activityTradeResultStatusEqual0ViewVISIBLEViewGONE = ((activityTradeResultStatusEqual0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Status 1 gives VISIBLE, anything else GONE. For example, status 2 leaves both
            // titleText and mEmptyView GONE.
            this.titleText.setVisibility(activityTradeResultStatusEqual1ViewVISIBLEViewGONE);
            // The inherited subtitleText receives the value's button text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, activityTradeResultButtonText);
            // Passes the icon resource id with a null string and zeros for the last three
            // arguments. With no value, the resource id is 0.
            com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper.loadImage(this.iconImage, (java.lang.String) null, activityTradeResultIconRes, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, activityTradeResultGetTitle);
            // Status 0, including the default from a missing value, makes mEmptyView VISIBLE.
            this.mEmptyView.setVisibility(activityTradeResultStatusEqual0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, activityTradeResultMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vipResult.tradeResult
        flag 1 (0x2L): vipResult
        flag 2 (0x4L): null
        flag 3 (0x8L): vipResult.tradeResult.get().status == 0 ? View.VISIBLE : View.GONE, false branch
        flag 4 (0x10L): vipResult.tradeResult.get().status == 0 ? View.VISIBLE : View.GONE, true branch
        flag 5 (0x20L): vipResult.tradeResult.get().status == 1 ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): vipResult.tradeResult.get().status == 1 ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
