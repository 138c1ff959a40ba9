/*
 * Binds a list of news items into RecyclerView rows. Each row shows a title, an info line that
 * joins category and time, an icon loaded with Glide, and a divider. setData replaces the whole
 * list and triggers a full rebind. A tap on a row's container is forwarded to the optional
 * listener, which is read when the tap happens, so it can be set or cleared at any time.
 */
package com.talroren.lbf.adapter.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.information.TabNewsBean
import com.talroren.lbf.listener.OnItemClickListener

class TabNewsListAdapter(private val mContext: Context, private var data: List<TabNewsBean>) :
    RecyclerView.Adapter<TabNewsListAdapter.ViewHolder>() {
    /**
     * Nullable so rows can be bound before a listener is set; a tap with no listener does nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        holder.title.text = bean.title

        // Category and time are joined by three spaces only when the category is present. For
        // example, "Markets" and "10:30" give "Markets   10:30", a blank category gives just
        // "10:30", and both blank give an empty string.
        val stringBuilder = StringBuilder()
        if (!CheckUtils.isBlank(bean.classificationName)) {
            stringBuilder.append(CheckUtils.nullToEmpty(bean.classificationName))
            stringBuilder.append("   ")
        }
        if (!CheckUtils.isBlank(bean.createdTimeFormat)) {
            stringBuilder.append(CheckUtils.nullToEmpty(bean.createdTimeFormat))
        }
        holder.info.text = stringBuilder.toString()

        // Only the last row hides its divider, and INVISIBLE keeps the divider's space so every
        // row has the same height. Both branches are needed because recycled holders would
        // otherwise keep the previous row's setting.
        if (position == data.size - 1) {
            holder.divider.visibility = View.INVISIBLE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        // The icon path goes through ImageUrlHelper before Glide loads it; if loading fails, the
        // default_fail_2 mipmap is shown instead.
        val url = ImageUrlHelper.resolve(bean.iconUrl)
        Glide.with(mContext)
            .load(url)
            .error(R.mipmap.default_fail_2)
            .into(holder.icon)

        holder.container.setOnClickListener {

            // adapterPosition is read when the tap happens rather than the bound position, so the
            // index stays current if rows shift after binding.
            listener?.onItemClick(holder.adapterPosition, it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_tab_news_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Stores the given list reference without copying it and redraws every row.
     */
    fun setData(data: List<TabNewsBean>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Each view is looked up once per holder, so binds do not repeat findViewById.
     */
    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val title: TextView = itemView.findViewById(R.id.survey_title_text)
        val info: TextView = itemView.findViewById(R.id.survey_info_text)
        val icon: ImageView = itemView.findViewById(R.id.survey_img)
        val divider: View = itemView.findViewById(R.id.view_divider)
        val container: RelativeLayout = itemView.findViewById(R.id.rl_survey_item_container)
    }


}
