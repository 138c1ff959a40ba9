/*
 * Shows position-change records as an accordion in a RecyclerView, each with its date and reason
 * in a header and its items in a nested detail list. Only the row at selectedPosition shows its
 * detail area and an up arrow. A tap on a header stores that row's index and redraws the whole
 * list, so the open row closes and the tapped one opens. selectedPosition starts at 0, so the
 * first record is open when the list first appears.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syreno.libs.utils.TextViewUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.investmentadvice.response.RespProductFundChangeList
import com.talroren.library.util.log.Logger

/**
 * 基金类型调仓记录适配器
 */
class StrategyPositionModifyAdapter(
        private val context: Context,
        private val productFundChangeBeans: List<RespProductFundChangeList.ProductFundChangeBean>) : RecyclerView.Adapter<StrategyPositionModifyAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = productFundChangeBeans.get(position)
        holder.dateView.text = bean.date
        // The reason is passed to TextViewUtils.setText together with the number 5.
        TextViewUtils.setText(holder.reasonView, bean.reason, 5)
        // A record with no items is only logged here, and this call sets no detail list, expand
        // state or header click handler for it.
        if (bean.items == null) {
            Logger.log("StrategyPositionModifyAdapter", "第" + position + "个调仓列表为空")
            return
        }
        val fundTypeBeans = bean.items
        // Each bind builds a new nested adapter and layout manager, so the detail list shows the
        // items of the record now bound to this holder.
        val adapter = FundTypePositionChangeDetailAdapter(context, fundTypeBeans)
        val layoutManager = LinearLayoutManager(context)
        holder.detailList.layoutManager = layoutManager
        holder.detailList.adapter = adapter
        if (position == selectedPosition) {
            holder.detailContainer.visibility = View.VISIBLE
            holder.arrowIcon.setBackgroundResource(R.drawable.icon_arrow_up)
        } else {
            holder.detailContainer.visibility = View.GONE
            holder.arrowIcon.setBackgroundResource(R.drawable.icon_arrow_down)
        }
        holder.headerLayout.setOnClickListener {
            // adapterPosition is read when the tap happens rather than the bind-time position, so
            // the stored index follows the row if it has moved since binding.
            setSelectedPosition(holder.adapterPosition)
            // The full refresh is needed so that every bound row checks its visibility and arrow
            // again against the new selection.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_fund_type_position_change_header, parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Index of the one expanded row. It is not checked against the list size, so a value past the
     * end leaves every row closed.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun getItemCount(): Int {
        return productFundChangeBeans.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView
        val arrowIcon: ImageView
        val headerLayout: RelativeLayout
        val reasonView: TextView
        val actionLayout: RelativeLayout
        val detailList: RecyclerView
        val detailContainer: LinearLayout

        init {
            this.headerLayout = itemView.findViewById(R.id.rl_header)
            this.dateView = itemView.findViewById(R.id.tv_date) as TextView
            arrowIcon = itemView.findViewById(R.id.iv_arrow) as ImageView
            reasonView = itemView.findViewById(R.id.tv_adjustment_reason) as TextView
            actionLayout = itemView.findViewById(R.id.rl_action)
            detailList = itemView.findViewById(R.id.list_detail)
            detailContainer = itemView.findViewById(R.id.ll_container_detail)
        }
    }
}
