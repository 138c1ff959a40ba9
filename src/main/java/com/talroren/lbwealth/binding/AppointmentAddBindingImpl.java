/*
 * Finds the views of the appointment-adding layout and feeds them to AppointmentAddBinding, then
 * runs the data binding dirty-flag cycle with no bound expressions. The public constructor has
 * mapBindings fill an 8-slot array, with the root at slot 0 and the id-keyed views at the slots
 * listed in sViewsWithIds. The private constructor casts those slots into the base fields.
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether that clear is still outstanding.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.appointment.add.LbwAppointmentAddActivity;
import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class AppointmentAddBindingImpl extends AppointmentAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must stay unique and
        // below the 8 passed to mapBindings, because slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbw_tv_title, 1);
        sViewsWithIds.put(R.id.lbw_tv_type, 2);
        sViewsWithIds.put(R.id.lbw_tv_value_title, 3);
        sViewsWithIds.put(R.id.lbw_edit_value, 4);
        sViewsWithIds.put(R.id.lbw_alert_content, 5);
        sViewsWithIds.put(R.id.lbw_tv_submit, 6);
        sViewsWithIds.put(R.id.lbw_bottom_content, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // bit set of pending binding changes
    private long dirtyFlags = -1L;

    public AppointmentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppointmentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        // Slots are passed in the base constructor's parameter order, e.g. slot 5 (alert content)
        // goes first because alertContent is the first view parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LbwDeleteEditView) bindings[4]
            , (TextView) bindings[6]
            , (LBWTextViewQkbys) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root so it can be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes sure the first pending-binding check reports work to
        // do.
        invalidateAll();
    }


    public void setActivity(@Nullable LbwAppointmentAddActivity Activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id in ConstantsHolder.ONE is accepted; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwAppointmentAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, so
            // hasPendingBindings turns false afterwards.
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
                // This assignment overwrites rather than ORs, so earlier bits are replaced by the
                // single bit 0x2. The field starts at -1L, so the binding counts as dirty even
                // before this runs.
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
