/*
 * Lists document titles and reports a tap on a row to an optional OnItemClickListener2, passing
 * the row's adapter position and the tapped view.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.DocBean
import com.talroren.lbf.listener.OnItemClickListener2

class InvestDocAdapter(private val context: Context, docList: List<DocBean>) :
    RecyclerView.Adapter<InvestDocAdapter.ViewHolder>() {
    private val docs = docList

    /**
     * Stays null until a listener is set. While it is null, taps do nothing.
     */
    var listener: OnItemClickListener2? = null

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doc = docs[position]
        holder.titleView.text = doc.title
        // The click reads holder.adapterPosition at tap time rather than the position bound here,
        // so it reflects where the row sits when tapped. The third argument is always an empty
        // string.
        holder.layout.setOnClickListener {
            if (null != listener) {
                listener!!.onItemClick(holder.adapterPosition, it, "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_invest_doc, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return docs.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.layout_root)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
    }
}
