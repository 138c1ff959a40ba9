/*
 * Binds the fixed-time-deposit setup screen, whose layout has 40 views reachable through the base
 * class fields. The constructor maps the view tree into a 40-slot array and casts each slot to the
 * type the base constructor expects. The slot-0 root is a RelativeLayout stored as rootLayout. The
 * only variable is a FixedTimeDepositActivity reference, and a bind pass just resets the dirty
 * flags that construction and invalidateAll set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

public class ActivitySetFixedtimedepositBindingImpl extends ActivitySetFixedtimedepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The table covers slots 1 through 39. Numeric and R.id entries both resolve to int ids,
        // and each id picks the slot its view lands in.
        sViewsWithIds.put(2131363946, 1);
        sViewsWithIds.put(2131364499, 2);
        sViewsWithIds.put(2131364494, 3);
        sViewsWithIds.put(2131364502, 4);
        sViewsWithIds.put(2131363235, 5);
        sViewsWithIds.put(2131364248, 6);
        sViewsWithIds.put(2131362173, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.ivClear, 8);
        sViewsWithIds.put(2131363370, 9);
        sViewsWithIds.put(2131364444, 10);
        sViewsWithIds.put(2131362270, 11);
        sViewsWithIds.put(2131364719, 12);
        sViewsWithIds.put(2131363231, 13);
        sViewsWithIds.put(2131362458, 14);
        sViewsWithIds.put(2131364215, 15);
        sViewsWithIds.put(2131364217, 16);
        sViewsWithIds.put(2131364216, 17);
        sViewsWithIds.put(com.talroren.lbf.R.id.layout_lookquotainfo, 18);
        sViewsWithIds.put(2131363343, 19);
        sViewsWithIds.put(com.talroren.lbf.R.id.bankcard_lotime, 20);
        sViewsWithIds.put(2131365169, 21);
        sViewsWithIds.put(2131362472, 22);
        sViewsWithIds.put(2131363244, 23);
        sViewsWithIds.put(2131364272, 24);
        sViewsWithIds.put(2131364851, 25);
        sViewsWithIds.put(2131364600, 26);
        sViewsWithIds.put(2131363341, 27);
        sViewsWithIds.put(2131362124, 28);
        sViewsWithIds.put(com.talroren.lbf.R.id.layout_investment, 29);
        sViewsWithIds.put(2131364451, 30);
        sViewsWithIds.put(2131364396, 31);
        sViewsWithIds.put(2131363347, 32);
        sViewsWithIds.put(com.talroren.lbf.R.id.infoview, 33);
        sViewsWithIds.put(2131362084, 34);
        sViewsWithIds.put(2131363853, 35);
        sViewsWithIds.put(com.talroren.lbf.R.id.layout_addinvest, 36);
        sViewsWithIds.put(2131362759, 37);
        sViewsWithIds.put(2131364241, 38);
        // The view with R.id.btnNext goes to slot 39, which the constructor casts to
        // ViewSubmittButton and passes as the first base argument.
        sViewsWithIds.put(com.talroren.lbf.R.id.btnNext, 39);
    }
    private long mDirtyFlags = -1L;

    public ActivitySetFixedtimedepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 40 must equal one more than the highest slot in the table, 39.
        // Otherwise a mapped view would have no slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivitySetFixedtimedepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException. Slot 0, the root, is passed to the base class as the RelativeLayout
        // field rather than kept in a private field here.
        super(bindingComponent, root, 0
            , (ViewSubmittButton) bindings[39]
            , (CheckBox) bindings[34]
            , (ImageView) bindings[28]
            , (AdiEditText) bindings[7]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (CheckBox) bindings[37]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[33]
            , (LinearLayout) bindings[35]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[29]
            , (ScrollView) bindings[1]
            , (TextView) bindings[38]
            , (ExcludeFontPaddingTextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[10]
            , (TextView) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (View) bindings[21]
            );
        // rootLayout holds slot 0, the root, so this clears the tag mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one fixed bit so that hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is stored. Any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setActivity((FixedTimeDepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable FixedTimeDepositActivity Activity) {
        // Stores the activity without marking the binding dirty, since no expression here reads
        // it.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; resetting the flags to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
