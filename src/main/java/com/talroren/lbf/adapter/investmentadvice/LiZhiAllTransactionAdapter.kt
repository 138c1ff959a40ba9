/*
 * Shows a list of TradeDetailBean trade records and opens a trade detail screen when a row is
 * tapped. Each row shows type, product, value, bank with tail, status and time. onBindViewHolder
 * sets those texts, then picks the badge from canRevoke and transType, the status colour and arrow
 * icon from transStatus, and the type label style plus value and arrow visibility from transType.
 * Because holders are recycled, each property a branch may change is reset on every bind. The host
 * must be InvestAllTransactionActivity, because taps call its startActivityByName.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.investmentadvice.InvestAllTransactionActivity
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeDetailBean

class LiZhiAllTransactionAdapter(
    val mContext: InvestAllTransactionActivity,
    private val data: List<TradeDetailBean>
) : RecyclerView.Adapter<LiZhiAllTransactionAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.transTypeView.text = item.transTypeFormat
        holder.productNameView.text = item.productName
        holder.transValueView.text = item.transValueFormat
        // Example: bankName "X" and bankTail "1234" show as "X(1234)".
        holder.bankView.text = item.bankName + "(" + item.bankTail + ")"
        holder.statusView.text = item.transStatusFormat
        holder.timeView.text = item.transTimeFull
        val transType = item.transType
        // The badge shows only when canRevoke is exactly "Y" and the type is none of "098", "071"
        // or "043". Every other case sets INVISIBLE, which keeps the badge's space in the layout,
        // unlike GONE.
        if ("Y" == item.canRevoke) {
            if (transType != "098" && transType != "071" && transType != "043") {
                holder.badgeView.visibility = View.VISIBLE
                holder.badgeView.background = ContextCompat.getDrawable(mContext, R.mipmap.bg_circle_green_ring)
            } else {
                holder.badgeView.visibility = View.INVISIBLE
            }
        } else {
            holder.badgeView.visibility = View.INVISIBLE
        }
        // These are reset before the transType switch because a recycled holder may still have
        // them GONE from an earlier "071", "098" or "043" row.
        holder.transValueView.visibility = View.VISIBLE
        holder.arrowView.visibility = View.VISIBLE
        // Only status "9" gets the red text and red arrow drawable; any other value gets black
        // text and the plain arrow.
        when (item.transStatus) {
            "9" -> {
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff3a3a))
                holder.arrowView.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_arrow_right_red))
            }

            else -> {
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
                holder.arrowView.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_arrow_right))
            }
        }
        // "071" hides both value and arrow, while "098" and "043" hide only the arrow. "024",
        // "142" and "145" share the orange style, and all other types use the gray style. Hiding
        // the arrow here changes only its visibility; the drawable chosen by status above stays
        // set.
        when (transType) {
            "024", "142", "145" -> {
                holder.transTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff810c))
                holder.transTypeView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_circle_trade_inv)
            }

            "071" -> {
                holder.transValueView.visibility = View.GONE
                holder.arrowView.visibility = View.GONE
                holder.transTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.air_force_blue))
                holder.transTypeView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_circle_grey_ring)
            }

            "098" -> {
                holder.transTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.cobalt_blue))
                holder.transTypeView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_circle_blue_ring)
                holder.arrowView.visibility = View.GONE
            }

            "043" -> {
                holder.transTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.ionian_blue))
                holder.transTypeView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_circle_light_blue_ring)
                holder.arrowView.visibility = View.GONE
            }

            else -> {
                holder.transTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_666666))
                holder.transTypeView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_circle_black_ff2_ring)
            }
        }
        // A new listener is set on every bind and captures this row's item, replacing the one left
        // by any earlier binding of the recycled holder.
        holder.container.setOnClickListener { _ ->
            val t = item.transType
            val bundle = Bundle()
            // These are the same three types that get no badge and a hidden arrow above, so
            // tapping such a row matches its look and does nothing.
            when (t) {
                "043", "098", "071" -> {
                    // No detail page is opened for these transaction types
                }

                else -> {
                    // The detail screen is started by its fully qualified class name and receives
                    // orderId under the key "jump_data".
                    bundle.putString("jump_data", item.orderId)
                    mContext.startActivityByName(
                        "com.talroren.lbf.activity.investmentadvice.InvestTradeHisFundActivity",
                        bundle
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.r1_invest_product_all_trans_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Lookups use the base class's itemView property, which holds the same view passed in as
     * itemview.
     */
    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val badgeView = itemView.findViewById<ImageView>(R.id.imageViewBadge)!!
        val arrowView = itemView.findViewById<ImageView>(R.id.imageViewArrow)!!
        val container = itemView.findViewById<LinearLayout>(R.id.linearLayoutContainer)!!
        val transTypeView = itemView.findViewById<TextView>(R.id.textViewTransType)!!
        val productNameView = itemView.findViewById<TextView>(R.id.textViewFundName)!!
        val transValueView = itemView.findViewById<TextView>(R.id.textViewTransValue)!!
        val bankView = itemView.findViewById<TextView>(R.id.textViewBank)!!
        val timeView = itemView.findViewById<TextView>(R.id.textViewTime)!!
        val statusView = itemView.findViewById<TextView>(R.id.textViewStatus)!!
    }
}
