/*
 * Shows a list of LabelBean entries as selectable rows. The row at selectedPosition gets
 * selectedBackground and selectedTextColor, and every other row gets a white background and grey
 * text. When showMoreEntry is set, the row at index 4 shows moreText and its arrow view instead of
 * its label. A tap only reports the adapter position to the listener and never changes
 * selectedPosition, so the caller must update it and notify the adapter to move the highlight.
 */
package com.talroren.lbf.adapter.privateplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.listener.OnItemClickListener2

/**
 * showMoreEntry is fixed at construction, while moreText and the selection colours can be
 * reassigned, but only rows bound afterwards use the new values.
 */
class SelectDateAdapter(
    mContext: Context,
    mShowList: List<LabelBean>,
    private val showMoreEntry: Boolean
) : RecyclerView.Adapter<SelectDateAdapter.ViewHolder>() {
    /**
     * Defaults to 0, so the first row is highlighted until the caller changes this value.
     */
    var selectedPosition = 0
    var listener: OnItemClickListener2? = null

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }
    private val context: Context = mContext
    val items: List<LabelBean> = mShowList

    var moreText = "更多"
    var selectedTextColor = R.color.color_F85956
    var selectedBackground = R.drawable.bg_label_bule

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.getLabelView().text = item.label
        holder.getArrowView().visibility = View.GONE
        // The index is fixed at 4, whatever the list holds: with six items, the fifth row shows
        // moreText and its own label is not shown.
        if (showMoreEntry && position == 4) {
            holder.getLabelView().text = moreText
            holder.getArrowView().visibility = View.VISIBLE
        }
        if (position == selectedPosition) {
            holder.getContainerLayout().background =
                ContextCompat.getDrawable(context, selectedBackground)
            holder.getLabelView().setTextColor(
                ContextCompat.getColor(context, selectedTextColor)
            )
        } else {
            // A colour resource passed to getDrawable comes back as a plain colour drawable, which
            // clears any earlier selected background on a recycled holder.
            holder.getContainerLayout().background = ContextCompat.getDrawable(context, R.color.white)
            holder.getLabelView().setTextColor(
                ContextCompat.getColor(context, R.color.color_757575)
            )
        }
        // With a single item, index 0 is also the last index, so its divider is hidden.
        if (position == items.size - 1) {
            holder.getDividerView().visibility = View.GONE
        } else {
            holder.getDividerView().visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_item_label_rl, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so the click handler can read the adapter's items and listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val arrowView: TextView = itemView.findViewById(2131364647)
        private val containerLayout: ImageView = itemView.findViewById(com.umeng.umlink.R.id.image)
        private val labelView: RelativeLayout = itemView.findViewById(R.id.container)
        private val dividerView: View = itemView.findViewById(R.id.line)

        init {
            labelView.setOnClickListener { v ->
                if (!CheckUtils.isEmpty(items) && adapterPosition > -1 && adapterPosition < items.size) {
                    if (listener != null) listener!!.onItemClick(
                        adapterPosition,
                        v,
                        ""
                    )
                }
            }
        }

        /**
         * The getters return different fields than their names: getArrowView returns the
         * ImageView, getContainerLayout returns the RelativeLayout that takes clicks, and
         * getLabelView returns the TextView.
         */
        fun getArrowView() = containerLayout
        fun getContainerLayout() = labelView
        fun getLabelView() = arrowView
        fun getDividerView() = dividerView
    }
}
