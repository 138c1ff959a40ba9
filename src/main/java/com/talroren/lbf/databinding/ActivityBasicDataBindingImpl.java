/*
 * Binds a basic-data form layout of 17 views: the root ObservableScrollView in slot 0 plus 16
 * views that mapBindings locates by id and hands to the base class. The BasicDataActivity variable
 * under id 1 is only stored. executeBindings writes nothing, so invalidateAll and executeBindings
 * just set and clear the pending flag that hasPendingBindings reports.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.basicdata.BasicDataActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ObservableScrollView;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;

public class ActivityBasicDataBindingImpl extends ActivityBasicDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final ObservableScrollView rootScrollView;

    static {
        viewsWithIds.put(2131363847, 1);
        viewsWithIds.put(2131364647, 2);
        viewsWithIds.put(2131364864, 3);
        viewsWithIds.put(2131364238, 4);
        viewsWithIds.put(2131364322, 5);
        viewsWithIds.put(2131364319, 6);
        viewsWithIds.put(2131362209, 7);
        viewsWithIds.put(2131362200, 8);
        viewsWithIds.put(2131362233, 9);
        viewsWithIds.put(2131365251, 10);
        viewsWithIds.put(2131362210, 11);
        viewsWithIds.put(2131362203, 12);
        viewsWithIds.put(2131362202, 13);
        viewsWithIds.put(2131362199, 14);
        viewsWithIds.put(2131362172, 15);
        viewsWithIds.put(2131361956, 16);
    }

    public ActivityBasicDataBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the root plus the 16 keyed views; adding a view needs both a new key and a larger
        // count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewsWithIds));
    }

    @Override // com.talroren.lbf.databinding.ActivityBasicDataBinding
    public void setActivity(@Nullable BasicDataActivity basicDataActivity) {
        // Stores the activity without setting a dirty bit or requesting a rebind, since
        // executeBindings does not read it.
        this.activity = basicDataActivity;
    }

    private ActivityBasicDataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's parameter order, so slot 16 comes first and slot
        // 10 last; the 0 means no observables are tracked.
        super(dataBindingComponent, view, 0, (ViewSubmittButton) objArr[16], (AdiEditText) objArr[15], (EmptyJudgeSelectLayout) objArr[14], (EmptyJudgeSelectLayout) objArr[8], (EmptyJudgeSelectLayout) objArr[13], (EmptyJudgeSelectLayout) objArr[12], (EmptyJudgeSelectLayout) objArr[7], (EmptyJudgeSelectLayout) objArr[11], (EmptyJudgeEditText) objArr[9], (LinearLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[3], (View) objArr[10]);
        // -1 marks every bit until invalidateAll below overwrites it with bit 2.
        this.dirtyFlags = -1;
        this.rootScrollView = (ObservableScrollView) objArr[0];
        // Clears the root's binding tag once the view is held.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit set here, so any non-zero value means a pass is pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id but 1 returns false so callers can tell the variable is not known here; a
        // matching value is cast, so an object of another type throws ClassCastException.
        if (1 != i) {
            return false;
        }
        setActivity((BasicDataActivity) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }
}
