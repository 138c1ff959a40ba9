/*
 * Shows group titles as underlined rows and reports a tapped title through
 * OnTitleSelectedListener. Call setListener before the rows are bound, because a row bound without
 * a listener gets no click handler until it is bound again.
 */
package com.talroren.lbf.activity.my.banklimit

import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.net.RespQryBankListDesc

class BankLimitTitleAdapter(data: List<RespQryBankListDesc.ListInner>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnTitleSelectedListener? = null
    private val titles = data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            // Plain assignment sets the paint flags to underline only, dropping any other flags.
            holder.name.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            val item = titles[position]
            holder.name.text = item.title
            // With no listener, binding ends here and the row gets no click handler.
            if (null == listener) {
                return
            }
            holder.itemView.setOnClickListener {
                // The title text is passed on as given. The presenter gives each bank row this
                // same text as its group name, so getGroupPosition can use it to find the row.
                listener!!.onTitleSelected(item.title)
            }
        }

    }

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return TitleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_banklimi_t_item,
                parent,
                false
            )
        )
    }

    fun setListener(li: OnTitleSelectedListener) {
        listener = li
    }

    inner class TitleViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val name: TextView = itemView.findViewById(R.id.tv_t_name)
    }

    interface OnTitleSelectedListener {
        fun onTitleSelected(selectedName: String)
    }

}
