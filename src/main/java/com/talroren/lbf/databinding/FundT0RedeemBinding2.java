/*
 * Binds a layout to a FundT0RedeemActivity whose only bound role is click handling. confirmButton
 * and tradeDateText both get one shared ClickListener that forwards to the activity's
 * onClickWidget. setActivity stores the activity and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings reattaches or clears both listeners whenever either bit is pending. The
 * remaining views found by mapBindings are passed to the FundT0RedeemBinding superclass and
 * receive no bindings here.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class FundT0RedeemBinding2 extends FundT0RedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their binding indices
    static {
        // These fill slots 3 to 27 of the 28-slot array; slots 0 to 2 are found by their tags, and
        // the constructor clears the tags of scrollLayout, confirmButton and tradeDateText.
        sViewsWithIds.put(2131297288, 3);
        sViewsWithIds.put(R.id.fullRadio, 4);
        sViewsWithIds.put(2131297519, 5);
        sViewsWithIds.put(R.id.tv_t0_redeem1, 6);
        sViewsWithIds.put(R.id.tv_t0_redeem2, 7);
        sViewsWithIds.put(R.id.partRadio, 8);
        sViewsWithIds.put(R.id.tv_t0_redeem3, 9);
        sViewsWithIds.put(R.id.tv_t0_redeem5, 10);
        sViewsWithIds.put(R.id.tv_t0_redeem4, 11);
        sViewsWithIds.put(R.id.accountLayout, 12);
        sViewsWithIds.put(2131296938, 13);
        sViewsWithIds.put(2131298690, 14);
        sViewsWithIds.put(2131298851, 15);
        sViewsWithIds.put(2131297744, 16);
        sViewsWithIds.put(2131296596, 17);
        sViewsWithIds.put(2131297353, 18);
        sViewsWithIds.put(2131296693, 19);
        sViewsWithIds.put(2131298986, 20);
        sViewsWithIds.put(2131296412, 21);
        sViewsWithIds.put(R.id.layout_agree, 22);
        sViewsWithIds.put(R.id.contentFrame, 23);
        sViewsWithIds.put(R.id.iv, 24);
        sViewsWithIds.put(R.id.argeeTxt, 25);
        sViewsWithIds.put(2131297555, 26);
        sViewsWithIds.put(2131297037, 27);
    }

    private long mDirtyFlags;
    /**
     * Created on first need and reused across passes, then rebound to the current activity each
     * time.
     */
    private ClickListener clickListener;
    @NonNull
    private final ScrollView scrollLayout;

    public FundT0RedeemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, FundT0RedeemBinding2.sIncludes, FundT0RedeemBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to the activity; other ids return false.
        if (1 == variableId) {
            this.setActivity((FundT0RedeemActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh; together with bit 1 from setActivity it forms the 0x3
            // mask tested in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private FundT0RedeemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[25], (TextView) bindings[21], (ImageView) bindings[17], (AdiEditText) bindings[19], (FrameLayout) bindings[23], (ImageView) bindings[13], (ImageView) bindings[27], (ImageView) bindings[24], (LinearLayout) bindings[3], (LinearLayout) bindings[22], (RelativeLayout) bindings[12], (LinearLayout) bindings[18], (LinearLayout) bindings[5], (RelativeLayout) bindings[26], (TextView) bindings[16], (RadioButton) bindings[4], (RadioButton) bindings[8], (TextView) bindings[14], (ViewSubmittButton) bindings[2], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.scrollLayout = (ScrollView) bindings[0];
        this.scrollLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.tradeDateText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable FundT0RedeemActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 1 plus the requested rebind makes the next pass reattach the listeners to this
            // activity.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FundT0RedeemActivity activity = this.activity;
        View.OnClickListener clickListenerActivity = null;
        // For example, after setActivity(a) the bits are 1 (or 3 on the first pass), so the
        // listener is bound to a and set on both views. After setActivity(null) this block is
        // skipped, clickListenerActivity stays null, and both views lose their listener below.
        if ((dirtyFlags & 0x3L) != 0L && activity != null) {
            if (this.clickListener == null) {
                this.clickListener = new ClickListener();
            }
            clickListenerActivity = this.clickListener.withActivity(activity);
        }
        // Runs whenever bit 1 or 2 is pending, even with a null listener, so the views always end
        // up with the listener for the current activity or none.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.confirmButton.setOnClickListener(clickListenerActivity);
            this.tradeDateText.setOnClickListener(clickListenerActivity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One instance serves both views and passes the clicked view to onClickWidget.
     */
    public static class ClickListener implements View.OnClickListener {

        private FundT0RedeemActivity activity;

        public ClickListener withActivity(FundT0RedeemActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller clear the views' listeners, so
            // this instance is only attached while its activity is set.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onClickWidget(view);
        }
    }
}
