/*
 * Binds a report row: the title and creation date of a GoodsReportBean go to two TextViews.
 * setReport and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock before copying both strings. No property of the bean is
 * observed, so the views change only when a bean is set again or the binding is invalidated.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterReportWealthBindingImpl extends AdapterReportWealthBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    
    /**
     * All bits are set at first. 0x1 means a new report and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView dateView;

    public AdapterReportWealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title TextView at 1 and the date TextView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private AdapterReportWealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        // Forces one bind after construction, so both views are written even before any report is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving just 0x2, which the 0x3 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of another class than GoodsReportBean makes the cast
        // throw.
        if (6 == variableId) {
            setReport((com.talroren.lbf.bean.wealth.GoodsReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable com.talroren.lbf.bean.wealth.GoodsReportBean Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is already set when listeners for property 6 are told, and the rebind is
        // requested after that.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as the read, so a bit set during this pass survives to the
            // next.
            mDirtyFlags = 0;
        }
        com.talroren.lbf.bean.wealth.GoodsReportBean report = mReport;
        java.lang.String createdDate = null;
        java.lang.String reportTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report both strings stay null and both views receive null. The title
                // goes to titleView and the date to dateView.
                if (report != null) {
                    // read report.createdDate
                    createdDate = report.getCreatedDate();
                    // read report.reportTitle
                    reportTitle = report.getReportTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, createdDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
