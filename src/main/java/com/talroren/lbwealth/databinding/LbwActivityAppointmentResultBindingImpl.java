/*
 * Binds the appointment result layout. A static table maps three view IDs to slots 1 to 3,
 * mapBindings fills an array with the root in slot 0, and the private constructor casts each slot
 * into the base-class fields. A dirty flag marks a pending rebind, executeBindings only clears it,
 * and setting the activity only stores it.
 */
package com.talroren.lbwealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbw.activity.product.appointment.result.LbwAppointmentResultActivity;
import com.talroren.lbwealth.BindingIds;
import com.talroren.lbwealth.R;

public class LbwActivityAppointmentResultBindingImpl extends LbwActivityAppointmentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lbw_img_result, 1);
        viewIds.put(R.id.lbw_tv_result, 2);
        viewIds.put(R.id.lbw_tv_ok, 3);
    }
    /**
     * All bits set at creation, so a rebind counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public LbwActivityAppointmentResultBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 4 slots: the root at index 0 plus the three mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includes, viewIds));
    }
    private LbwActivityAppointmentResultBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[1]
            , (TextView) _bindings[3]
            , (TextView) _bindings[2]
            );
        // The root RelativeLayout from slot 0 has its tag cleared, and setRootTag registers this
        // binding on it.
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single dirty bit; requestRebind schedules executeBindings to clear
                // it.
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
        // Only BindingIds.activity is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BindingIds.activity == variableId) {
            setActivity((LbwAppointmentResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without marking anything dirty.
     */
    public void setActivity(@Nullable LbwAppointmentResultActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
