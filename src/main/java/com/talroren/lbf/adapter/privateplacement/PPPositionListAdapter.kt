/*
 * Shows private placement holdings as one card per FundAssetList, with hold amount, profit figures
 * and optional appointment and dividend notices. Binding sets the visibility and text of every
 * optional view in both branches, so reused holders do not show another row's state. Each card has
 * two tap targets. The appointment area opens an appointment transaction screen with code, name
 * and asset type. The card body picks a detail screen from isHistoryImport and productType. All
 * navigation goes through ActivityNavigator, and every target except AssetsPlacementActivity is
 * named by a string.
 */
package com.talroren.lbf.adapter.privateplacement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.publics.fund.FundAssetList
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.view.textview.ColorBlackTextView

import java.util.ArrayList

/** 私募持仓列表 */
class PPPositionListAdapter(context: Context, mShowList: ArrayList<FundAssetList>) :
    RecyclerView.Adapter<PPPositionListAdapter.ViewHolder>() {

    val context = context
    /**
     * Keeps the caller's ArrayList, not a copy, so the list and the adapter share the same items.
     */
    private var items = mShowList

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var fundNameView: TextView
        var holdAmountView: TextView
        var latestProfitLabel: TextView
        private var extraView: TextView
        var dayProfitView: ColorBlackTextView
        var holdProfitView: ColorBlackTextView
        var holdProfitRateView: ColorBlackTextView
        val dividendTipsLayout: LinearLayout
        val dividendTipsView: TextView
        val container: LinearLayout
        var divider: View
        var appointLayout: RelativeLayout

        init {
            container = itemView.findViewById<LinearLayout>(R.id.ll_item)!!
            divider = itemView.findViewById<View>(R.id.divider_bottom_line)!!
            fundNameView = itemView.findViewById<TextView>(R.id.tv_fund_name)!!
            appointLayout = itemView.findViewById<RelativeLayout>(R.id.layout_appoint)!!
            extraView = itemView.findViewById<TextView>(R.id.tv_extra)!!
            holdAmountView = itemView.findViewById<TextView>(R.id.tv_hold_value)!!
            latestProfitLabel = itemView.findViewById<TextView>(R.id.tv_clear_name)!!
            dayProfitView = itemView.findViewById<ColorBlackTextView>(R.id.tv_day_profit)!!
            holdProfitView = itemView.findViewById<ColorBlackTextView>(R.id.tv_hold_profit)!!
            holdProfitRateView = itemView.findViewById<ColorBlackTextView>(R.id.tv_hold_profit_rate)!!
            dividendTipsLayout = itemView.findViewById<LinearLayout>(R.id.layout_dividend_tips)!!
            dividendTipsView = itemView.findViewById<TextView>(R.id.tv_assets_clear)!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val bean = items.get(i)
        // The first card hides its top divider, so lines appear only between cards. With three
        // rows, only rows 1 and 2 show a divider.
        if (i == 0) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
        // The appointment area is visible only when appointOrder is true. Its click handler is
        // attached on every bind, but it can be tapped only while the area is shown.
        if (bean.appointOrder) {
            holder.appointLayout.visibility = View.VISIBLE
        } else {
            holder.appointLayout.visibility = View.GONE
        }
        // An empty profitDateFormat gives the plain label. Otherwise the date text is appended in
        // parentheses after the label.
        if (ClickUtils.isEmpty(bean.profitDateFormat)) {
            holder.latestProfitLabel.text = "最新收益"
        } else {
            holder.latestProfitLabel.text = "最新收益(${bean.profitDateFormat})"
        }
        holder.fundNameView.text = bean.fundName
        holder.holdAmountView.text = bean.holdAmountFormat
        holder.dayProfitView.text = bean.dayProfitFormat
        holder.holdProfitView.text = bean.holdProfitFormat
        // An empty rate hides the view instead of showing blank text. The text is set only when
        // the view is visible.
        if (CheckUtils.isEmpty(bean.holdProfitRateFormat)) {
            holder.holdProfitRateView.visibility = View.GONE
        } else {
            holder.holdProfitRateView.visibility = View.VISIBLE
            holder.holdProfitRateView.text = bean.holdProfitRateFormat
        }
        holder.appointLayout.setOnClickListener {
            val bundle = Bundle()
            // Name and code pass through ClickUtils.safeString before going into the bundle. The
            // asset type is a fixed literal here, not a value from the bean.
            bundle.putString("PRODUCT_CODE", ClickUtils.safeString(bean.fundCode))
            bundle.putString("PRODUCT_NAME", ClickUtils.safeString(bean.fundName))
            bundle.putString("ASSET_TYPE","11")
            ActivityNavigator.startActivity(
                context,
                "com.talroren.lbf.activity.privateplacement.PPAppointTransactionActivity",
                bundle
            )
        }
        // The tips text is set only when the flag is on. Otherwise the whole tips layout is
        // hidden.
        if (bean.isDividendTipsFlag) {
            holder.dividendTipsLayout.visibility = View.VISIBLE
            holder.dividendTipsView.text = bean.dividendTipsText
        } else {
            holder.dividendTipsLayout.visibility = View.GONE
        }
        holder.container.setOnClickListener {
            val bundle = Bundle()
            // History-imported items branch on productType. "SEPE" opens AssetsPlacementActivity
            // with the raw fundCode under "PRODUCTCODE". "PMF" opens the position detail screen
            // under "INVEST_PRODUCT_CODE". Any other productType, including null, starts nothing,
            // so the tap has no effect. Putting the literal first in each comparison makes a null
            // productType compare as false.
            if (bean.isHistoryImport) {
                if("SEPE" == bean.productType){
                    bundle.putString("PRODUCTCODE",bean.fundCode)
                    ActivityNavigator.startActivity(
                        context,
                        AssetsPlacementActivity::class.java.name, bundle
                    )
                }else if("PMF" == bean.productType){
                    bundle.putString("INVEST_PRODUCT_CODE", ClickUtils.safeString(bean.fundCode))
                    ActivityNavigator.startActivity(
                        context,
                        "com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity", bundle
                    )
                }
            } else {
                //非历史导入产品
                bundle.putString("INVEST_PRODUCT_CODE", ClickUtils.safeString(bean.fundCode))
                ActivityNavigator.startActivity(
                    context,
                    "com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity", bundle
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        // Inflates item_private_placement_list, whose ids the ViewHolder looks up with `!!`.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_private_placement_list, parent, false)
        val vh: ViewHolder = ViewHolder(view)
        return vh
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
