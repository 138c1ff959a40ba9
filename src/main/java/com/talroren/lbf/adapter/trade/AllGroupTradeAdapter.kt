/*
 * Shows group trade records as a list, one row per GroupTradeBean, and styles each row from its
 * trade state and business type codes. onCreateViewHolder inflates a row, and the ViewHolder looks
 * up its views once. onBindViewHolder then fills the text, picks colours and backgrounds, and
 * installs a tap handler. Taps go to the optional listener, which is read only when a tap happens,
 * so it can be assigned before or after binding.
 */
package com.talroren.lbf.adapter.trade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.publics.GroupTradeBean
import com.talroren.lbf.listener.OnItemClickListener

/**
 * The adapter only reads bean by index and size, so a caller that changes the list must call the
 * RecyclerView notify methods itself.
 */
class AllGroupTradeAdapter(private val activity: ViewActivity, private val bean: List<GroupTradeBean>) : RecyclerView.Adapter<AllGroupTradeAdapter.ViewHolder>() {
    /**
     * While null, taps on rows are ignored.
     */
    var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(parentLl: ViewGroup, i: Int): AllGroupTradeAdapter.ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_mygrouptrade, parentLl, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val dto = bean[i]
        holder.businessTypeView.text = dto.businessTypeFormat
        holder.portfolioNameView.text = dto.portfolioName
        holder.amountView.text = dto.amountFormat
        holder.tradeStateView.text = dto.tradeStateFormat
        holder.applyDateView.text = dto.applyDate
        // Both branches set visibility because rows are recycled; without the GONE branch, a row
        // reused from a cancelled record would keep its icon.
        if (dto.isCancel) holder.cancelIcon.visibility = View.VISIBLE else holder.cancelIcon.visibility = View.GONE
        // Only the exact code "8" gets the first colour pair for text and badge. Every other
        // value, including null, gets the second pair, and each branch sets both so a recycled row
        // never keeps stale styling.
        if (dto.tradeState == "8") {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(activity, R.color.color_4fc137))
            holder.stateBadge.background = ContextCompat.getDrawable(activity, R.drawable.icon_bg_4fc137_border)
        } else {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(activity, R.color.color_ffd0b5))
            holder.stateBadge.background = ContextCompat.getDrawable(activity, R.drawable.icon_bg_ffd0b5_border)
        }
        // Codes "020", "022" and "050" share one style, while "024" and "143" each have their own.
        // Any other code, for example "030", falls to the last branch, and every branch sets both
        // text colour and background.
        if (dto.businessType == "020" || dto.businessType == "022" || dto.businessType == "050") {
            holder.businessTypeView.setTextColor(ContextCompat.getColor(activity, R.color.color_704b2b))
            holder.businessTypeView.background = ContextCompat.getDrawable(activity, R.drawable.icon_bg_ffead2_border)
        } else if (dto.businessType == "024") {
            holder.businessTypeView.setTextColor(ContextCompat.getColor(activity, R.color.color_634286))
            holder.businessTypeView.background = ContextCompat.getDrawable(activity, R.drawable.icon_bg_fcf2ff_border)
        } else if (dto.businessType == "143") {
            holder.businessTypeView.setTextColor(ContextCompat.getColor(activity, R.color.color_59816b))
            holder.businessTypeView.background = ContextCompat.getDrawable(activity, R.drawable.icon_gz)
        } else {
            holder.businessTypeView.setTextColor(ContextCompat.getColor(activity, R.color.color_13a99b))
            holder.businessTypeView.background = ContextCompat.getDrawable(activity, R.drawable.icon_bg_e3faf8_border)
        }
        // A new listener replaces the one left from the row's previous data on each bind.
        holder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) {
                    // adapterPosition is read at tap time instead of capturing i, so the reported
                    // index follows the row if it has moved since binding.
                    listener!!.onItemClick(holder.adapterPosition, v)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return bean.size
    }

    /**
     * Looks up the row's views once per inflated row, so binding never repeats findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container: LinearLayout = itemView.findViewById(R.id.ll_mygrouptradecontainer)
        val businessTypeView: TextView = itemView.findViewById(R.id.tv_businesstype)
        val portfolioNameView: TextView = itemView.findViewById(R.id.tv_pfname)
        val amountView: TextView = itemView.findViewById(R.id.tv_amount)
        val tradeStateView: TextView = itemView.findViewById(R.id.tv_tradestate)
        val applyDateView: TextView = itemView.findViewById(R.id.tv_applydate)
        val stateBadge: ImageView = itemView.findViewById(R.id.tv_state)
        val cancelIcon: ImageView = itemView.findViewById(R.id.iv_cancel)
    }
}
