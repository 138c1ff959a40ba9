/*
 * Binds the layout of the redeem-appointment result screen. The views come from one mapBindings
 * pass into a 9-slot array and are handed to the base class. Slot 0 is the LinearLayout root, kept
 * in this class, and slots 1 to 8 are the views in the id table. A
 * RedeemFundAppointmentResultActivity is the only variable it accepts, under id 2. A binding pass
 * only clears the dirty flags, so no view is ever written here.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.redeemfund.result.RedeemFundAppointmentResultActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

public class ActivityRedeemFundAppointmentResultBindingImpl extends ActivityRedeemFundAppointmentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Indices run from 1 to 8 with slot 0 left for the root, so mapBindings is asked for 9
        // slots.
        sViewsWithIds.put(2131362709, 1);
        sViewsWithIds.put(2131365189, 2);
        sViewsWithIds.put(2131365243, 3);
        sViewsWithIds.put(2131365170, 4);
        sViewsWithIds.put(2131364828, 5);
        sViewsWithIds.put(2131365246, 6);
        sViewsWithIds.put(2131361983, 7);
        sViewsWithIds.put(2131362051, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRedeemFundAppointmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once before construction, so each view lookup happens
        // only here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemFundAppointmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout declares at that index; for example,
        // slot 7 must hold a ViewButtonRedSolid, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ViewButtonRedSolid) bindings[7]
            , (ViewButtonRedStroke) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is held; it is then tagged with this binding
        // through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 is the mark used for a full
                // invalidation.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is recognised; any other id leaves the field untouched and returns false.
        if (2 == variableId) {
            setResultActivity((RedeemFundAppointmentResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultActivity(@Nullable RedeemFundAppointmentResultActivity ResultActivity) {
        // Only the field is updated; mDirtyFlags stays as it was, so setting the activity
        // schedules no rebind.
        this.mResultActivity = ResultActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so that hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a rebind counts as pending from field initialisation onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
