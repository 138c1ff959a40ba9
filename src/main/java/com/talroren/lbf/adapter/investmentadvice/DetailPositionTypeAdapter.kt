/*
 * Shows one row per fund type on the strategy detail screen. Each row gets the type name, a colour
 * marker picked from the type code, and its own nested vertical list of that type's funds. The
 * list passed in is kept as is and read by position. This adapter never changes it, so a caller
 * that changes the list must notify the adapter itself.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.investmentadvice.StrategyDetailActivity
import com.talroren.lbf.bean.publics.FundTypeListBean

class DetailPositionTypeAdapter(
    private val context: StrategyDetailActivity,
    mShowList: List<FundTypeListBean>
) : RecyclerView.Adapter<DetailPositionTypeAdapter.ViewHolder>() {
    private val items = mShowList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.fundTypeName
        // Colour marker chosen by fund type code
        val fundType = item.fundType
        if (fundType != null) {
            // Codes "01" to "05" each map to their own colour resource. Any other code, such as
            // "06", falls to the shared other colour, and so does a null code in the else branch
            // below.
            when (fundType) {
                "01" -> holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_01))
                "02" -> holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_02))
                "03" -> holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_03))
                "04" -> holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_04))
                "05" -> holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_05))
                else -> holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_other))
            }
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fund_type_other))
        }
        // A new nested adapter and layout manager are built on every bind, so a recycled row
        // always shows the funds of the item now at this position. fundList must be non-null here,
        // or the bind throws a NullPointerException.
        val adapter = PositionFundChangeAdapter(context, item.fundList!!)
        val manager = LinearLayoutManager(context)
        holder.recyclerView.layoutManager = manager
        holder.recyclerView.adapter = adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_detail_position_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.ll_type_color)
        val nameView: TextView = itemView.findViewById(R.id.tv_type_name)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }
}
