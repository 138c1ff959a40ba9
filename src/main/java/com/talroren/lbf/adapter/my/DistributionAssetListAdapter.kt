/*
 * Lists a distribution channel's assets by type, showing the formatted hold amount, description
 * and type label, plus a colored day-profit line only when that profit is nonzero. The list and
 * the channel number come in through the constructor and are read during binding. A row tap routes
 * by productType: LHB shows a notice dialog, PMF opens the PP fund position screen, and any other
 * type opens the general fund position screen. Both position screens receive the asset type, netNo
 * and a title in a Bundle.
 */
package com.talroren.lbf.adapter.my

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.publics.trade.AssetBean
import com.talroren.lbf.util.ClickUtils
import com.framework.util.PriceUtil
import com.talroren.lbf.util.text.ColoredTextUtils
import com.talroren.lbf.widget.dialog.DialogUtils

class DistributionAssetListAdapter(mContext: Context, data: List<AssetBean>, netNo: String) :
    RecyclerView.Adapter<DistributionAssetListAdapter.ViewHolder>() {
    /**
     * Used for inflation and navigation, and cast to Activity for the LHB dialog, so the cast
     * throws ClassCastException on an LHB tap unless this is an Activity context.
     */
    val context = mContext
    private val assets = data
    val netNo = netNo

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_distribution_assetlist, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return assets.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val asset = assets[position]
        holder.holdAmount.text = asset.holdAmountFormat
        holder.describe.text = asset.describe
        holder.assetType.text = asset.assetTypeFormat
        // The formatted day profit passes through removeComma and then paseToDouble. Only a parsed
        // result of exactly 0.0 hides the line; any other value shows it through ColoredTextUtils.
        val v = PriceUtil.paseToDouble(ClickUtils.removeComma(asset.dayProfitFormat)).toDouble()
        if (v != 0.0) {
            holder.dayProfit.visibility = View.VISIBLE
            ColoredTextUtils.setColoredText(holder.dayProfit, asset.dayProfitFormat)
        } else {
            holder.dayProfit.visibility = View.GONE
        }
        holder.container.setOnClickListener {
            if (asset.productType == "LHB") {
                DialogUtils.showDialog(
                    context as Activity,
                    "持仓明细请至原渠道查看",
                    "知道了",
                    "温馨提示"
                )
            } else if (asset.productType == "PMF") {
                val bundle = Bundle()
                bundle.putSerializable("assetType", asset.assetType)
                bundle.putSerializable("netNo", netNo)
                // The title is the formatted type label with the fixed holdings suffix appended,
                // so a label X yields "X持仓". The PMF and general branches build identical bundles
                // and differ only in the target screen name.
                bundle.putSerializable("title", asset.assetTypeFormat + "持仓")
                ActivityNavigator.navigateTo(
                    context,
                    "DistributionPPFundPositionActivity",
                    bundle
                )
            } else {
                val bundle = Bundle()
                bundle.putSerializable("assetType", asset.assetType)
                bundle.putSerializable("netNo", netNo)
                bundle.putSerializable("title", asset.assetTypeFormat + "持仓")
                ActivityNavigator.navigateTo(context, "DistributionFundPositionActivity", bundle)
            }
        }
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val assetType: TextView = itemView.findViewById(R.id.label)
        val holdAmount: TextView = itemView.findViewById(R.id.holdAmount)
        val describe: TextView = itemView.findViewById(R.id.describe)
        val dayProfit: TextView = itemView.findViewById(R.id.dayProfit)
        val container: LinearLayout = itemView.findViewById(R.id.container)
    }
}
