/*
 * Lists the funds of the alternate library, one row per fund showing its name, code and type name,
 * read straight from the list the activity passes in.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.investmentadvice.FundAlternateLibraryActivity
import com.talroren.lbf.bean.investmentadvice.response.RespFundList

class FundAlternateLibraryAdapter(
    mContext: FundAlternateLibraryActivity,
    mShowList: List<RespFundList.FundBean>
) : RecyclerView.Adapter<FundAlternateLibraryAdapter.ViewHolder>() {
    private val activity: FundAlternateLibraryActivity = mContext
    /**
     * Both getItemCount and onBindViewHolder read this list, so its size decides the row count.
     */
    private var items = mShowList
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a failing item leaves the row
        // with whatever text the recycled holder already showed.
        try {
            val item = items[position]
            holder.nameView.text = item.fundName
            holder.codeView.text = item.fundCode
            holder.typeView.text = item.fundTypeName
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_fund_alternate_library, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Caches the row's views once per inflated row, so binding does no view lookups.
     */
    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val layout: RelativeLayout = itemView.findViewById(R.id.layout_alternate)
        val nameView: TextView = itemView.findViewById(R.id.tv_fund_name)
        val codeView: TextView = itemView.findViewById(R.id.tv_fundcode)
        val typeView: TextView = itemView.findViewById(R.id.tv_fund_type_name)
    }
}
