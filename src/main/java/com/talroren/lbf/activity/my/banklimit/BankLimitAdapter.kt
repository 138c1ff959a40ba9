/*
 * Shows a flat list of bank limit rows in a RecyclerView, using each row's type to choose between
 * a bare footer layout and a bank row layout. onCreateViewHolder picks the holder from the view
 * type, and onBindViewHolder fills only bank rows, leaving footer holders as inflated.
 */
package com.talroren.lbf.activity.my.banklimit

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.net.RespQryBankListDescItem
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.view.CircleImageView

class BankLimitAdapter(data: List<RespQryBankListDescItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankItemViewHolder) {
            val item = items[position]
            ImageLoader.loadUrl(item.bankImg, holder.image)
            holder.name.text = item.bankName
            holder.des.text = "默认限额:" + item.amtDesc
            // Only rows whose group name equals this exact fixed title show the large-payment tip.
            // The else branch clears and hides the tip because holders are recycled and may still
            // show a tip from an earlier row.
            if (item.groupName == "基金、利活宝、券商资管") {
                holder.tip.visibility = View.VISIBLE
                holder.tip.text = "大额支付:" + item.propLimitDesc
            } else {
                holder.tip.text = ""
                holder.tip.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The row's type field is used directly as the view type: 1 inflates the footer layout, and
     * any other value inflates a bank row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_procedure_reject_footview_item,parent, false
                )
            )
        } else {
            BankItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_bank_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The footer has no fields to fill, so onBindViewHolder skips it through the type check.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The views are looked up once when the holder is created, so binding only sets the image, the
     * text and the tip visibility.
     */
    inner class BankItemViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val image: CircleImageView = itemView.findViewById(R.id.iv_icon)
        val name: TextView = itemView.findViewById(R.id.tv_bank)
        val tip: TextView =
            itemView.findViewById(R.id.tv_superBank)
        val des: TextView =
            itemView.findViewById(R.id.tv_limit)

    }

}
