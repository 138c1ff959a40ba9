/*
 * Binds a user's fixed-investment plans, building for each row an HTML summary of period, bank and
 * a red-highlighted amount. Running plans show their next trade date, while other states show
 * their state text and end date. Paused plans also reveal an action button that hands the item to
 * the optional listener. Tapping elsewhere on the row opens the plan detail screen by class name,
 * passing the protocol number.
 */
package com.talroren.lbf.adapter.fixedincome

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fixed.pub.FixedBean

class MyFixedListAdapter(val activity: ViewActivity, private var items:ArrayList<FixedBean>) : RecyclerView.Adapter<MyFixedListAdapter.ViewHolder>() {

    /**
     * Assigned by the host; while it is null, the action button does nothing.
     */
    var listener: FixedItemClickListener? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.fundNameView.text = item.fundName
        // Fields are joined into the HTML as-is, so any markup in them is parsed by Html.fromHtml
        // too; only the amount sits inside the red font tag.
        val buffer = StringBuffer().append(item.periodTypeFormat).append(item.periodValueFormat).append("从").append(item.bankFormat)
            .append("扣款").append("<font  color=\"#dc2828\">" + item.amountFormat + "</font>").append("元")
        holder.summaryView.text = Html.fromHtml(buffer.toString())
        holder.sumAmountView.text = item.sumAmountFormat
        holder.countView.text = item.count

        // Hidden first on each bind, so a recycled holder that showed the button for a paused plan
        // does not keep it for a plan in another state.
        holder.actionLayout.visibility = View.GONE
        //0-定投中、1-暂停定投
        if ("0" == item.state) {
            // In state "0", statusView carries the next trade date and endDateView a fixed
            // caption; in other states both views show state text instead.
            holder.statusView.text = item.nextTradeDateFormat
            holder.endDateView.text = "下次定投时间"
        } else {
            holder.statusView.text = item.stateFormat
            holder.endDateView.text = item.endDateFormat + item.stateFormat
            // Only state "1" reveals the action area and sets its click listener; any other state
            // that is not "0" keeps the area hidden.
            if ("1" == item.state) {
                holder.actionLayout.visibility = View.VISIBLE
                holder.actionButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The listener is read at click time, so one assigned after binding still
                        // receives the click.
                        listener?.onFixedItemClick(item)
                    }
                })
            }
        }
        holder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                //协议编号
                bundle.putString("lead_order_No", item.protocolNo)
                ActivityNavigator.openActivity(activity,
                    "com.talroren.lbf.activity.fixed.FixedDetailActivity", bundle)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_list_my_fixed_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Holds the row's views; actionLayout and actionButton form the paused-plan button area, which
     * MyEndFixedListAdapter hides through the same layout IDs.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.ll_layout_fixed)

        //基金名称
        val fundNameView: TextView = itemView.findViewById(R.id.txt_fund_name)

        //定投摘要
        val summaryView: TextView = itemView.findViewById(R.id.fixed_period_tv)

        //累计申购金额
        val sumAmountView: TextView = itemView.findViewById(R.id.tv_add_money)

        //定投次数
        val countView: TextView = itemView.findViewById(R.id.shares_tv)

        //定投状态
        val statusView: TextView = itemView.findViewById(R.id.tv_next_buy_time)

        //下次定投时间
        val endDateView: TextView = itemView.findViewById(R.id.tv_title_nexttime)

        //按钮区域
        val actionLayout: LinearLayout = itemView.findViewById(R.id.rel_period)

        //开启定投按钮
        val actionButton: TextView = itemView.findViewById(R.id.tv_period)
    }
}
