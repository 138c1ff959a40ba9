package com.talroren.lbf.adapter.my

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.activity.my.basicdata.act.PPToDoActivity
import com.talroren.lbf.bean.publics.PPToDoBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils

/**
 * 私募基金待办
 */
class PPToDoAdapter(
    private val context: Context,
    private val list: List<PPToDoBean>,
    private val toDoType: PPToDoActivity.ToDoType
) : RecyclerView.Adapter<PPToDoAdapter.ViewHolder>() {
    /**
     * 列表点击事件
     */
    lateinit var onClickListener: OnToDoClickListener

    /**
     * 列表点击事件
     */
    interface OnToDoClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(bean: PPToDoBean?)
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
        val statusText = itemView.findViewById<TextView>(R.id.statusText)!!
        val actionContainer = itemView.findViewById<RelativeLayout>(R.id.actionContainer)!!
        val actionText = itemView.findViewById<TextView>(R.id.actionText)!!
        val dividerView = itemView.findViewById<View>(R.id.dividerView)!!
        val failText = itemView.findViewById<TextView>(R.id.failText)!!
    }

    /**
     * 更新子项
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // The first row has no divider above it and all later rows show one; it is reset on each
        // bind because holders are recycled.
        if (position == 0) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }
        holder.fundNameText.text = bean.fundName
        // 回访待办
        if (toDoType == PPToDoActivity.ToDoType.ReturnVisit) {
            // Failure text belongs only to contract rows, so it is hidden here in case this holder
            // last showed one.
            holder.failText.visibility = View.GONE
            holder.actionText.setTextColor(ContextCompat.getColor(context, R.color.white))
            // isAccess picks the active button style with states "1" and "3", otherwise the greyed
            // style with states "0" and "2".
            if (bean.isAccess) {
                holder.actionText.background = ContextCompat.getDrawable(context, R.drawable.shape_solid_fb5727_round)
                holder.actionText.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                holder.statusText.visibility = View.VISIBLE
                // State "1" shows a deadline, "3" a prompt to finish soon, and any other state
                // hides the status line.
                when (bean.state) {
                    "1" -> {
                        val statusString =
                            SpannableString("最晚请于" + bean.lastCompleteTimeFormat + "前完成回访!")
                        val greenSpan: ForegroundColorSpan =
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_0DB17B))
                        // The span starts at 4, the length of the fixed prefix, and covers exactly
                        // the time text; a 10-character time is coloured from index 4 to 14,
                        // leaving the suffix plain.
                        statusString.setSpan(greenSpan, 4, 4 + bean.lastCompleteTimeFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        holder.statusText.text = statusString
                    }
                    "3" -> {
                        holder.statusText.text = "请您尽快完成回访"
                    }
                    else -> {
                        holder.statusText.visibility = View.GONE
                    }
                }
            } else {
                holder.actionText.background = ContextCompat.getDrawable(context, R.drawable.shape_solid_dadbda_round)
                holder.actionText.setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC))
                // Without access the status line is shown only for state "0" (time left until the
                // cooling-off period ends) and state "2" (deadline); any other state hides it.
                when (bean.state) {
                    "0" -> {
                        holder.statusText.visibility = View.VISIBLE
                        holder.statusText.text = "冷静期结束后可回访，离冷静期结束还有" + bean.remainTimeFormat
                    }
                    "2" -> {
                        holder.statusText.visibility = View.VISIBLE
                        val statusString =
                            SpannableString("最晚请于" + bean.lastCompleteTimeFormat + "前完成回访")
                        val greenSpan: ForegroundColorSpan =
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_0DB17B))
                        // Same offset rule as the accessible deadline text; this message just
                        // lacks the trailing exclamation mark.
                        statusString.setSpan(greenSpan, 4, 4 + bean.lastCompleteTimeFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        holder.statusText.text = statusString
                    }
                    else -> {
                        holder.statusText.visibility = View.GONE
                    }
                }
            }
            holder.actionText.text = "进入回访"
            holder.actionContainer.setOnClickListener(View.OnClickListener {
                if (ClickUtils.isEmpty(onClickListener)) {
                    return@OnClickListener
                }
                // Rows without access still get a listener but ignore taps, so the greyed button
                // does nothing.
                if (bean.isAccess) {
                    onClickListener.onItemClick(bean)
                }
            })
        }
        // 合同待办
        else {
            // Status text belongs to return-visit rows, so it is hidden; failText is made visible
            // because a return-visit bind may have hidden it on this recycled holder.
            holder.statusText.visibility = View.GONE
            holder.failText.visibility = View.VISIBLE
            holder.failText.text = "签约失败"
            holder.actionText.text = "重新签署"
            holder.actionContainer.setOnClickListener(View.OnClickListener {
                if (ClickUtils.isEmpty(onClickListener)) {
                    return@OnClickListener
                }
                onClickListener.onItemClick(bean)
            })
        }
    }

    /**
     * 加载子项
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_pp_to_do, parent, false)
        return ViewHolder(view)
    }

    /**
     * 数量
     */
    override fun getItemCount(): Int = list.size
}
