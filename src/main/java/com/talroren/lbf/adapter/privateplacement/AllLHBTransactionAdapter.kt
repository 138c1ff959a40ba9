/*
 * Lists TransactionTradeBean records as trade rows, taking the fund name, amount, state and date
 * preformatted from each bean. For each row, binding decides whether the detail arrow shows,
 * whether a cancel icon appears and which color the state text uses. Rows whose business type is
 * in CommonKeys.businessType_noDetail hide the arrow. A click on a whole row is forwarded to an
 * optional OnItemClickListener together with the row's current adapter position.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.baselbf.common.CommonKeys
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.publics.TransactionTradeBean
import com.talroren.lbf.listener.OnItemClickListener

class AllLHBTransactionAdapter(private val mContext: ViewActivity, private val data: List<TransactionTradeBean>) :
        RecyclerView.Adapter<AllLHBTransactionAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val layout: LinearLayout
        val fundNameView: TextView
        val valueView: TextView
        val tradeStateView: TextView
        val tradeDateView: TextView
        val arrowView: ImageView
        val cancelView: ImageView


        init {
            layout = itemView.findViewById(R.id.allTradeLayout)
            fundNameView = itemView.findViewById(R.id.allTradeFundNameText)
            valueView = itemView.findViewById(R.id.allTradeValueText)
            tradeStateView = itemView.findViewById(R.id.allTradeState)
            tradeDateView = itemView.findViewById(R.id.allTradeDateText)
            arrowView = itemView.findViewById(R.id.allTradeArrowView)
            cancelView = itemView.findViewById(R.id.allTradeCancelView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.fundNameView.text = bean.fundNameFormat
        holder.valueView.text = bean.valueFormat
        holder.tradeStateView.text = bean.tradeStateFormat
        holder.tradeDateView.text = bean.tradeDateFormat

        // Both branches set visibility because views are recycled; setting only one state would
        // leave the arrow state of an earlier row.
        if (CommonKeys.businessType_noDetail.contains(bean.businessType)) {
            holder.arrowView.visibility = View.GONE
        } else {
            holder.arrowView.visibility = View.VISIBLE
        }
        // The GONE branch matters for recycling, because without it a row reused from a cancelled
        // trade would keep showing the cancel icon.
        if (bean.cancel) {
            holder.cancelView.visibility = View.VISIBLE
            holder.cancelView.background = ContextCompat.getDrawable(mContext, R.drawable.ic_transaction_cancel)
        } else {
            holder.cancelView.visibility = View.GONE
        }
        // Only a tradeState of exactly "0" gets the first color, and any other value, null
        // included, gets the second.
        if ("0" == bean.tradeState) {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3574FF))
        } else {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_33CCB8))
        }
        holder.layout.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound, so the
            // index stays right if rows shift after binding. It is NO_POSITION (-1) while the row
            // is being removed.
            listener?.onItemClick(holder.adapterPosition, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.listitem_trade_all, parent, false)
        )
    }

    override fun getItemCount() = data.size

    /**
     * Returns the same list the adapter binds, so a listener can map a clicked position back to
     * its bean.
     */
    fun getData() = data

    fun setListener(itemListener: OnItemClickListener?) {
        listener = itemListener
    }

    fun getListener() = listener

}
