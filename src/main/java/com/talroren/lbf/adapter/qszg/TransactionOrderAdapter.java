/*
 * Binds FundOrderInfoBean orders into transaction-detail rows showing type, fund name, remarks,
 * time, amount and status. After filling each field with its text, getView uses the transaction
 * type code to pick the type's text colour and the unit added to the amount. The code sets match
 * those in TradeRecordAdapter, but here the highlight is a text colour rather than a badge
 * background, and there is no divider, line split or sub-type name. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.talroren.lbf.adapter.qszg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.FundOrderInfoBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易订单列表的数据适配
 */
public class TransactionOrderAdapter extends BaseListAdapter {

    /**
     * Instantiates a new Transaction order adapter.
     *
     * @param context the context
     * @param items   the items
     */
    public TransactionOrderAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * Codes whose type text is drawn in red; every other code gets dark gray. The list is rebuilt
     * on each call.
     */
    private List<String> getHighlightCodes() {
        List<String> transCodes = new ArrayList<>();
        transCodes.add("024");
        transCodes.add("145");
        transCodes.add("142");
        transCodes.add("025");
        transCodes.add("154");
        return transCodes;
    }

    /**
     * Codes whose amount is given in 份; the same as the red codes plus "144".
     */
    private List<String> getAlternateCodes() {
        List<String> transCodes = new ArrayList<>();
        transCodes.add("024");
        transCodes.add("145");
        transCodes.add("142");
        transCodes.add("025");
        transCodes.add("144");
        transCodes.add("154");
        return transCodes;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TransactionOrderAdapter.ViewHolder holder;
        if (view == null) {
            holder = new TransactionOrderAdapter.ViewHolder();
            view = inflater.inflate(R.layout.amount_fund_trade_detail_item, null);
            holder.transType = (TextView) view.findViewById(R.id.tv_trade_type);
            holder.fundName = (TextView) view.findViewById(R.id.amount_item_name);
            holder.remarks = (TextView) view.findViewById(R.id.tv_trade_remarks);
            holder.transTime = (TextView) view.findViewById(R.id.tv_trade_time);
            holder.transAmt = (TextView) view.findViewById(R.id.tv_exchange_amt);
            holder.transStatus = (TextView) view.findViewById(R.id.tv_exchange_status);
            view.setTag(holder);
        } else {
            holder = (TransactionOrderAdapter.ViewHolder) view.getTag();
        }
        FundOrderInfoBean bean = (FundOrderInfoBean) items.get(position);
        holder.transType.setText(CommonUtils.asString((Object) bean.getTransType()));
        holder.fundName.setText(CommonUtils.asString((Object) bean.getFundName()));
        holder.remarks.setText(CommonUtils.asString((Object) bean.getRemarks()));
        holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()));
        holder.transTime.setText(CommonUtils.asString((Object) bean.getTransTime()));
        holder.transStatus.setText(CommonUtils.asString((Object) bean.getTransStatusDes()));
        String transCode = CommonUtils.asString((Object) bean.getTransTypeCode());
        String subTransCode = CommonUtils.asString((Object) bean.getSubTransTypeCode());
        // Both colour branches set a colour, so a recycled row never keeps the red of an earlier
        // order.
        if (this.getHighlightCodes().contains(transCode)) {
            holder.transType.setTextColor(ResourceUtils.getColor2(R.color.font_red));
        } else {
            holder.transType.setTextColor(ResourceUtils.getColor2(R.color.font_bank_deep_dark_gray));
        }
        if (this.getAlternateCodes().contains(transCode)) {
            holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()) + "份");
        } else {
            // Code "143" counts in shares only with sub-code "1432". For example, amount "50"
            // shows "50份" for that pair, and "50元" for "143" with another sub-code or for any code
            // outside both lists.
            if ("143".equals(transCode) && "1432".equals(subTransCode)) {
                holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()) + "份");
            } else {
                // This branch adds the raw getTransAmt value without CommonUtils.asString, so its
                // text is whatever Java string concatenation produces.
                holder.transAmt.setText(bean.getTransAmt() + "元");
            }
        }
        return view;
    }

    /**
     * The type View holder.
     */
    class ViewHolder {
        /**
         * The Trans type.
         */
        TextView transType;
        /**
         * The Fund name.
         */
        TextView fundName;
        /**
         * The Remarks.
         */
        TextView remarks;
        /**
         * The Trans time.
         */
        TextView transTime;
        /**
         * The Trans amt.
         */
        TextView transAmt;
        /**
         * The Trans status.
         */
        TextView transStatus;
    }

}
