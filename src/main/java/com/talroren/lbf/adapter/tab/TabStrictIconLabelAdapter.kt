/*
 * Shows labelled icons loaded with Glide. Tapping a label whose link is set resolves the link
 * through ImageUrlHelper and opens it as a web page with a fixed title. The divider line depends
 * on the list size and the row position. It is set on every bind, so recycled holders do not carry
 * over an old setting.
 */
package com.talroren.lbf.adapter.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.library.util.log.Logger
import com.talroren.lbf.bean.publics.StrictLabelBean
import com.talroren.lbf.databinding.ItemTabStrictIconLabelBinding
import com.talroren.lbf.util.web.WebNavigator

class TabStrictIconLabelAdapter(val mContext: Context, private var data: ArrayList<StrictLabelBean>) :
    RecyclerView.Adapter<TabStrictIconLabelAdapter.ViewHolder>() {

    /**
     * Keeps the generated binding so binds reach the label, icon, container and line views as
     * properties.
     */
    class ViewHolder(binding: ItemTabStrictIconLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        holder.binding.let {
            it.tvLabel.text = bean.label

            // The icon path is resolved through ImageUrlHelper before Glide loads it; no error
            // placeholder is given.
            val url = ImageUrlHelper.resolve(bean.icon)
            Glide.with(mContext).load(url)
                .into(it.iconView)

            it.labelContainer.setOnClickListener {
                Logger.log("TabStrictIconLabelAdapter", " item.setOnClickListene 点击了")
                // A null link makes the tap do nothing except write the log line.
                if (bean.link != null) {
                    val url = ImageUrlHelper.resolve(bean.link)
                    WebNavigator.openWebPage(mContext, url, "示例平台")
                }
            }

            // with more than one label, only even positions show the divider line
            if (data.size > 1) {
                // For example, with four labels, positions 0 and 2 show the line and positions 1
                // and 3 hide it.
                if (position % 2 == 0) {
                    holder.binding.viewLine.visibility = View.VISIBLE
                } else {
                    holder.binding.viewLine.visibility = View.GONE
                }
            } else {
                // A single label hides the line, even though its position 0 is even.
                holder.binding.viewLine.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTabStrictIconLabelBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }




}
