/*
 * Lists products whose positions have been cleared, showing name, date title, clear date and total
 * profit text from each FundAssetList. Only the name area reacts to taps. It opens an activity
 * given by class name through ActivityNavigator, passing the fund code and a fixed asset type
 * literal. The adapter keeps the list it was given, not a copy, so it sees later changes to that
 * list once the caller notifies it.
 */
package com.talroren.lbf.adapter.privateplacement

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
import com.talroren.lbf.bean.publics.fund.FundAssetList
import com.talroren.lbf.util.ClickUtils

/** 已清仓产品 */
class PPClearedProductsAdapter(
    context: Context,
    data: MutableList<FundAssetList>
) : RecyclerView.Adapter<PPClearedProductsAdapter.ViewHolder>() {

    val context = context
    /**
     * Points to the caller's list, so getItemCount and binding always read that list's current
     * contents.
     */
    private var items = data

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val fundNameView: TextView
        val container: LinearLayout
        val dateView: TextView
        val clearDateView: TextView
        val profitView: TextView
        private val detailContainer:LinearLayout

        init {
            fundNameView = itemView.findViewById<TextView>(R.id.tv_name)!!
            container = itemView.findViewById<LinearLayout>(R.id.layout_name)!!
            dateView = itemView.findViewById<TextView>(R.id.tv_clear_name)!!
            clearDateView = itemView.findViewById<TextView>(R.id.tv_bonus)!!
            profitView = itemView.findViewById<TextView>(R.id.tv_bonus_content)!!
            detailContainer = itemView.findViewById<LinearLayout>(R.id.layout_price_discount)!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val bean = items.get(i)
        // Every text is overwritten on each bind, so a recycled holder never shows a previous
        // row's values.
        holder.fundNameView.text = bean.fundName
        holder.dateView.text = bean.dateTitle
        holder.clearDateView.text = bean.clearDateFormat
        holder.profitView.text = bean.totalProfitFormat
        // The listener is attached to container, the name layout, not to the whole row, so taps
        // elsewhere on the row do nothing.
        holder.container.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("PRODUCT_CODE", ClickUtils.safeString(bean.fundCode))
            // The asset type is stored with putSerializable under "assetType", so the receiving
            // side must read that key as a serializable String.
            bundle.putSerializable("assetType", "11")
            // ActivityNavigator receives the class name as a string, so the target is resolved
            // only at run time.
            ActivityNavigator.startActivity(
                context,
                "com.talroren.lbf.activity.privateplacement.PPAssetIncomeListActivity",
                bundle
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        // Inflates item_cleared_products without attaching it, because RecyclerView adds the view
        // itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_cleared_products, parent, false)
        val vh: ViewHolder = ViewHolder(view)
        return vh
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
