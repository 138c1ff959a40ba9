/*
 * Binds the appointment layout. A static table maps thirteen view IDs to slots 1 to 13,
 * mapBindings collects the root into slot 0 and the mapped views into their slots, and the private
 * constructor casts each slot to the type its base-class field expects. A dirty-flag word records
 * pending rebinds, but executeBindings only clears it, and setting the activity only stores it.
 */
package com.talroren.lbwealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbwealth.BindingIds;
import com.talroren.lbwealth.R;

public class LbwActivityAppointmentBindingImpl extends LbwActivityAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lbw_scroll_view, 1);
        viewIds.put(R.id.lbw_layout_appoint, 2);
        viewIds.put(R.id.lbw_layout_top, 3);
        viewIds.put(R.id.lbw_bg_img, 4);
        viewIds.put(R.id.lbw_layout_content, 5);
        viewIds.put(R.id.lbw_bottom_content, 6);
        viewIds.put(R.id.lbw_edt_name, 7);
        viewIds.put(R.id.lbw_tv_phone, 8);
        viewIds.put(R.id.lbw_line_phone, 9);
        viewIds.put(R.id.lbw_layout_bottom, 10);
        viewIds.put(R.id.lbw_tv_submit, 11);
        viewIds.put(R.id.layout_cancel, 12);
        viewIds.put(R.id.lbw_img_cancel, 13);
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public LbwActivityAppointmentBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 14 slots: slot 0 for the root RelativeLayout and slots 1 to 13 for the mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, includes, viewIds));
    }
    private LbwActivityAppointmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (RelativeLayout) _bindings[12]
            , (ImageView) _bindings[4]
            , (LBWTextViewQkbys) _bindings[6]
            , (LbwDeleteEditView) _bindings[7]
            , (ImageView) _bindings[13]
            , (LinearLayout) _bindings[2]
            , (LinearLayout) _bindings[10]
            , (LinearLayout) _bindings[5]
            , (RelativeLayout) _bindings[3]
            , (TextView) _bindings[9]
            , (LBWMyScrollView) _bindings[1]
            , (TextView) _bindings[8]
            , (TextView) _bindings[11]
            );
        // Slot 0 holds the root; its tag is cleared and setRootTag registers this binding on the
        // root view.
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set; requestRebind schedules executeBindings, which clears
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
        // Recognises only BindingIds.activity; any other id leaves state unchanged and returns
        // false. A value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BindingIds.activity == variableId) {
            setActivity((LbwAppointmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; nothing is marked dirty and no rebind is requested.
     */
    public void setActivity(@Nullable LbwAppointmentActivity Activity) {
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
