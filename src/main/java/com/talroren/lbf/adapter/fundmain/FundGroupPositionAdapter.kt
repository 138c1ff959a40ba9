/*
 * Binds each fund holding in the list it is given to one row of fragment_fund_asset_item, showing
 * the fund name, holding amount, day profit and holding profit under fixed label text. A frozen
 * tag, an ended-fund icon and a latest-profit label (dated when a date is present) are switched
 * per row. Tapping a row opens the fund detail through FundDetailNavigator with that row's fund
 * code. The adapter reads the list on every bind and count call, so changes made to it elsewhere
 * show only after the matching RecyclerView notify call.
 */
package com.talroren.lbf.adapter.fundmain

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.util.StringUtils as LibsStringUtil
import com.talroren.lbf.bean.publics.fund.FundAssetList
import com.talroren.lbf.util.text.LbfStringUtil
import com.talroren.lbf.util.navigation.FundDetailNavigator
import com.talroren.lbf.view.CorlTextView

class FundGroupPositionAdapter(val mContext: Context, private val fundAssets: MutableList<FundAssetList>) : RecyclerView.Adapter<FundGroupPositionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_fund_asset_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and lies in 0 until getItemCount(), so indexing the
        // list directly is in range as long as the list was not shrunk without a notify call.
        val bean = fundAssets[position]
        holder.holdAmountLabel.text = "持仓市值"
        holder.holdProfitLabel.text = "持仓收益"
        // With a profitDateFormat of "A", the label becomes "最新收益(A)". An empty value gives the
        // bare label with no brackets.
        if (LibsStringUtil.isEmpty(bean.profitDateFormat)) {
            holder.latestProfitView.text = "最新收益"
        } else {
            holder.latestProfitView.text = "最新收益(" + bean.profitDateFormat + ")"
        }
        // Both branches set visibility because rows are recycled; a tag left visible by an earlier
        // bean would otherwise stay on screen.
        if (LbfStringUtil.hasValue(bean.frozenAmountFormat)) {
            holder.frozenTag.visibility = View.VISIBLE
        } else {
            holder.frozenTag.visibility = View.GONE
        }
        // An ended fund shows its end icon in place of the frozen tag
        if (bean.isFundEnd) {
            // This block runs after the frozen-tag block, so an ended fund hides the tag even when
            // a frozen amount is present.
            holder.statusIcon.visibility = View.VISIBLE
            holder.frozenTag.visibility = View.GONE
        } else {
            holder.statusIcon.visibility = View.GONE
        }
        holder.fundNameView.text = bean.fundName
        holder.holdAmountView.text = bean.holdAmountFormat
        holder.dayProfitView.text = bean.dayProfitFormat
        holder.holdProfitView.text = bean.holdProfitFormat
        // The listener is set again on every bind, so a recycled row captures the current bean and
        // opens its fund code, not the code of a row bound earlier.
        holder.clickLayout.setOnClickListener { FundDetailNavigator.openFundDetail(mContext, bean.fundCode) }
    }

    override fun getItemCount(): Int {
        return fundAssets.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Views are looked up once, when the holder is created. Each cast throws
         * ClassCastException if the layout uses a different view type for that id.
         */
        val clickLayout: LinearLayout = itemView.findViewById<View>(R.id.ll_click) as LinearLayout
        val fundNameView: TextView = itemView.findViewById<View>(R.id.tv_fund_name) as TextView
        val frozenTag: TextView = itemView.findViewById<View>(R.id.tv_tag_frozen) as TextView
        val holdAmountLabel: TextView = itemView.findViewById<View>(R.id.tv_label_hold_amount) as TextView
        val holdProfitLabel: TextView = itemView.findViewById<View>(R.id.tv_label_hold_profit) as TextView
        val holdAmountView: TextView = itemView.findViewById<View>(R.id.tv_hold_amount) as TextView
        val dayProfitView: CorlTextView = itemView.findViewById<View>(R.id.ctv_day_profit) as CorlTextView
        val holdProfitView: CorlTextView =
                itemView.findViewById<View>(R.id.ctv_hold_profit) as CorlTextView
        val latestProfitView: TextView = itemView.findViewById<View>(R.id.tv_label_latest_profit) as TextView
        val statusIcon: ImageView = itemView.findViewById<View>(R.id.iv_end) as ImageView
    }
}
