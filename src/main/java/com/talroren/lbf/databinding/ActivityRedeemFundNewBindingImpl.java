/*
 * Binds the redeem-fund layout. It maps 37 view ids to fixed slots, fills a 38-entry view array
 * (slot 0 is the root), and hands the typed views to the superclass constructor. There are no
 * binding expressions: executeBindings only clears the dirty flags, and setActivity just stores
 * the activity, so rebinding never changes any view.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.redeemfund.RedeemFundNewActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

public class ActivityRedeemFundNewBindingImpl extends ActivityRedeemFundNewBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so a binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 37 come from these ids,
        // and slot 0 is the root, which is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364162, 1);
        sViewsWithIds.put(2131364821, 2);
        sViewsWithIds.put(2131364820, 3);
        sViewsWithIds.put(2131364824, 4);
        sViewsWithIds.put(2131363500, 5);
        sViewsWithIds.put(2131364584, 6);
        sViewsWithIds.put(2131365221, 7);
        sViewsWithIds.put(2131363675, 8);
        sViewsWithIds.put(2131364583, 9);
        sViewsWithIds.put(2131365150, 10);
        sViewsWithIds.put(2131365149, 11);
        sViewsWithIds.put(2131364569, 12);
        sViewsWithIds.put(2131362277, 13);
        sViewsWithIds.put(2131362521, 14);
        sViewsWithIds.put(2131365128, 15);
        sViewsWithIds.put(2131365130, 16);
        sViewsWithIds.put(2131365132, 17);
        sViewsWithIds.put(2131365134, 18);
        sViewsWithIds.put(2131365136, 19);
        sViewsWithIds.put(2131363599, 20);
        sViewsWithIds.put(2131365219, 21);
        sViewsWithIds.put(2131363519, 22);
        sViewsWithIds.put(2131364761, 23);
        sViewsWithIds.put(2131362639, 24);
        sViewsWithIds.put(2131363630, 25);
        sViewsWithIds.put(2131362659, 26);
        sViewsWithIds.put(2131363045, 27);
        sViewsWithIds.put(2131363597, 28);
        sViewsWithIds.put(2131364602, 29);
        sViewsWithIds.put(2131364939, 30);
        sViewsWithIds.put(2131365242, 31);
        sViewsWithIds.put(2131362603, 32);
        sViewsWithIds.put(2131363490, 33);
        sViewsWithIds.put(2131361943, 34);
        sViewsWithIds.put(2131365577, 35);
        sViewsWithIds.put(2131364582, 36);
        sViewsWithIds.put(2131362028, 37);
    }

    public ActivityRedeemFundNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root plus the 37 mapped views; mapBindings walks the view tree and fills the
        // array at those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityRedeemFundNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding tracks no observable fields. The casts that follow must follow
        // the superclass constructor's parameter order, each one taking its view from the slot
        // given by the id map.
        super(bindingComponent, root, 0
                , (TextView) bindings[34]
                , (ViewSubmittButton) bindings[37]
                , (EditText) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[32]
                , (ImageView) bindings[24]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[25]
                , (NoScrollListView) bindings[8]
                , (ScrollView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[36]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[29]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ExcludeFontPaddingTextView) bindings[30]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[31]
                , (View) bindings[35]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which just clears the flags.
        invalidateAll();
    }

    /**
     * Only stores the activity: no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable RedeemFundNewActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, the pass just resets the flags, so hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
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
        synchronized (this) {
            // Any non-zero value counts as pending, because hasPendingBindings only tests for
            // zero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and passed to setActivity. Any other id returns false,
        // telling the caller the variable was not set.
        if (2 == variableId) {
            setActivity((RedeemFundNewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }
}
