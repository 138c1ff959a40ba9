/*
 * Binds a layout by locating 37 views plus the root with mapBindings and passing each one, cast to
 * its widget type, to BaseTransactionParticularsBinding. No expressions are evaluated:
 * executeBindings only clears the dirty flags, and onFieldChange handles nothing. setVariable
 * accepts only variable id 3 and hands it to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.TimerLayout;

public class LdbTradingParticularsBinding extends BaseTransactionParticularsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to bindings slots 1 to 37; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297836, 1);
        sViewsWithIds.put(2131297729, 2);
        sViewsWithIds.put(2131297730, 3);
        sViewsWithIds.put(2131298472, 4);
        sViewsWithIds.put(2131297557, 5);
        sViewsWithIds.put(2131297838, 6);
        sViewsWithIds.put(2131298641, 7);
        sViewsWithIds.put(2131297834, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.verificationCode, 10);
        sViewsWithIds.put(2131296466, 11);
        sViewsWithIds.put(2131298218, 12);
        sViewsWithIds.put(2131298482, 13);
        sViewsWithIds.put(2131298578, 14);
        sViewsWithIds.put(2131298579, 15);
        sViewsWithIds.put(2131296900, 16);
        sViewsWithIds.put(2131298549, 17);
        sViewsWithIds.put(2131298215, 18);
        sViewsWithIds.put(2131298486, 19);
        sViewsWithIds.put(2131298554, 20);
        sViewsWithIds.put(2131298220, 21);
        sViewsWithIds.put(2131298490, 22);
        sViewsWithIds.put(2131298622, 23);
        sViewsWithIds.put(2131298212, 24);
        sViewsWithIds.put(2131298483, 25);
        sViewsWithIds.put(2131298544, 26);
        sViewsWithIds.put(2131298545, 27);
        sViewsWithIds.put(2131298213, 28);
        sViewsWithIds.put(2131298484, 29);
        sViewsWithIds.put(2131298546, 30);
        sViewsWithIds.put(2131298547, 31);
        sViewsWithIds.put(2131298214, 32);
        sViewsWithIds.put(2131298485, 33);
        sViewsWithIds.put(2131298550, 34);
        sViewsWithIds.put(2131298551, 35);
        sViewsWithIds.put(2131298615, 36);
        sViewsWithIds.put(2131298616, 37);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2, and it stays
     * nonzero until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public LdbTradingParticularsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the bindings array size: the root plus thirty-seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private LdbTradingParticularsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The casts must follow the base
        // constructor's parameter order, and each slot must hold the type it is cast to, for
        // example slot 5 as a TimerLayout.
        super(bindingComponent, root, 0, (TextView) bindings[11], (ImageView) bindings[16], (TimerLayout) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[6],
                (RelativeLayout) bindings[24], (RelativeLayout) bindings[28], (RelativeLayout) bindings[32], (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[21], (LinearLayout) bindings[4], (TextView) bindings[13],
                (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[33], (TextView) bindings[19], (TextView) bindings[22],
                (TextView) bindings[9], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[31],
                (TextView) bindings[17], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[20], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[23], (TextView) bindings[7],
                (TextView) bindings[10]);
        // The root is kept in this class, and its lookup tag is cleared once mapBindings has used
        // it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 returns false, so the caller can tell the value was not applied.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change is handled.
        return false;
    }

    public void setActivity(@Nullable com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity Activity) {
    }
}
