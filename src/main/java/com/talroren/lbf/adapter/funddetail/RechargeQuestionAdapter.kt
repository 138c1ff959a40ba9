/*
 * Lists LabelBean labels as tappable rows and reports each tap to an optional OnItemClickListener2
 * set through setListener. The listener receives the holder's current adapter position, the
 * clicked view and an empty string.
 */
package com.talroren.lbf.adapter.funddetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.listener.OnItemClickListener2

/**
 * 用户问题
 */
class RechargeQuestionAdapter(
    private val context: Context,
    val labelList: List<LabelBean>
) : RecyclerView.Adapter<RechargeQuestionAdapter.ViewHolder>() {

    /**
     * Stays null until setListener is called, and taps made before then are dropped.
     */
    private var listener: OnItemClickListener2? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = labelList[position]
        holder.labelView.text = bean.label
        // The position is read at click time rather than bind time. The tap is ignored when the
        // position is NO_POSITION (-1) or at or past the end of labelList, which can happen while
        // the row is being removed.
        holder.container.setOnClickListener { view ->
            if (holder.adapterPosition > -1 && holder.adapterPosition < labelList.size) {
                listener?.onItemClick(holder.adapterPosition, view, "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recharge_label, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return labelList.size
    }

    fun setListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.container)
        val labelView: TextView = itemView.findViewById(R.id.labelText)
        private val arrowView: ImageView = itemView.findViewById(R.id.arrowImage)
    }
}
