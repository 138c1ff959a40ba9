/*
 * Exposes the views of activity_fixed_detail as final fields. These include a list, a no-data
 * layout, a bottom bar, a pause area, and many text views for amounts, status, times and dates.
 * Construction is inflate followed by one id lookup per field. After that the holder keeps no
 * state of its own and binds no data, so the screen fills and shows these views itself.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_fixed_detail 的数据绑定：按 id 取视图
 */
public class ActivityFixedDetailBinding extends ViewDataBinding {
    public final LinearLayout llBottom;
    public final LinearLayout llFixedDate;
    public final LinearLayout llNodata;
    public final RecyclerView recycleView;
    public final RelativeLayout rlFixedPause;
    public final TextView tvBankDesc;
    public final TextView tvFixedAmount;
    public final TextView tvFixedAmountSum;
    public final TextView tvFixedDateDesc;
    public final TextView tvFixedEnd;
    public final TextView tvFixedNumber;
    public final TextView tvFixedPause;
    public final TextView tvFixedRestore;
    public final TextView tvFixedStatus;
    public final TextView tvFixedTimes;
    /**
     * tvFixedTimes2 reads its own id, tv_fixed_times2, which is separate from the one tvFixedTimes
     * uses.
     */
    public final TextView tvFixedTimes2;
    public final TextView tvFixedUpdate;
    public final TextView tvFundName;

    public ActivityFixedDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.llBottom = root.findViewById(R.id.ll_bottom);
        this.llFixedDate = root.findViewById(R.id.ll_fixed_date);
        this.llNodata = root.findViewById(R.id.ll_nodata);
        // This list id is recycle_view with an underscore, unlike the recycleView id read by the
        // assets binding.
        this.recycleView = root.findViewById(R.id.recycle_view);
        this.rlFixedPause = root.findViewById(R.id.rl_fixed_pause);
        this.tvBankDesc = root.findViewById(R.id.tv_bank_desc);
        this.tvFixedAmount = root.findViewById(R.id.tv_fixed_amount);
        this.tvFixedAmountSum = root.findViewById(R.id.tv_fixed_amount_sum);
        this.tvFixedDateDesc = root.findViewById(R.id.tv_fixed_date_desc);
        this.tvFixedEnd = root.findViewById(R.id.tv_fixed_end);
        this.tvFixedNumber = root.findViewById(R.id.tv_fixed_number);
        this.tvFixedPause = root.findViewById(R.id.tv_fixed_pause);
        this.tvFixedRestore = root.findViewById(R.id.tv_fixed_restore);
        this.tvFixedStatus = root.findViewById(R.id.tv_fixed_status);
        this.tvFixedTimes = root.findViewById(R.id.tv_fixed_times);
        this.tvFixedTimes2 = root.findViewById(R.id.tv_fixed_times2);
        this.tvFixedUpdate = root.findViewById(R.id.tv_fixed_update);
        this.tvFundName = root.findViewById(R.id.tv_fund_name);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * parent may be null only when attachToParent is false. Each call inflates a fresh root and
     * wraps it in a new binding; nothing is reused.
     */
    public static ActivityFixedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fixed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFixedDetailBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
