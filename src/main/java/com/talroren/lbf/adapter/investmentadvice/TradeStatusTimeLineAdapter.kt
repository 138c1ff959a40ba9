/*
 * Draws a vertical timeline of trade steps, one row per TradeScheduleBean, each with a dot between
 * a top and a bottom connector line, plus a title and a time. onBindViewHolder first shapes the
 * ends of the timeline by position, then colours the lines, dot and text by the bean's active
 * code, and last fills in the text. The first row hides its top line and the last row hides its
 * bottom line, so connectors appear only between steps.
 */
package com.talroren.lbf.adapter.investmentadvice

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
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeScheduleBean
import com.talroren.lbf.util.DensityUtils

/**
 * 交易状态时间轴适配器
 */
class TradeStatusTimeLineAdapter(private val context: Context, private val schedules: List<TradeScheduleBean>) : RecyclerView.Adapter<TradeStatusTimeLineAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = schedules[position] as TradeScheduleBean
        // 设置第一个点和最后一个点的外部空间
        if (position == 0) {
            holder.topLine.visibility = View.GONE
            holder.bottomLine.visibility = View.VISIBLE

            // The first dot is pushed down 12dp and the bottom line takes the remaining height
            // through weight 1, so the line starts below the dot and runs to the row's end.
            val linearLayoutParams1 = holder.dot.getLayoutParams() as LinearLayout.LayoutParams
            linearLayoutParams1.topMargin = DensityUtils.dp2px(context, 12f)
            val layoutParams = holder.bottomLine.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.weight = 1f
        } else if (position == schedules.size - 1) {
            holder.topLine.visibility = View.VISIBLE
            holder.bottomLine.visibility = View.GONE

            // This mirrors the first row: the top line fills the space above, and a 12dp bottom
            // margin lifts the dot off the row's end.
            val linearLayoutParams = holder.topLine.getLayoutParams() as LinearLayout.LayoutParams
            linearLayoutParams.weight = 1f
            val linearLayoutParams1 = holder.dot.getLayoutParams() as LinearLayout.LayoutParams
            linearLayoutParams1.bottomMargin = DensityUtils.dp2px(context, 12f)
        } else {
            // Middle rows show both connectors so the line runs unbroken through the step.
            holder.topLine.visibility = View.VISIBLE
            holder.bottomLine.visibility = View.VISIBLE
        }


        // active is a code: 0 gives grey dotted lines and the start dot at full opacity, 1 gives
        // blue dotted lines and the finished dot at 0.7 alpha, and 2 gives red bars, the finished
        // dot and red title and time text. Any other value changes none of these views.
        when (bean.active) {
            0 -> {
                holder.topLine.setBackground(ContextCompat.getDrawable(context, R.drawable.dot_line_grey))
                holder.bottomLine.setBackground(ContextCompat.getDrawable(context, R.drawable.dot_line_grey))
                holder.dot.background = ContextCompat.getDrawable(context, R.drawable.trade_step_start)
                // 设置透明度
                holder.dot.alpha = 1.0f
                // 标题
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.deep_grey0_color))
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.deep_grey0_color))
            }
            1 -> {
                holder.topLine.setBackground(ContextCompat.getDrawable(context, R.drawable.dot_line_blue))
                holder.bottomLine.setBackground(ContextCompat.getDrawable(context, R.drawable.dot_line_blue))
                holder.dot.background = ContextCompat.getDrawable(context, R.drawable.trade_step_over)
                // 设置透明度
                holder.dot.alpha = 0.7f
                // 标题
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.deep_grey0_color))
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.deep_grey0_color))
            }
            2 -> {
                holder.topLine.setBackground(ContextCompat.getDrawable(context, R.drawable.red_rectangle))
                holder.bottomLine.setBackground(ContextCompat.getDrawable(context, R.drawable.red_rectangle))
                holder.dot.background = ContextCompat.getDrawable(context, R.drawable.trade_step_over)
                // 设置透明度
                holder.dot.alpha = 1.0f
                // 标题
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.red0_color))
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.red0_color))
            }
        }
        // Title and time are set only when DisclaimerFormatter.isEmpty reports them non-empty, so
        // an empty value leaves the view's current text in place.
        if (!DisclaimerFormatter.isEmpty(bean.title))
            holder.titleView.text = bean.title
        if (!DisclaimerFormatter.isEmpty(bean.time))
            holder.timeView.text = bean.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_trade_status_time_line, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return schedules.size
    }

    /**
     * The holder resolves its five views once, when it is created, so binding does no view
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topLine: ImageView
        val dot: ImageView
        val bottomLine: ImageView
        val titleView: TextView
        val timeView: TextView

        init {
            topLine = itemView.findViewById(R.id.iv_top_line) as ImageView
            dot = itemView.findViewById(R.id.iv_dot) as ImageView
            bottomLine = itemView.findViewById(R.id.iv_bottom_line) as ImageView
            titleView = itemView.findViewById(R.id.tv_title) as TextView
            timeView = itemView.findViewById(R.id.tv_time) as TextView
        }
    }
}
