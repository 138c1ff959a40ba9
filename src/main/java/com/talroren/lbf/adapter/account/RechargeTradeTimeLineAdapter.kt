/*
 * Draws a vertical timeline of trade steps. Each row has a node icon, connecting lines above and
 * below, a description and an optional date. The connecting graphics appear only when there are at
 * least two steps. The row's position then decides which line segments show, so the line starts at
 * the first node and ends at the last.
 */
package com.talroren.lbf.adapter.account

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

class RechargeTradeTimeLineAdapter(private val context: Context, private val timeLineList: List<TimeLineBean.TimeLineListBean>) :
    RecyclerView.Adapter<RechargeTradeTimeLineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.aty_recharge_trade_detail_timeline, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = timeLineList[position]

        //时间轴
        if(timeLineList.size <= 1){
            // With zero or one step the whole icon-and-line column is hidden, since there is
            // nothing to connect.
            holder.container.visibility = View.GONE
        }else{
            holder.container.visibility = View.VISIBLE
            holder.nodeIcon.background  = ContextCompat.getDrawable(context, 2131623980)
            holder.bottomLine.background = ContextCompat.getDrawable(context, com.zenmeto.R.color.color_f5f5f5)

            // Example with three steps: position 0 keeps its top line invisible but still taking
            // space, and shows the bottom line. Position 1 shows both lines, and position 2 shows
            // the top and removes the bottom, giving one unbroken line.
            if(position == 0){
                holder.topLine.visibility = View.INVISIBLE
                holder.bottomLine.visibility = View.VISIBLE
            }else if(position == (timeLineList.size-1)){
                holder.topLine.visibility = View.VISIBLE
                holder.bottomLine.visibility = View.GONE
            }else{
                holder.topLine.visibility = View.VISIBLE
                holder.bottomLine.visibility = View.VISIBLE
            }
        }

        //describe
        if (!DisclaimerFormatter.isEmpty(bean.describe)) holder.describeView.text = bean.describe

        //dateFormat
        if(!DisclaimerFormatter.isEmpty(bean.dateFormat)){
            // An empty dateFormat hides the date view instead of leaving it blank, so rows without
            // a date take no space.
            holder.dateView.visibility = View.VISIBLE
            holder.dateView.text = bean.dateFormat
        }else{
            holder.dateView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return timeLineList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topLine:ImageView = itemView.findViewById(R.id.iv_top_line)
        val nodeIcon:ImageView = itemView.findViewById(R.id.iv_icon)
        val bottomLine:ImageView = itemView.findViewById(R.id.iv_bottom_line)
        val describeView: TextView = itemView.findViewById(R.id.tv_describe)
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        val container: LinearLayout = itemView.findViewById(R.id.ll_timeline_container)
    }
}
