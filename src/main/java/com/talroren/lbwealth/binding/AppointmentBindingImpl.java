/*
 * Finds every view of the appointment layout and passes them to AppointmentBinding, keeping the
 * root RelativeLayout for itself. mapBindings fills a 14-slot array: slot 0 is the root and slots
 * 1 to 13 come from the ids in sViewsWithIds. The private constructor casts each slot to its
 * widget type in the base constructor's order. The binding has no expressions, so its cycle only
 * moves dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class AppointmentBindingImpl extends AppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13. With the root at slot 0, that gives the 14 passed to
        // mapBindings, and adding a view means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_scroll_view, 1);
        sViewsWithIds.put(R.id.lbw_layout_appoint, 2);
        sViewsWithIds.put(R.id.lbw_layout_top, 3);
        sViewsWithIds.put(R.id.lbw_bg_img, 4);
        sViewsWithIds.put(R.id.lbw_layout_content, 5);
        sViewsWithIds.put(R.id.lbw_bottom_content, 6);
        sViewsWithIds.put(R.id.lbw_edt_name, 7);
        sViewsWithIds.put(R.id.lbw_tv_phone, 8);
        sViewsWithIds.put(R.id.lbw_line_phone, 9);
        sViewsWithIds.put(R.id.lbw_layout_bottom, 10);
        sViewsWithIds.put(R.id.lbw_tv_submit, 11);
        sViewsWithIds.put(R.id.layout_cancel, 12);
        sViewsWithIds.put(R.id.lbw_img_cancel, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // bit set of pending binding changes
    private long dirtyFlags = -1L;

    public AppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base parameter list, e.g. slot 12 (layout_cancel) comes first as
        // layoutCancel and slot 13 (img cancel) fifth as imgCancel. The 0 is the observed-field
        // count, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[4]
            , (LBWTextViewQkbys) bindings[6]
            , (LbwDeleteEditView) bindings[7]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (LBWMyScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setActivity(@Nullable LbwAppointmentActivity Activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ConstantsHolder.ONE id is accepted. It is cast to LbwAppointmentActivity, so
        // passing another type under that id throws ClassCastException.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwAppointmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier value with 0x2 instead of ORing it in, then asks the
                // library to schedule a rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
