/*
 * Lists policy documents with a title, an introduction, a format type and a date split into a
 * year-month part and a day part. Taps on a row go to the optional OnItemClickListener2 together
 * with the row's position.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.baselbf.util.DisclaimerFormatter
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.DocBean
import com.talroren.lbf.listener.OnItemClickListener2

class PolicyDynamicsAdapter(private val mContext: Context, private val docBeanList: List<DocBean>) : RecyclerView.Adapter<PolicyDynamicsAdapter.ViewHolder>() {

    /**
     * Can be set directly or through setOnItemClickListener; while it is null, taps are ignored.
     */
    var listener: OnItemClickListener2? = null

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_policy_dynamics, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = docBeanList[position]
        holder.titleText.text = bean.title
        holder.introText.text = bean.introduction
        holder.typeFormatText.text = bean.typeFormat

        val lastModifiedTime = bean.lastModifiedTime
        // 前 7 位显示为年月，第 9、10 位显示为日
        if (DisclaimerFormatter.isNotEmpty(lastModifiedTime) && lastModifiedTime.length >= 10) {
            holder.yearMonthText.text = lastModifiedTime.substring(0, 7).replace("-", "/")
            holder.dayText.text = lastModifiedTime.substring(8, 10)
        }
        holder.rootLayout.setOnClickListener {
            // The third argument is always an empty string here, so only the position identifies
            // the tapped document.
            listener?.run { onItemClick(holder.adapterPosition, it, "") }
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val yearMonthText: TextView = itemView.findViewById(R.id.yearMonthText)
        val dayText: TextView = itemView.findViewById(R.id.dayText)
        val typeFormatText: TextView = itemView.findViewById(R.id.typeFormatText)
        val titleText: TextView = itemView.findViewById(R.id.docTitleText)
        val introText: TextView = itemView.findViewById(R.id.introText)
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.rootLayout)
    }

    override fun getItemCount(): Int {
        return docBeanList.size
    }

}
