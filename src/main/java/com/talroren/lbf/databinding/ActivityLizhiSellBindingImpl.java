/*
 * Binds the InvestSellActivity layout to its views. mapBindings fills 16 slots from the id table,
 * the constructor casts 15 of them to the types the base class expects, and the
 * ObservableScrollView in slot 0 is the root. setVariable can store one activity, but no
 * expression reads it, so executeBindings only clears dirtyFlags, and hasPendingBindings turns
 * false after that pass.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.investmentadvice.InvestSellActivity;
import com.talroren.lbf.view.ObservableScrollView;
import com.talroren.lbf.view.ViewSubmittButton;

public class ActivityLizhiSellBindingImpl extends ActivityLizhiSellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 15; slot 0 is the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364647, 1);
        sViewsWithIds.put(2131364723, 2);
        sViewsWithIds.put(2131362232, 3);
        sViewsWithIds.put(2131362504, 4);
        sViewsWithIds.put(2131364768, 5);
        sViewsWithIds.put(2131364770, 6);
        sViewsWithIds.put(2131364772, 7);
        sViewsWithIds.put(2131364766, 8);
        sViewsWithIds.put(2131364341, 9);
        sViewsWithIds.put(2131364300, 10);
        sViewsWithIds.put(2131363385, 11);
        sViewsWithIds.put(2131362533, 12);
        sViewsWithIds.put(2131364276, 13);
        sViewsWithIds.put(2131364949, 14);
        sViewsWithIds.put(2131361956, 15);
    }
    @NonNull
    private final ObservableScrollView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityLizhiSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the highest id slot, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLizhiSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, not the slot numbers;
        // the first argument is the ViewSubmittButton from slot 15. The 0 means there are no
        // observable local fields.
        super(bindingComponent, root, 0
                , (ViewSubmittButton) bindings[15]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                );
        this.mboundView0 =  (ObservableScrollView) bindings[0];
        // Clears the tag used to locate the root, so that setRootTag can then record this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and requestRebind then
                // schedules the pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only id accepted, and it is for the activity. Any other id returns false.
        if (2 == variableId) {
            setActivity((InvestSellActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable InvestSellActivity Activity) {
        // Only stores the reference, setting no dirty bit and requesting no rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
