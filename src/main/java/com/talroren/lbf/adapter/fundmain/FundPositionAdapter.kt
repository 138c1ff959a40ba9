/*
 * Binds each fund holding in the list it is given to a fund_asset_item row with name, amounts,
 * profits and an optional profit rate. Each row can also show a frozen tag, an ended-fund icon, an
 * appointment entry, dividend tips and a nested list of trade conversions. Visibility of every
 * optional part is set in both directions on each bind, because rows are recycled. There are two
 * click targets. The whole row starts FundPositionDetailActivity with the fund code. The
 * appointment area starts an activity named by string, passing the product code, the product name
 * and an asset type of "1". The last row hides its divider.
 */
package com.talroren.lbf.adapter.fundmain

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity
import com.talroren.lbf.adapter.trade.FundAssetConvertAdapter
import com.talroren.lbf.bean.publics.fund.FundAssetList
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.text.LbfStringUtil
import com.talroren.lbf.view.CorlTextView

class FundPositionAdapter(val mContext: Context, private val fundAssets: MutableList<FundAssetList>) : RecyclerView.Adapter<FundPositionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fund_asset_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fundAssetList = fundAssets[position]
        holder.holdAmountLabel.text = "持仓市值"
        holder.holdProfitLabel.text = "持仓收益/率"
        // This file checks emptiness with CheckUtils, while the group adapter uses a different
        // StringUtils. Both lead to the bare label when no date is present.
        if (CheckUtils.isEmpty(fundAssetList.profitDateFormat)) {
            holder.latestProfitLabel.text = "最新收益"
        } else {
            holder.latestProfitLabel.text = "最新收益(" + fundAssetList.profitDateFormat + ")"
        }
        if (LbfStringUtil.hasValue(fundAssetList.frozenAmountFormat)) {
            holder.frozenTag.visibility = View.VISIBLE
        } else {
            holder.frozenTag.visibility = View.GONE
        }
        // An ended fund shows its end icon in place of the frozen tag
        if (fundAssetList.isFundEnd) {
            holder.endIcon.visibility = View.VISIBLE
            holder.frozenTag.visibility = View.GONE
        } else {
            holder.endIcon.visibility = View.GONE
        }
        // The appointment entry is shown only when appointOrder is true; its click handler below
        // is attached either way.
        if (fundAssetList.appointOrder) {
            holder.appointLayout.visibility = View.VISIBLE
        } else {
            holder.appointLayout.visibility = View.GONE
        }
        // With three items, only position 2 hides its divider. After items are appended, the row
        // that used to be last keeps its hidden divider until it is rebound, for example through
        // notifyItemChanged.
        if (position == fundAssets.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
        holder.appointLayout.setOnClickListener {
            val args = Bundle()
            // Code and name go through ClickUtils.toSafeString before being stored. The target
            // activity is given as a fully qualified class-name string, so renaming that class is
            // not caught at compile time.
            args.putString("PRODUCT_CODE", ClickUtils.toSafeString(fundAssetList.fundCode))
            args.putString("PRODUCT_NAME", ClickUtils.toSafeString(fundAssetList.fundName))
            args.putString("ASSET_TYPE", "1")
            ActivityNavigator.startActivity(mContext, "com.talroren.lbf.activity.privateplacement.PPAppointTransactionActivity", args)
        }
        holder.fundNameView.text = fundAssetList.fundName
        holder.holdAmountView.text = fundAssetList.holdAmountFormat
        holder.dayProfitView.text = fundAssetList.dayProfitFormat
        holder.holdProfitView.text = fundAssetList.holdProfitFormat
        // The rate text is only written in the visible branch, so a hidden view may still hold a
        // previous row's rate.
        if (CheckUtils.isEmpty(fundAssetList.holdProfitRateFormat)) {
            holder.holdProfitRateView.visibility = View.GONE
        } else {
            holder.holdProfitRateView.visibility = View.VISIBLE
            holder.holdProfitRateView.text = fundAssetList.holdProfitRateFormat
        }
        holder.rowLayout.setOnClickListener {
            val args = Bundle()
            // Unlike the appointment bundle, the fund code here is stored under persFinaProCode
            // without passing through toSafeString.
            args.putString("persFinaProCode", fundAssetList.fundCode)
            ActivityNavigator.startActivity(mContext, FundPositionDetailActivity::class.java.name, args)
        }
        // Tip text is set only when the flag is true, matching the visible layout.
        if (fundAssetList.isDividendTipsFlag) {
            holder.dividendLayout.visibility = View.VISIBLE
            holder.dividendTipsView.text = fundAssetList.dividendTipsText
        } else {
            holder.dividendLayout.visibility = View.GONE
        }
        // For a non-empty list, every bind builds a new LinearLayoutManager and a new
        // FundAssetConvertAdapter over that bean's tradeConvertList. For an empty list, the
        // recycler is only hidden and keeps whatever adapter an earlier row gave it.
        if (CheckUtils.isListEmpty(fundAssetList.tradeConvertList)) {
            holder.convertRecycler.visibility = View.GONE
        } else {
            holder.convertRecycler.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(mContext)
            holder.convertRecycler.layoutManager = layoutManager
            val convertAdapter = FundAssetConvertAdapter(mContext, fundAssetList.tradeConvertList)
            holder.convertRecycler.adapter = convertAdapter
        }
    }

    override fun getItemCount(): Int {
        return fundAssets.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val rowLayout: LinearLayout = itemView.findViewById<View>(R.id.ll_click) as LinearLayout
        val fundNameView: TextView = itemView.findViewById<View>(R.id.tv_fund_name) as TextView
        val frozenTag: TextView = itemView.findViewById<View>(R.id.tv_tag_frozen) as TextView
        val holdAmountLabel: TextView = itemView.findViewById<View>(R.id.tv_label_hold_amount) as TextView
        val holdProfitLabel: TextView = itemView.findViewById<View>(R.id.tv_label_hold_profit) as TextView
        val holdAmountView: TextView = itemView.findViewById<View>(R.id.tv_hold_amount) as TextView
        val dayProfitView: CorlTextView = itemView.findViewById<View>(R.id.ctv_day_profit) as CorlTextView
        val holdProfitView: CorlTextView =
                itemView.findViewById<View>(R.id.ctv_hold_profit) as CorlTextView
        val holdProfitRateView: CorlTextView = itemView.findViewById<View>(R.id.ctv_hold_profit_rate) as CorlTextView
        val latestProfitLabel: TextView = itemView.findViewById<View>(R.id.tv_label_latest_profit) as TextView
        val endIcon: ImageView = itemView.findViewById<View>(R.id.iv_end) as ImageView
        val appointLayout: RelativeLayout = itemView.findViewById<View>(R.id.appoint_layout) as RelativeLayout
        val convertRecycler: RecyclerView = itemView.findViewById<View>(R.id.rv_convert) as RecyclerView
        /**
         * The divider is read as a plain View, so no cast is needed; the other lookups throw
         * ClassCastException if the layout's view types differ.
         */
        val divider: View = itemView.findViewById(R.id.divide_line)
        val dividendLayout: LinearLayout = itemView.findViewById<View>(R.id.ll_dividend_tips) as LinearLayout
        val dividendTipsView: TextView = itemView.findViewById<View>(R.id.tv_dividend_tips) as TextView
    }
}
