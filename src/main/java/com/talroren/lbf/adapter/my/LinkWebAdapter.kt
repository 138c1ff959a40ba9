/*
 * Lists LabelBean links as stacked rows. Each row shows the label on the left and, when tapped,
 * opens its value as a web page titled with the same label. Dividers are toggled by position, so
 * the block has a top line only above the first row and a line between each pair of consecutive
 * rows.
 */
package com.talroren.lbf.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.view.textview.TextLayout

class LinkWebAdapter(mContext: Context, data: List<LabelBean>) :
    RecyclerView.Adapter<LinkWebAdapter.ViewHolder>() {
    val context = mContext
    private val labels = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_distribution_weblink, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labelBean = labels[position]
        holder.textLayout.setLeftMsg(labelBean.label)
        // Each branch sets visibility explicitly because holders are recycled; dropping either
        // branch would leave a stale divider on a reused row.
        when (position) {
            0 -> {
                holder.topDivider.visibility = View.VISIBLE
            }
            else -> {
                holder.topDivider.visibility = View.GONE
            }
        }
        // With three labels, rows 0 and 1 show a bottom divider and row 2 hides it. A single label
        // gets the top divider and no bottom one.
        if (position == labels.size - 1) {
            holder.bottomDivider.visibility = View.GONE
        } else {
            holder.bottomDivider.visibility = View.VISIBLE
        }
        holder.container.setOnClickListener {
            WebNavigator.openWebWithTitle(context, labelBean.value, labelBean.label)
        }
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val container: LinearLayout = itemView.findViewById(R.id.container)
        val topDivider: View = itemView.findViewById(R.id.topDivider)
        val textLayout: TextLayout = itemView.findViewById(R.id.textLayout)
        val bottomDivider: View = itemView.findViewById(R.id.bottomDivider)
    }
}
