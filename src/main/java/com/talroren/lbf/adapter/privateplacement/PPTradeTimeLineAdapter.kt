/*
 * Draws a vertical trade timeline. Each step has a dot, connector lines above and below it, a
 * description and an optional date. onBindViewHolder does two things. First, it shapes the
 * connectors by the row's place in the list: it trims the outer ends of the first and last rows.
 * Second, it styles the row by comparing its position with the selectedPosition given at
 * construction. Earlier steps are drawn as finished, the selected step is highlighted, and later
 * steps are drawn as upcoming.
 */
package com.talroren.lbf.adapter.privateplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talroren.baselbf.util.DisclaimerFormatter
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.TimeLineBean
import com.talroren.lbf.util.DensityUtils

class PPTradeTimeLineAdapter(private val mContext: Context, private val mShowList: List<TimeLineBean.TimeLineListBean>, private val selectedPosition: Int) : RecyclerView.Adapter<PPTradeTimeLineAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeLineBean = mShowList[position]
        // In the first row the bottom-line view is hidden and the top-line view is kept. That view
        // gets weight 1, and the dot is pushed down by 12dp. A list of one row takes this branch,
        // because position 0 is tested before size - 1.
        if (position == 0) {
            holder.bottomLine.visibility = View.GONE
            holder.topLine.visibility = View.VISIBLE
            val params = holder.dot.layoutParams as LinearLayout.LayoutParams
            // DensityUtils.dp2px turns 12dp into pixels for the current screen density.
            params.topMargin = DensityUtils.dp2px(mContext, 12.toFloat())
            val topParams = holder.topLine.layoutParams as LinearLayout.LayoutParams
            topParams.weight = 1f
        } else if (position == mShowList.size - 1) {
            holder.bottomLine.visibility = View.VISIBLE
            holder.topLine.visibility = View.GONE
            val bottomParams = holder.bottomLine.layoutParams as LinearLayout.LayoutParams
            bottomParams.weight = 1f
            val dotParams = holder.dot.layoutParams as LinearLayout.LayoutParams
            dotParams.bottomMargin = DensityUtils.dp2px(mContext, 12.toFloat())
        } else {
            holder.bottomLine.visibility = View.VISIBLE
            holder.topLine.visibility = View.VISIBLE
        }
        // Rows after the selected step use the "next" drawables, a fully opaque dot and grey text.
        // For example, with selectedPosition 2, rows 3 and up land here.
        if (selectedPosition < position) {
            holder.bottomLine.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_next)
            holder.topLine.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_next)
            holder.dot.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_dot_next)
            holder.dot.alpha = 1f
            holder.describeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            holder.dateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        } else if (selectedPosition == position) {
            holder.bottomLine.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline)
            holder.topLine.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline)
            holder.dot.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_dot)
            holder.dot.alpha = 1f
            holder.describeView.setTextColor(ContextCompat.getColor(mContext, R.color.mainThemeBlue))
            holder.dateView.setTextColor(ContextCompat.getColor(mContext, R.color.mainThemeBlue))
        } else if (selectedPosition > position) {
            holder.bottomLine.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_finished)
            holder.topLine.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_finished)
            holder.dot.background = ContextCompat.getDrawable(mContext, R.drawable.selector_trade_timeline_dot)
            holder.dot.alpha = 0.7f
            holder.describeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            holder.dateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }
        // The description is written only when DisclaimerFormatter reports it as non-empty.
        if (!DisclaimerFormatter.isEmpty(timeLineBean.describe)) {
            holder.describeView.text = timeLineBean.describe
        }
        // The date row collapses when getDateFormat() gives an empty value.
        if (!DisclaimerFormatter.isEmpty(timeLineBean.getDateFormat())) {
            holder.dateView.visibility = View.VISIBLE
            holder.dateView.text = timeLineBean.getDateFormat()
        } else {
            holder.dateView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_timeline, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val bottomLine: ImageView = itemView.findViewById(R.id.iv_line_bottom)
        internal val dot: ImageView = itemView.findViewById(R.id.iv_point)
        internal val topLine: ImageView = itemView.findViewById(R.id.iv_line_top)
        internal val describeView: TextView = itemView.findViewById(R.id.tv_name)
        internal val dateView: TextView = itemView.findViewById(R.id.tv_date)

    }
}
