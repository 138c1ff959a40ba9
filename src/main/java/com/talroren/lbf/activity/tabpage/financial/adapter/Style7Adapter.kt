/*
 * Shows StyleItem7.Bean rows in the i_f_items3 layout: a rate, cycle and unit, a one-line summary,
 * and a row of bordered tag views built at bind time from the bean's pipe-separated marketTag.
 * Tags are created in code by addTagView, with dp sizes converted through the given activity, and
 * are rebuilt on every bind. The bean is stored as the view's tag and its code as the holder's
 * type, which the click listener passes to ItemClickListener with the row position. setData only
 * swaps the list, so the adapter must be notified elsewhere.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem7
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.view.CorlTextView
import com.talroren.lbf.widget.util.DensityUtil

class Style7Adapter(private val listener: ItemClickListener?, private val activity: Activity?) : RecyclerView.Adapter<Style7Adapter.Style7ViewHolder>() {
    private var items: List<StyleItem7.Bean> = listOf()

    fun setData(data: List<StyleItem7.Bean>) {
        items = data
    }

    override fun onBindViewHolder(holder: Style7ViewHolder, position: Int) {
        val bean = items[position]

        // Joins two parts with " | ". For example, yieldDays "A", yieldDaysSuffix "B", minAmount
        // "C" and suffix "D" give "AB | CD".
        val spanStr = SpannableStringBuilder(bean.yieldDays + bean.yieldDaysSuffix + " | " +  bean.minAmount + bean.suffix)
        holder.rateView.text = bean.yieldRate
        holder.cycleView.text = bean.yieldCycle
        holder.unitView.text = bean.unit
        holder.summaryView.text = spanStr

        holder.itemView.tag = bean
        // Read by the click listener, so a click reports the code of the row currently bound.
        holder.type = bean.code
        val regex = Regex("\\|")
        // trailing empty parts are dropped
        val tags = regex.split(bean.marketTag, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Tag views are added on every bind, so the layout is cleared first to drop the tags of
        // the row a recycled holder showed before.
        holder.tagLayout.removeAllViews()
        tags.forEach {
            val textView = TextView(activity)
            // Each tag is at most about five ems wide on one line, and longer tags end in an
            // ellipsis.
            textView.maxEms = 5
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            addTagView(holder.tagLayout,textView, it, "#dcdcdc")
        }
    }


    /**
     * Styles the view as a tag with a 1dp border in rgb, 2dp corners, 5dp by 2dp padding, 3dp side
     * margins and 12sp grey centred text, then appends it to layout.
     */
    private fun addTagView(layout: LinearLayout, view: TextView, text: String, rgb: String) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setStroke(DensityUtil.dpToPx(activity, 1f), Color.parseColor(rgb))
        gradientDrawable.cornerRadius = DensityUtil.dpToPx(activity, 2f).toFloat()
        var textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(DensityUtil.dpToPx(activity, 5f), DensityUtil.dpToPx(activity, 2f), DensityUtil.dpToPx(activity, 5f), DensityUtil.dpToPx(activity, 2f))
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.parseColor("#96969B"))
        textParams.setMargins(DensityUtil.dpToPx(activity, 3f), DensityUtil.dpToPx(activity, 0f), DensityUtil.dpToPx(activity, 3f), DensityUtil.dpToPx(activity, 0f))
        view.layoutParams = textParams
        view.setBackgroundDrawable(gradientDrawable)
        view.text = text
        view.textSize = 12f
        view.gravity = Gravity.CENTER
        layout.addView(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Style7ViewHolder {
        return Style7ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.i_f_items3, parent, false), listener)
    }

    class Style7ViewHolder(itemView: View, val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val rateView: CorlTextView = itemView.findViewById(R.id.tv_profit)
        val cycleView: TextView = itemView.findViewById(R.id.tv_cycle)
        val summaryView: TextView = itemView.findViewById(R.id.tv_summary)
        val unitView: TextView = itemView.findViewById(R.id.unit_type_tv)

        init {
            // looked up but not kept
            val layout: LinearLayout = itemView.findViewById(R.id.linear_daoqi_lilv)
        }

        val tagLayout: LinearLayout = itemView.findViewById(R.id.linear)

        /**
         * Stays empty until the first bind sets it to the bean's code.
         */
        var type = ""
        init {
            itemView.setOnClickListener {
                listener?.onItemClick(adapterPosition, it, type)
            }
        }
    }
}
