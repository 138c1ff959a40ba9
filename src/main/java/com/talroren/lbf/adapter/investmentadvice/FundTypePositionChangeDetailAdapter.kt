/*
 * Shows one row per fund type for a position change: the type name, its before and after shares,
 * an arrow for the direction of change and a colour marker from the type code. Each row also holds
 * a nested vertical list that FundPositionChangeDetailAdapter fills with the funds of that type,
 * so data flows from the type list down to the per-fund rows. The type list is kept as passed and
 * read by position.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.FundTypeListBean

class FundTypePositionChangeDetailAdapter(
    mContext: Context, mShowList: List<FundTypeListBean>
) : RecyclerView.Adapter<FundTypePositionChangeDetailAdapter.ViewHolder>() {

    private val context: Context = mContext
    private val items = mShowList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.fundTypeName
        holder.beforeView.text = item.beforePerFormat
        holder.afterView.text = item.afterPerFormat
        // Uses the same sign test as the per-fund rows: zero gives grey, below zero gives the down
        // arrow and above zero gives the up arrow. A type row and its fund rows therefore use
        // matching icons.
        if (item.changeFlag == 0) {
            holder.arrowView.setBackgroundResource(R.mipmap.gray_triangle)
        } else if (item.changeFlag < 0) {
            holder.arrowView.setBackgroundResource(R.mipmap.down_trianlge)
        } else if (item.changeFlag > 0) {
            holder.arrowView.setBackgroundResource(R.mipmap.up_triangle)
        }
        // Colour marker chosen by fund type code
        val fundType = item.fundType
        if (fundType != null) {
            // Codes "01" through "05" get their own colour, and any other code, such as "07", gets
            // the other colour. This is the same mapping DetailPositionTypeAdapter uses.
            when (fundType) {
                "01" -> holder.colorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_fund_type_01
                    )
                )
                "02" -> holder.colorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_fund_type_02
                    )
                )
                "03" -> holder.colorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_fund_type_03
                    )
                )
                "04" -> holder.colorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_fund_type_04
                    )
                )
                "05" -> holder.colorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_fund_type_05
                    )
                )
                else -> holder.colorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_fund_type_other
                    )
                )
            }
        } else {
            // A missing type code is treated like an unknown one. Every row therefore gets some
            // marker colour, and a recycled row never keeps the previous row's colour.
            holder.colorLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_fund_type_other
                )
            )
        }
        // Building a new nested adapter on each bind ties the inner list to the item now bound.
        // Keeping the old adapter would show the funds of whatever type the holder showed before
        // it was recycled.
        val adapter = FundPositionChangeDetailAdapter(context, item.fundList)
        val manager = LinearLayoutManager(context)
        holder.recyclerView.layoutManager = manager
        holder.recyclerView.adapter = adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_position_type_change, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val container: LinearLayout = itemView.findViewById(R.id.layout_container)
        val beforeView: TextView = itemView.findViewById(R.id.tv_before_per)
        val afterView: TextView = itemView.findViewById(R.id.tv_after_per)
        val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)
        val colorLayout: LinearLayout = itemView.findViewById(R.id.layout_tring_container)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }
}
