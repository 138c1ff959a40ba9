/*
 * Resolves the nineteen views of the activity_trade_result layout by id, once, in the constructor,
 * and exposes them as public final fields. inflate creates the tree, optionally attaches it and
 * returns a new binding. There are no variables or observed fields, so setVariable and
 * onFieldChange always refuse and the binding never reports pending work.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * activity_trade_result 的数据绑定：按 id 取视图
 */
public class ActivityTradeResultBinding extends ViewDataBinding {
    public final ViewSubmittButton btnBack;
    /**
     * Field types come from the assignment, since findViewById infers its return type from it; a
     * layout view of another class makes the constructor throw ClassCastException.
     */
    public final TextView btnDetail;
    public final TextView btnGoTradeDetails;
    public final TextView btnGoTrades;
    public final ImageView imgStatus;
    public final LinearLayout llFailDetail;
    public final LinearLayout llMessage;
    public final LinearLayout llMsgFail;
    public final LinearLayout llShowDetail;
    public final RecyclerView recycleSectionList;
    public final TextView tvFailReason;
    public final TextView tvMsgSuccess;
    public final TextView tvProductNameResult;
    public final TextView tvSellReceiptDate;
    public final TextView tvStatus;
    public final TextView tvStatusDate;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTransactionAmountResult;

    /**
     * bindingComponent may be null, as inflate passes it; it goes to ViewDataBinding unchanged
     * with zero observed fields.
     */
    public ActivityTradeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnDetail = root.findViewById(R.id.btn_detail);
        this.btnGoTradeDetails = root.findViewById(R.id.btn_go_trade_details);
        this.btnGoTrades = root.findViewById(R.id.btn_go_trades);
        this.imgStatus = root.findViewById(R.id.img_status);
        this.llFailDetail = root.findViewById(R.id.ll_fail_detail);
        this.llMessage = root.findViewById(R.id.ll_message);
        this.llMsgFail = root.findViewById(R.id.ll_msg_fail);
        this.llShowDetail = root.findViewById(R.id.ll_show_detail);
        this.recycleSectionList = root.findViewById(R.id.recycle_section_list);
        this.tvFailReason = root.findViewById(R.id.tv_fail_reason);
        this.tvMsgSuccess = root.findViewById(R.id.tv_msg_success);
        this.tvProductNameResult = root.findViewById(R.id.tv_product_name_result);
        this.tvSellReceiptDate = root.findViewById(R.id.tv_sell_receipt_date);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvStatusDate = root.findViewById(R.id.tv_status_date);
        this.tvTitle1 = root.findViewById(R.id.tv_title1);
        this.tvTitle2 = root.findViewById(R.id.tv_title2);
        this.tvTransactionAmountResult = root.findViewById(R.id.tv_transaction_amount_result);
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be found again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityTradeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached afterwards and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_trade_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each call inflates a new tree and builds a new binding, looking up all nineteen views
        // again.
        return new ActivityTradeResultBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so setting a layout variable through the generic API is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty: nothing is marked dirty and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
