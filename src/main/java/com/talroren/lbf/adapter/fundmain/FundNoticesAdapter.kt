/*
 * Shows fund notices as rows with a title and a date, and opens a notice's content and title
 * through WebNavigator when its row is tapped. Rows are inflated from fragment_fund_notice_item2
 * using the adapter's own context property rather than the parent's.
 */
package com.talroren.lbf.adapter.fundmain

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.bean.fund.FundNoticeBean
import com.talroren.lbf.util.web.WebNavigator

/**
 * The context is lateinit and is not assigned in the shown code; creating a view before it is
 * set throws UninitializedPropertyAccessException. The notices list starts empty.
 */
class FundNoticesAdapter : RecyclerView.Adapter<FundNoticesAdapter.ViewHolder>() {
    private var notices: MutableList<FundNoticeBean> = mutableListOf()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_fund_notice_item2, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bean is captured per bind, so the click below always opens the notice currently
        // shown in this row.
        val bean = notices[position]
        holder.titleView.text = bean.title
        holder.dateView.text = bean.noticeDate
        // Both the body and the title are handed to WebNavigator, which receives the content
        // itself, not a link.
        holder.contentLayout.setOnClickListener { WebNavigator.openContent(context, bean.content, bean.title) }
    }

    override fun getItemCount(): Int {
        // Returns zero while the notices list is empty.
        return notices.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * The title is read from tv_fund_name in this layout; the casts fail if those ids hold
         * other view types.
         */
        val contentLayout: RelativeLayout = itemView.findViewById<View>(R.id.content) as RelativeLayout
        val titleView: TextView = itemView.findViewById<View>(R.id.tv_fund_name) as TextView
        val dateView: TextView = itemView.findViewById<View>(R.id.tv_date) as TextView
    }
}
