/*
 * Binds a result layout whose root RelativeLayout holds an image and two text views found by id.
 * The public constructor has the data binding framework walk the view tree into a four-slot array.
 * The private constructor passes slots 1 to 3 to the parent class and keeps slot 0 as the root. No
 * variable reaches any view, so the dirty flags only move between invalidateAll, which sets them,
 * and executeBindings, which clears them.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.appointment.result.LbwAppointmentResultActivity;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class LbwAppointmentResultBinding extends SimpleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot mapBindings fills for that view; slot 0 is read as the
        // root below, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_img_result, 1);
        sViewsWithIds.put(R.id.lbw_tv_result, 2);
        sViewsWithIds.put(R.id.lbw_tv_ok, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public LbwAppointmentResultBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 4 is the slot count, the root plus three ids; sIncludes is null since nothing is
        // included.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private LbwAppointmentResultBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the plain tag removes the layout marker the root was mapped by, and setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit set here; it replaces the -1 start value, which had kept
            // hasPendingBindings true from construction.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id ConstantsHolder.ONE is accepted, and the value must be an
        // LbwAppointmentResultActivity or the cast throws; any other id returns false.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwAppointmentResultActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LbwAppointmentResultActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock makes hasPendingBindings false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
