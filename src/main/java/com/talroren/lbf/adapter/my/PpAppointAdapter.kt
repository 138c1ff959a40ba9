/*
 * Binds appointment rows, styling the action button by whether buying is open and picking the time
 * label from the appointment window. Tapping the button opens the private-placement purchase
 * screen through ActivityNavigator, passing the fund code and appointment details in a Bundle. The
 * adapter has no click callback of its own; navigation happens inside the listener set at bind
 * time.
 */
package com.talroren.lbf.adapter.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.baselbf.util.CheckUtils
import com.talroren.baselbf.date.DateUtils
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.my.account.AccountTradeAppointBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.view.ViewSubmittButton

/**
 * 预约列表适配器
 */
class PpAppointAdapter(val context: Context, private val list: List<AccountTradeAppointBean>) :
    RecyclerView.Adapter<PpAppointAdapter.ViewHolder>() {
    /**
     * 定义ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fundNameText = itemView.findViewById<TextView>(R.id.fundNameText)!!
        val timeText = itemView.findViewById<TextView>(R.id.timeText)!!
        val actionButton = itemView.findViewById<ViewSubmittButton>(R.id.actionButton)!!
    }

    /**
     * 更新子项
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.fundNameText.text = bean.fundName
        // Open rows get the red, focusable button and the end time; closed rows get the grey,
        // non-focusable button and a label that depends on the start time.
        if (bean.isBuy) {
            holder.actionButton.isFocusable = true
            holder.actionButton.background = ContextCompat.getDrawable(context, R.drawable.shape_btn_solid_red_r2)
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.timeText.text = "截止到" + bean.apptEndTimeFormat
        } else {
            holder.actionButton.isFocusable = false
            holder.actionButton.background = ContextCompat.getDrawable(context, R.drawable.shape_btn_solid_f4f8fa_r2)
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_4E556F))
            // 当前日期与开始日期做对比
            val dateStart = DateUtils.parseDate(DateUtils.DEFAULT_FORMAT, bean.apptStartTime)
            // compareTo counts an equal time as started; a start one day ahead gives a negative
            // result, so the start time with the order-available text is shown instead.
            val date = DateUtils.currentDate()
            // 开始日期为空或已到开始日期时显示截止时间
            if (CheckUtils.isEmpty(dateStart) || date.compareTo(dateStart) >= 0) {
                holder.timeText.text = "截止到" + bean.apptEndTimeFormat
            } else {
                holder.timeText.text = bean.apptStartTimeFormat + "可下单"
            }
        }

        // The listener is attached to every row whatever isBuy is, and it reads the bean only when
        // tapped.
        holder.actionButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("PRODUCT_CODE", ClickUtils.toSafeString(bean.fundCode))
            // Only appointment types "2" and "3" carry a planned amount; other types leave
            // planAmount out of the Bundle entirely.
            if (bean.appointType == "2" || bean.appointType == "3") {
                bundle.putString("planAmount", ClickUtils.toSafeString(bean.planAmount))
            }
            // These keys use mixed case and must match the keys the purchase screen reads from its
            // Bundle.
            bundle.putString("appoint_Type", ClickUtils.toSafeString(bean.appointType))
            bundle.putString("appoint_Id", ClickUtils.toSafeString(bean.appointId))
            ActivityNavigator.startActivityWithBundle(context, "com.talroren.lbf.activity.privateplacement.PPlacementBuyActivity", bundle)
        }
    }

    /**
     * 加载子项
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pp_appoint_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * 数量
     */
    override fun getItemCount(): Int = list.size
}
