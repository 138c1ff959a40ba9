/*
 * Renders a row of news category labels with one position highlighted as selected. The selected
 * label gets the blue background, the selected text colour and bold type; the others get the plain
 * background, colour and typeface. Taps only go to the listener and never change selectedPosition.
 * The caller must set the new index and rebind, for example with setData, for the highlight to
 * move.
 */
package com.talroren.lbf.adapter.tab

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.bean.information.NewTypeBean
import com.talroren.lbf.listener.OnItemClickListener

class TabNewsTypeAdapter(private val context: Context, private var data: List<NewTypeBean>) :
    RecyclerView.Adapter<TabNewsTypeAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Defaults to 0, so the first category is highlighted until it is changed; an index outside
     * the list highlights no label.
     */
    var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        holder.label.text = bean.classificationName
        // Each branch sets background, colour and typeface together, so a recycled holder never
        // keeps the previous row's look.
        if (position == selectedPosition) {
            holder.label.background =
                ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_1)
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.filterTextSelect))
            holder.label.setTypeface(null, Typeface.BOLD)
        } else {
            holder.label.background =
                ContextCompat.getDrawable(context, R.drawable.bg_tab_news_item)
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.textDesColor))
            holder.label.setTypeface(null, Typeface.NORMAL)
        }

        Logger.log("TabNewsTypeRAdapter", "TabNewsTypeRAdapter 展示 position = $position")

        holder.label.setOnClickListener {
            // Uses the holder's current adapter position when the tap happens, not the position
            // captured at bind time.
            listener?.onItemClick(holder.adapterPosition, it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_news_type, parent, false)
        return ViewHolder(view)
    }

    fun setData(data: List<NewTypeBean>) {
        this.data = data
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val label: TextView = itemView.findViewById(R.id.tv_news_type)
    }


}
