/*
 * Shows a VipResultActivity's trade result (title, message, button text and icon) and toggles two
 * views by its status. The binding observes activity.tradeResult as local field 0. A set
 * notification on it, setActivity or invalidateAll marks mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags, reads the current result once and writes all six
 * view properties together. The constructor maps eight slots and invalidates everything, so the
 * first pass fills the views.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.activity.vip.result.VipResultActivity;
import com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO;

public class ActivityVipResultBindingImpl extends ActivityVipResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 7 is the only id-only view; it becomes the base class's scrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131364168, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * setActivity sets bit 0x2, which falls inside the 0x7 mask, so a new activity re-reads and
     * rewrites everything. The constructor on this line maps eight slots, 0 to 7.
     */
    @Override
    public void setActivity(@Nullable VipResultActivity Activity) {        this.activity = Activity;        synchronized (this) {            mDirtyFlags |= 0x2L;        }        notifyPropertyChanged(1);        super.requestRebind();    }    public ActivityVipResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the tradeResult observable. Slots go to actionView (6), detailView (5),
        // iconView (1) and scrollView (7).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            );
        this.actionView.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Bit 0x4 is the invalidate-all reason and is covered by the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((VipResultActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityResult((android.databinding.ObservableField<com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityResult(android.databinding.ObservableField<com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO> ActivityResult, int fieldId) {
        // Only the whole-value notification (field id 0) marks the result dirty; other ids trigger
        // no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.vip.result.VipResultActivity activity = this.activity;

        boolean boolActivityResultStateSuccess = false;
        ObservableField<VipTradeResultVO> activityResult = null;
        VipTradeResultVO activityResultGet = null;
        java.lang.String activityResultDetail = null;
        java.lang.String activityResultDesc = null;
        java.lang.String activityResultTitle = null;
        int activityResultState = 0;
        int activityResultStateSuccessVisibility = 0;
        int activityResultStateWaitVisibility = 0;
        int activityResultImgRes = 0;
        boolean boolActivityResultStateWait = false;

        // 0x7 covers the result, activity and invalidate bits, so any pending reason re-evaluates
        // every view.
        if ((dirtyFlags & 0x7L) != 0) {

                    // Without an activity the observable is null, and every value keeps its
                    // default: status 0, icon resource 0, and null strings.
                    activityResult = (activity != null) ? activity.tradeResult : null;
                updateRegistration(0, activityResult);

                if (activityResult != null) {
                    activityResultGet = activityResult.get();
                }
                // With a null result the status stays 0, which counts as waiting. For example, no
                // result gives state 0, so the wait view mboundView3 becomes VISIBLE and
                // actionView GONE.
                if (activityResultGet != null) {
                    activityResultTitle = activityResultGet.getTitle();
                    activityResultState = activityResultGet.getStatus();
                    activityResultImgRes = activityResultGet.getIconRes();
                    activityResultDetail = activityResultGet.getButtonText();
                    activityResultDesc = activityResultGet.getMessage();
                }

            // Status 1 shows actionView, and status 0 shows mboundView3. Any other status, such as
            // 2, hides both.
            boolActivityResultStateSuccess = activityResultState == 1;
            boolActivityResultStateWait = activityResultState == 0;

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= boolActivityResultStateSuccess ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= boolActivityResultStateWait ? 0x10L : 0x8L;
            }

                activityResultStateSuccessVisibility = boolActivityResultStateSuccess ? android.view.View.VISIBLE : android.view.View.GONE;

                activityResultStateWaitVisibility = boolActivityResultStateWait ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All six writes share one mask, so even a status-only change rewrites the texts and
        // reloads the icon.
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionView.setVisibility(activityResultStateSuccessVisibility);
            TextViewBindingAdapter.setText(this.detailView, activityResultDetail);
            // No image URL is passed; the picture comes only from the result's icon resource id.
            ImageLoadHelper.loadImage(this.iconView, null, activityResultImgRes, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, activityResultTitle);
            this.mboundView3.setVisibility(activityResultStateWaitVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, activityResultDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.result
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): state != 0
        flag 4 (0x10L): state == 0
        flag 5 (0x20L): state != 1
        flag 6 (0x40L): state == 1
    flag mapping end*/
}
