/*
 * Shows terminated fixed-investment plans using the same row layout as the active-plan list. Here
 * the summary tag and the button area are hidden, and the status is forced to a terminated label.
 * Tapping a row opens the plan detail screen by class name, passing the protocol number under the
 * "lead_order_No" key. Items are read by position from the list passed to the constructor.
 */
package com.talroren.lbf.adapter.fixedincome

import android.os.Bundle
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

class MyEndFixedListAdapter(val activity: ViewActivity, private var items: ArrayList<FixedBean>) :
    RecyclerView.Adapter<MyEndFixedListAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.fundNameView.text = item.fundName
        // Hidden on every bind regardless of the item, because this list never shows the summary
        // or the button area that the shared layout contains.
        holder.tagView.visibility = View.GONE
        holder.sumAmountView.text = item.sumAmountFormat
        holder.countView.text = item.count
        holder.periodLayout.visibility = View.GONE
        holder.statusView.text = "已终止"
        // The view the active list uses for its next-date caption shows the end date followed by a
        // terminated suffix here.
        holder.endDateView.text = item.endDateFormat + "终止"

        // The listener is replaced on each bind, so a recycled row opens the plan it currently
        // shows.
        holder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                //协议编号
                bundle.putString("lead_order_No", item.protocolNo)
                ActivityNavigator.openActivity(
                    activity,
                    "com.talroren.lbf.activity.fixed.FixedDetailActivity", bundle
                )
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_list_my_fixed_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * The field comments describe the views as the active-plan list uses them; here statusView
     * holds the fixed terminated label and endDateView the end date.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.ll_layout_fixed)

        //基金名称
        val fundNameView: TextView = itemView.findViewById(R.id.txt_fund_name)

        //定投摘要
        val tagView: TextView = itemView.findViewById(R.id.fixed_period_tv)

        //累计申购金额
        val sumAmountView: TextView = itemView.findViewById(R.id.tv_add_money)

        //定投次数
        val countView: TextView = itemView.findViewById(R.id.shares_tv)

        //定投状态
        val statusView: TextView = itemView.findViewById(R.id.tv_next_buy_time)

        //下次定投时间
        val endDateView: TextView = itemView.findViewById(R.id.tv_title_nexttime)

        //按钮区域
        val periodLayout: LinearLayout = itemView.findViewById(R.id.rel_period)

    }
}
