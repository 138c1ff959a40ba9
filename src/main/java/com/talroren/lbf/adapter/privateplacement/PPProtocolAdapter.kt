/*
 * Shows a list of labelled protocol entries, each opening a web page when tapped.
 * onCreateViewHolder inflates one row layout, and ViewHolder looks up its views once per row.
 * onBindViewHolder then fills the label, sets the dividers from where the row sits in the list,
 * and attaches a click listener. The listener works out the link from the row's LabelBean and
 * hands it to WebNavigator with the hosting ViewActivity.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.view.textview.TextLayout

class PPProtocolAdapter(internal val mContext: ViewActivity, private val data: List<LabelBean>) : RecyclerView.Adapter<PPProtocolAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: PPProtocolAdapter.ViewHolder, position: Int) {
        val label = data[position]
        holder.labelLayout.setLeftMsg(label.label)


        // The top divider shows only on the first and last rows. For a list of 3, rows 0 and 2 get
        // it and row 1 does not.
        if (position == 0 || position == data.size - 1) {
            holder.topDivider.visibility = View.VISIBLE
        } else {
            holder.topDivider.visibility = View.GONE
        }
        // The bottom divider is hidden on the last two rows. For size 3, only row 0 keeps it. For
        // size 1, the first test fails on the size check and the next one hides it for row 0.
        if (data.size >= 2 && position == data.size - 2) {//倒数第二个
            holder.bottomDivider.visibility = View.GONE
        } else if (position == data.size - 1) {
            holder.bottomDivider.visibility = View.GONE
        } else {
            holder.bottomDivider.visibility = View.VISIBLE
        }
        holder.itemLayout.setOnClickListener {
            // label.value is the fallback when label.url is empty.
            var url = if (ClickUtils.isEmpty(label.url)) label.value else label.url

            if (!ClickUtils.isEmpty(url)) {
                // A non-empty link without an "http" prefix (which also matches "https") is
                // treated as relative. For example, "doc/a.pdf" becomes baseUrl +
                // encode("doc/a.pdf"). An empty link skips this step and is passed on unchanged.
                if (!url.startsWith("http")) {
                    url = ClientInfo.getInstance().baseUrl + ClickUtils.encode(url)
                }
            }

            // The page title is the encoded label text.
            WebNavigator.open(mContext, url, ClickUtils.encode(label.label))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPProtocolAdapter.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_ppproduct_protocol, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder : RecyclerView.ViewHolder {

        internal val itemLayout: LinearLayout
        internal val topDivider: View
        internal val bottomDivider: View
        internal val labelLayout: TextLayout

        /**
         * itemView in the body is the property set by super, the same view as the itemview
         * parameter.
         */
        constructor(itemview: View) : super(itemview) {
            itemLayout = itemView.findViewById(R.id.ll_ppproduct_protocol)
            topDivider = itemView.findViewById(R.id.view_pp_prot_hor_divider)
            labelLayout = itemView.findViewById(R.id.label_pp_prot)
            bottomDivider = itemView.findViewById(R.id.view_pp_prot_vertical_divider)
        }
    }
}
