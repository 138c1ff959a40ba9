/*
 * Shows a selectable list of share entries in login_model_layout rows, one share amount and bank
 * account per row. selectedPosition decides which row gets the checked drawable. A tap on another
 * row updates selectedPosition, reports the tap to the listener and rebinds the whole list.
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
import com.zenmeto.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.listener.OnItemClickListener2

class ShareChoiceAdapter(
    mContext: ViewActivity,
    data: MutableList<PPRedeemShareBean>
) : RecyclerView.Adapter<ShareChoiceAdapter.ViewHolder>() {
    private val context: ViewActivity = mContext
    private val shareList: List<PPRedeemShareBean> = data
    var selectedPosition = 0
    /**
     * The label is joined directly to shareFormat and the unit suffix, with no formatting helper
     * between them.
     */
    var label = "可卖出份额"
    private var listener: OnItemClickListener2? =null

    /**
     * Both setters write the same field, so the most recent call from either one replaces the
     * listener.
     */
    fun setListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }
    var selectedBackground = R.drawable.checked_icon

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shareList[position]
        // This text is set again on every bind, so changes to label only show on rows bound after
        // the change.
        holder.shareText.text = label + item.shareFormat + "份"
        holder.bankText.text = item.bankAccountFormat
        if (position == shareList.size - 1) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }
        if (selectedPosition == position) {
            holder.choiceIcon.background = ContextCompat.getDrawable(context, selectedBackground)
        } else {
            holder.choiceIcon.background =
                ContextCompat.getDrawable(context, R.drawable.check_bg_n)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.login_model_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return shareList.size
    }

    /**
     * Unlike ShareChoice1Adapter, the click handler is set once per holder and reads
     * adapterPosition at tap time, not a position captured during bind.
     */
    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val rootLayout = itemView.findViewById<LinearLayout>(R.id.rootLayout)
        val choiceIcon = itemView.findViewById<ImageView>(R.id.login_model_checkbox)
        val shareText = itemView.findViewById<TextView>(R.id.login_model_title)
        val bankText = itemView.findViewById<TextView>(R.id.login_model_desc)
        val dividerView = itemView.findViewById<View>(R.id.line)

        init {
            rootLayout.setOnClickListener {
                // A tap on the selected row is ignored, so no repeat callback is sent.
                if (adapterPosition != selectedPosition) {
                    selectedPosition = adapterPosition
                    if (listener != null) listener!!.onItemClick(
                        adapterPosition,
                        it,
                        ""
                    )
                    // A full refresh is needed because the row that was selected before must lose
                    // its checked drawable.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
