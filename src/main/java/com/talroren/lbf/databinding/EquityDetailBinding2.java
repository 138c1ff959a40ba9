/*
 * Binds the equity detail layout to its view fields. One mapBindings call walks the root view and
 * fills twelve slots: slot 0 is the root RelativeLayout, and slots 1 to 11 are found by the view
 * ids in sViewsWithIds. The constructor hands those slots to the superclass in the superclass's
 * own parameter order. No layout expression is evaluated, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit. The activity variable arrives under id 3
 * and goes to setActivity, whose body does nothing.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;

public class EquityDetailBinding2 extends EquityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the array that mapBindings returns. Slot 0 is
        // reserved for the root, so numbering starts at 1. Changing a slot here requires changing
        // the matching index in the constructor's cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297562, 1);
        sViewsWithIds.put(2131298812, 2);
        sViewsWithIds.put(2131296732, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(2131297513, 5);
        sViewsWithIds.put(2131299122, 6);
        sViewsWithIds.put(2131297439, 7);
        sViewsWithIds.put(2131298897, 8);
        sViewsWithIds.put(2131297552, 9);
        sViewsWithIds.put(R.id.tv_term_validity, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public EquityDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] of size 12 (slots 0 to 11). A slot whose view is not
        // found in the inflated tree stays null, and its cast then gives a null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EquityDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, so nothing is registered for change
        // reports. The casts follow the superclass parameter order, not slot order: slot 11 is
        // passed first and slot 1 seventh.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        // The root at slot 0 is held only in this class. Clearing its tag removes the marker
        // mapBindings used to find it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them. Because the field starts as all ones, this reports true until the first
     * executeBindings.
     */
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
        // Assigns rather than ORs, leaving only bit 1 (0x2L), the single flag this class defines.
        // requestRebind then schedules a pass that ends in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised, and any other id returns false. A non-null value that
        // is not an EquityDetailActivity throws ClassCastException at this cast.
        if (3 == variableId) {
            setActivity((EquityDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable EquityDetailActivity Activity) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags to 0. hasPendingBindings then stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
