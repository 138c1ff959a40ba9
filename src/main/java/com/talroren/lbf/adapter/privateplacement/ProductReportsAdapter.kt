/*
 * Lists product reports by title and opens the tapped report in the in-app web view. Each bind
 * sets the title and a click listener. The listener turns the report URL into an absolute link and
 * passes it, with the encoded title, to WebNavigator.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.bean.publics.ReportBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.web.WebNavigator

class ProductReportsAdapter(internal val mContext: ViewActivity, private val data: List<ReportBean>) : RecyclerView.Adapter<ProductReportsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = data[position]

        holder.titleView.text = report.label

        // The link is worked out at tap time from the ReportBean captured for this row. There is
        // no fallback field and no empty check.
        holder.itemLayout.setOnClickListener {
            var url = report.url
            // A URL without an "http" prefix is encoded and appended to ClientInfo's baseUrl. For
            // example, "r/1.pdf" becomes baseUrl + encode("r/1.pdf").
            if (!report.url.startsWith("http")) {
                url = ClientInfo.getInstance().baseUrl + ClickUtils.encode(report.url)
            }

            WebNavigator.open(mContext, url, ClickUtils.encode(report.label))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(mContext).inflate(R.layout.item_ppproduct_reports, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        internal val itemLayout: LinearLayout = itemView.findViewById(R.id.ll_ppproduct_protocol)
        internal val titleView: TextView = itemView.findViewById(R.id.tv_title)
    }
}
