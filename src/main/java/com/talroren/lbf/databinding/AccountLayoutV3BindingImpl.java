/*
 * Binds the account layout's views to typed fields. At construction the root view tree is scanned
 * once, and each view whose id is in the static id table is placed in its slot of a bindings
 * array. Those slots are then handed to the abstract parent in a fixed order. The only variable is
 * the account activity, which is stored but not read by any binding, so a rebind just clears the
 * pending flags.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountLayoutV3BindingImpl extends AccountLayoutV3Binding {

    /**
     * No included sub-layouts, so mapBindings only looks views up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is left for the root, so the table
     * fills slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363894, 1);
        sViewsWithIds.put(2131362970, 2);
        sViewsWithIds.put(2131364752, 3);
        sViewsWithIds.put(2131362507, 4);
        sViewsWithIds.put(2131362969, 5);
        sViewsWithIds.put(2131364751, 6);
        sViewsWithIds.put(2131362509, 7);
        sViewsWithIds.put(2131363024, 8);
        sViewsWithIds.put(2131364973, 9);
        sViewsWithIds.put(2131362508, 10);
        sViewsWithIds.put(2131362897, 11);
        sViewsWithIds.put(2131364448, 12);
        sViewsWithIds.put(2131363417, 13);
        sViewsWithIds.put(2131363246, 14);
        sViewsWithIds.put(2131364700, 15);
        sViewsWithIds.put(2131362844, 16);
    }
    // Dirty flags of pending bindings; all set until the first rebind
    private long pendingFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public AccountLayoutV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountLayoutV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor; for example the first view passed is
        // slot 4, the view whose id is mapped to 4 in the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the pending flags are brought to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and cast to the activity type; any other id returns false and
        // leaves the binding unchanged.
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.my.account.AccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.my.account.AccountActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the activity or updates a view; the only effect is that
            // hasPendingBindings turns false.
            pendingFlags = 0;
        }
    }
}
