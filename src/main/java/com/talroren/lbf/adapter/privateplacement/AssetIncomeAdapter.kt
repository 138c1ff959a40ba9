/*
 * Shows one row per AssetProfitBean with a date and two profit figures, all taken as preformatted
 * strings from the bean. The date is assigned directly, while both profit values go through
 * ColoredTextUtils.setColoredText, which decides how they look from their text.
 */
package com.talroren.lbf.adapter.privateplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.trade.AssetProfitBean
import com.talroren.lbf.util.text.ColoredTextUtils

class AssetIncomeAdapter(private val mContext: Context, private val data: ArrayList<AssetProfitBean>) :
        RecyclerView.Adapter<AssetIncomeAdapter.ViewHolder>() {

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val dateView: TextView
        val dayProfitView: TextView
        val holdProfitView: TextView

        init {
            dateView = itemView.findViewById(R.id.assetIncomeDateText)
            dayProfitView = itemView.findViewById(R.id.assetIncomeDayProfitText)
            holdProfitView = itemView.findViewById(R.id.assetIncomeHoldProfitText)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows follow the ArrayList order as given. The adapter never calls notify itself, so
        // whoever changes the list must notify it before the rows redraw.
        val bean = data[position]
        holder.dateView.text = bean.dateFormat
        ColoredTextUtils.setColoredText(holder.dayProfitView, bean.dayProfitFormat)
        ColoredTextUtils.setColoredText(holder.holdProfitView, bean.holdProfitFormat)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.listitem_asset_income, parent, false)
        )
    }

    override fun getItemCount() = data.size

}
