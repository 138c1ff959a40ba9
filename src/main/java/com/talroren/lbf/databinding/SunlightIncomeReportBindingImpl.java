package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.income.SunlightIncomeActivity;
import com.talroren.lbf.view.CircleImageView;

/**
 * Binding of activity_sunlight_income (the page's own layout): as ActivitySunlightIncomeBindingImpl, but the toggle
 * between the report's two panels carries the R.id name the page compares in its click switch (i_hide_report).
 */
public class SunlightIncomeReportBindingImpl extends ActivitySunlightIncomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363905, 1);
        sViewsWithIds.put(2131363326, 2);
        sViewsWithIds.put(2131364637, 3);
        sViewsWithIds.put(2131365029, 4);
        sViewsWithIds.put(2131362529, 5);
        sViewsWithIds.put(2131364647, 6);
        sViewsWithIds.put(2131363330, 7);
        sViewsWithIds.put(2131364621, 8);
        sViewsWithIds.put(2131363400, 9);
        sViewsWithIds.put(2131364638, 10);
        sViewsWithIds.put(2131364763, 11);
        sViewsWithIds.put(2131362595, 12);
        sViewsWithIds.put(2131363830, 13);
        sViewsWithIds.put(2131362599, 14);
        sViewsWithIds.put(2131364920, 15);
        sViewsWithIds.put(2131364919, 16);
        sViewsWithIds.put(2131363825, 17);
        sViewsWithIds.put(2131363247, 18);
        sViewsWithIds.put(2131363390, 19);
        sViewsWithIds.put(2131363389, 20);
        sViewsWithIds.put(R.id.i_hide_report, 21);
    }

    private long mDirtyFlags = -1L;

    public SunlightIncomeReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SunlightIncomeReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[14],
                (LinearLayout) bindings[18], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[20],
                (LinearLayout) bindings[19], (LinearLayout) bindings[9], (RelativeLayout) bindings[17], (RelativeLayout) bindings[13],
                (ScrollView) bindings[1], (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setActivity((SunlightIncomeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SunlightIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
