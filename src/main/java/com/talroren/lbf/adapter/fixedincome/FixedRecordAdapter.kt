/*
 * Binds fixed-investment trade records into rows showing the apply date, the amount with a yuan
 * suffix, the state text and, for some states, a failure reason. Tapping a row opens a detail
 * screen by class name through ActivityNavigator. The bundle carries the order number and an asset
 * type chosen by the record's treasure flag. Items are read by position straight from the
 * constructor's list, so changes to that list need a matching adapter notification.
 */
package com.talroren.lbf.adapter.fixedincome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fixed.pub.FixedTradeBean

class FixedRecordAdapter(val activity: ViewActivity, private var items:ArrayList<FixedTradeBean> ) : RecyclerView.Adapter<FixedRecordAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.dateView.text = item.applyDateFormat
        holder.amountView.text =item.amountFormat+"元"

        // State "1" gets a fixed success label; every other state shows the record's own formatted
        // state text.
        if("1" == item.state) {
            holder.stateView.text = "定投成功"
        }else {
            holder.stateView.text = item.stateFormat
        }

        // States "7" and "0" show the failure reason in a blue state colour; all others hide the
        // reason and use grey. Both branches set visibility and colour, so a recycled holder never
        // keeps the previous row's look.
        if ("7" == item.state || "0" == item.state) {
            holder.failReasonView.visibility = View.VISIBLE
            holder.failReasonView.text = item.failReason
            holder.stateView.setTextColor(ContextCompat.getColor(activity, R.color.color_007aff))

        } else {
            holder.failReasonView.visibility = View.GONE
            holder.stateView.setTextColor(ContextCompat.getColor(activity, R.color.color_666666))

        }

        // Only the adapter's last position hides the row's own divider; with 3 items, position 2
        // hides it while 0 and 1 show it.
        if (position == items.size-1) {
            //最后一个不显示分割线
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }

        // A new listener is set on every bind and captures this position's item, so a recycled row
        // opens the record it now shows.
        holder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putString("ORDER_ID", item.orderNo)
                // treasure must be non-null when the row is tapped because of the !! unwrap. True
                // opens the recharge trade detail with asset type "4"; false opens the fund trade
                // detail with "1".
                if (item.treasure!!) {
                    bundle.putString("ASSET_TYPE", "4")
                    ActivityNavigator.openActivity(activity, "com.talroren.lbf.activity.currency.recharge.RechargeTradeDetailActivity", bundle)
                } else {
                    bundle.putString("ASSET_TYPE", "1")
                    ActivityNavigator.openActivity(activity, "com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
                }
            }
        })

    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_list_fund_sign_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount()=items.size

    /**
     * Looks up each row view once at holder creation, so binding only assigns values; the
     * container must be a RelativeLayout in this layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container :RelativeLayout = itemView.findViewById(R.id.ll_layout_fixed)
        val dateView : TextView = itemView.findViewById(R.id.tv_date)
        val amountView : TextView = itemView.findViewById(R.id.tv_amount)
        //失败原因
        val failReasonView : TextView = itemView.findViewById(R.id.tv_failreason)
        val stateView : TextView = itemView.findViewById(R.id.tv_state)
        val dividerView :View =itemView.findViewById(R.id.view_divider)
    }
}
