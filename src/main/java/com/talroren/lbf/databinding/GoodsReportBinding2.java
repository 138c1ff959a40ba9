/*
 * Shows a GoodsReportBean's title and created date in two TextViews under a LinearLayout root.
 * setReport stores the bean and marks bit 0x1, invalidateAll marks 0x2, and executeBindings reads
 * both getters whenever either bit is set. No observable is registered, so onFieldChange never
 * marks anything, and changes inside the bean appear only after another setReport or
 * invalidateAll.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.bean.wealth.GoodsReportBean;

public class GoodsReportBinding2 extends GoodsReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mReportTitleView;
    @NonNull
    private final TextView mCreatedDateView;
    private long mDirtyFlags = -1L;

    public GoodsReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so the 3 slots hold only the root at index 0 and the two bound
        // TextViews at indices 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodsReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered by this binding, which is why onFieldChange only
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mReportTitleView = (TextView) bindings[1];
        this.mReportTitleView.setTag(null);
        this.mCreatedDateView = (TextView) bindings[2];
        this.mCreatedDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setReport(@Nullable GoodsReportBean Report) {
        // notifyPropertyChanged(2) reports under variable id 2, the id setVariable routes to
        // setReport.
        this.report = Report;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, with a cast to GoodsReportBean. Any other id returns
        // false.
        if (2 == variableId) {
            setReport((GoodsReportBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String reportTitle = null;
        java.lang.String createdDate = null;
        com.talroren.lbf.bean.wealth.GoodsReportBean report = this.report;

        // 0x3 covers both setReport (0x1) and invalidateAll (0x2). With a null report both getters
        // are skipped, so both views receive null and are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (report != null) {
                    // read Report.reportTitle
                    reportTitle = report.getReportTitle();
                    // read Report.createdDate
                    createdDate = report.getCreatedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mReportTitleView, reportTitle);
            TextViewBindingAdapter.setText(this.mCreatedDateView, createdDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass after construction fills both
            // TextViews.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
