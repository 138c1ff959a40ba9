/*
 * Binds the add-appointment layout. A static table maps seven view IDs to slots 1 to 7,
 * mapBindings fills an array with the root in slot 0 and those views, and the private constructor
 * casts each slot into the base-class fields. A dirty-flag word tracks whether a rebind is
 * pending. Setting the variable only stores the activity, and executeBindings clears the flag
 * without touching any view.
 */
package com.talroren.lbwealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbw.activity.product.appointment.add.LbwAppointmentAddActivity;
import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbwealth.BindingIds;
import com.talroren.lbwealth.R;

public class LbwActivityAppointmentAddBindingImpl extends LbwActivityAppointmentAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers index the array that mapBindings returns; R.id.lbw_edit_value maps to 4, so
     * _bindings[4] becomes editValue.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lbw_tv_title, 1);
        viewIds.put(R.id.lbw_tv_type, 2);
        viewIds.put(R.id.lbw_tv_value_title, 3);
        viewIds.put(R.id.lbw_edit_value, 4);
        viewIds.put(R.id.lbw_alert_content, 5);
        viewIds.put(R.id.lbw_tv_submit, 6);
        viewIds.put(R.id.lbw_bottom_content, 7);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public LbwActivityAppointmentAddBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 8 is the array size: slot 0 for the root layout plus the seven mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, includes, viewIds));
    }
    private LbwActivityAppointmentAddBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[5]
            , (TextView) _bindings[7]
            , (LbwDeleteEditView) _bindings[4]
            , (TextView) _bindings[6]
            , (LBWTextViewQkbys) _bindings[1]
            , (TextView) _bindings[2]
            , (TextView) _bindings[3]
            );
        this.rootLayout = (RelativeLayout) _bindings[0];
        // The root's tag is cleared and setRootTag registers this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit used; requestRebind then schedules executeBindings.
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
        if (BindingIds.activity == variableId) {
            setActivity((LbwAppointmentAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty flag and requests no rebind.
     */
    public void setActivity(@Nullable LbwAppointmentAddActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
