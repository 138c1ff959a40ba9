/*
 * Connects a layout with a RelativeLayout root to the AccountBinding base class. The public
 * constructor has mapBindings walk the inflated view tree and use sViewsWithIds to place each view
 * it finds by id into a 25-slot array. The private constructor then casts those slots to concrete
 * widget types and passes them up. The binding keeps no data values, so mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock. Variable id 3 is routed to setActivity,
 * and no observable fields are watched.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.my.account.AccountActivity;
import com.umeng.umcrash.R;

public class AccountActivityBinding extends AccountBinding  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 24 are filled here and slot 0
     * is the root read back in the private constructor, which is why mapBindings is asked for 25
     * slots. For example, the view with id R.id.checkbox lands in slot 4, which the private
     * constructor casts to CheckBox and passes as the first view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(2131297414, 2);
        sViewsWithIds.put(2131298855, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(2131297415, 5);
        sViewsWithIds.put(2131298856, 6);
        sViewsWithIds.put(2131296959, 7);
        sViewsWithIds.put(2131297392, 8);
        sViewsWithIds.put(2131298825, 9);
        sViewsWithIds.put(2131296555, 10);
        sViewsWithIds.put(2131297005, 11);
        sViewsWithIds.put(2131297509, 12);
        sViewsWithIds.put(2131299115, 13);
        sViewsWithIds.put(2131296960, 14);
        sViewsWithIds.put(2131297508, 15);
        sViewsWithIds.put(2131299114, 16);
        sViewsWithIds.put(2131296963, 17);
        sViewsWithIds.put(2131297571, 18);
        sViewsWithIds.put(R.id.tv_trading_pwd_update, 19);
        sViewsWithIds.put(2131296961, 20);
        sViewsWithIds.put(2131297489, 21);
        sViewsWithIds.put(2131299058, 22);
        sViewsWithIds.put(2131296962, 23);
        sViewsWithIds.put(2131297390, 24);
    }
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public AccountActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs once here, before any field of this object is set, and the private
        // constructor consumes its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AccountActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real widget type in the layout or construction throws
        // ClassCastException. The argument order follows AccountBinding's constructor parameters,
        // not slot order, and the 0 registers no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initialisers, so the -1 start value of mDirtyFlags is replaced by
        // 0x2 and a first rebind is requested before the constructor returns.
        invalidateAll();
    }


    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.my.account.AccountActivity activity) {


    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setActivity((AccountActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no view expressions to evaluate, so a bind pass only clears the flags, under
        // the same lock that invalidateAll uses.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock makes a flag set by invalidateAll on another thread visible. The
        // result is true from construction until the first executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2 dirty, and requestRebind then asks the base class to schedule the pass
            // that ends in executeBindings. For example, the flags go from 0x2 to 0 after that
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

}
