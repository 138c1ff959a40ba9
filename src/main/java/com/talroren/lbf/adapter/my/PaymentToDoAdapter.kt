/*
 * Binds pending payment rows from PPTradingParticularsBean, showing fund name, amount, channel
 * and, when present, a token with an optional tag. Each bind sets every visibility it touches, so
 * recycled holders carry nothing over from earlier rows. A tap on the action area hands the row's
 * bean to onClickListener, which must be assigned before the first tap.
 */
package com.talroren.lbf.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean
import com.talroren.lbf.util.ClickUtils

/**
 * 支付待办
 */
class PaymentToDoAdapter(private val context: Context, private val list: List<PPTradingParticularsBean>) :
    RecyclerView.Adapter<PaymentToDoAdapter.ViewHolder>() {
    /**
     * 列表点击事件
     */
    lateinit var onClickListener: OnPaymentClickListener

    /**
     * 列表点击事件
     */
    interface OnPaymentClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(bean: PPTradingParticularsBean?)
    }

    /**
     * 定义ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder; the !! fails at creation if the layout lacks any of
         * these ids.
         */
        val fundNameText = itemView.findViewById<TextView>(R.id.fundNameText)!!
        val amountText = itemView.findViewById<TextView>(R.id.amountText)!!
        val tagText = itemView.findViewById<TextView>(R.id.tagText)!!
        val channelText = itemView.findViewById<TextView>(R.id.channelText)!!
        val tokenText = itemView.findViewById<TextView>(R.id.tokenText)!!
        val tokenContainer = itemView.findViewById<LinearLayout>(R.id.tokenContainer)!!
        val actionContainer = itemView.findViewById<LinearLayout>(R.id.actionContainer)!!
        val dividerView = itemView.findViewById<View>(R.id.dividerView)!!
    }

    /**
     * 更新子项
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space but draws
        // nothing; with 3 rows only position 2 hides it.
        if (position == list.size - 1) {
            holder.dividerView.visibility = View.INVISIBLE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }

        holder.fundNameText.text = bean.fundName
        holder.amountText.text = bean.amountFormat
        // The token text is set even when its container ends up hidden below.
        holder.tokenText.text = bean.token
        // An empty token or the placeholder "--" hides the whole token block.
        if (ClickUtils.isEmpty(bean.token) || bean.token == "--") {
            holder.tokenContainer.visibility = View.GONE
        } else {
            holder.tokenContainer.visibility = View.VISIBLE
        }
        // Shows the tag only when the row has a token and its assetType is "11"; otherwise the
        // tag is hidden, so a recycled holder never keeps a stale tag.
        if (ClickUtils.isEmpty(bean.token) || !("11" == bean.assetType)) {
            holder.tagText.visibility = View.GONE
        } else {
            holder.tagText.visibility = View.VISIBLE
        }

        holder.channelText.text = bean.channelInfo
        // Rebound on every bind so the lambda captures this row's bean and checks onClickListener
        // at tap time.
        holder.actionContainer.setOnClickListener(View.OnClickListener {
            if (ClickUtils.isEmpty(onClickListener)) {
                return@OnClickListener
            }
            onClickListener.onItemClick(bean)
        })
    }

    /**
     * 加载子项
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_accout_payment_to_do, parent, false)
        return ViewHolder(view)
    }

    /**
     * 数量
     */
    override fun getItemCount(): Int = list.size
}
