/*
 * Binds StyleItem7.Bean rows into item_plate_top_ten_v2_content. It shows the yield texts and a
 * combined days and amount line. It also builds a row of bordered tag TextViews from marketTag at
 * every bind. addTag styles each new TextView and appends it to the holder's tag layout, with dp
 * sizes converted through DensityUtil against activity. A row click reports its position, view and
 * the code stored at bind time.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem7
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.view.CorlTextView
import com.talroren.lbf.widget.util.DensityUtil

/**
 * beans starts empty, so the count is zero until the caller assigns the products; the caller
 * assigns activity as well before any row is bound.
 */
class StyleItem7Adapter : RecyclerView.Adapter<StyleItem7Adapter.ViewHolder>() {
    private var listener: OnItemClickListener2? = null
    var beans: MutableList<StyleItem7.Bean> = ArrayList()
    /**
     * lateinit, so any bind or addTag call before the caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    //d 往 线性 布局中添加 子 view
    private fun addTag(table: LinearLayout, tagInfo: TextView, info: String, tagColor: String) {
        //d 配置　TextView 样式

        //头部标签设置样式
        val gradientDrawable = GradientDrawable()
        // Builds the tag background: a rectangle with a 1dp border in tagColor and a 2dp corner
        // radius.
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // Color.parseColor throws IllegalArgumentException for text it cannot parse. The only
        // caller shown passes "#dcdcdc".
        gradientDrawable.setStroke(DensityUtil.dp2px(activity, 1f), Color.parseColor(tagColor)) //设置边框颜色
        gradientDrawable.cornerRadius = DensityUtil.dp2px(activity, 2f).toFloat() //设置圆角大小

        //TextView 加到 table 中的布局设置
        val param: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // Adds 5dp of space on the left and right and 2dp on the top and bottom, inside the
        // border.
        tagInfo.setPadding(
            DensityUtil.dp2px(activity, 5f),
            DensityUtil.dp2px(activity, 2f),
            DensityUtil.dp2px(activity, 5f),
            DensityUtil.dp2px(activity, 2f)
        )
        tagInfo.gravity = Gravity.CENTER
        tagInfo.setTextColor(Color.parseColor("#96969B"))

        // Adds 3dp on each side, so two neighbouring tags sit 6dp apart.
        param.setMargins(
            DensityUtil.dp2px(activity, 3f),
            DensityUtil.dp2px(activity, 0f),
            DensityUtil.dp2px(activity, 3f),
            DensityUtil.dp2px(activity, 0f)
        )  //右侧 标签 距离

        tagInfo.layoutParams = param
        tagInfo.setBackgroundDrawable(gradientDrawable)
        tagInfo.text = info
        tagInfo.textSize = 12f
        tagInfo.gravity = Gravity.CENTER

        // Tags are appended in call order, so they appear in the same order as in marketTag.
        table.addView(tagInfo)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        // Builds a line like "30" + "D" + " | " + "100" + "Y", which gives "30D | 100Y".
        val sb = SpannableStringBuilder(
            bean.yieldDays + bean.yieldDaysSuffix + " | " + bean.minAmount + bean.suffix
        )
        holder.yieldRate.text = bean.yieldRate
        holder.yieldCycle.text = bean.yieldCycle
        holder.unit.text = bean.unit
        holder.yieldDays.text = sb
        holder.itemView.tag = bean
        holder.code = bean.code

        //产品标签
        val regex = "\\|"  // 按 | 拆分
        // "|" is escaped because split takes it as a regex. dropLastWhile removes only trailing
        // empty pieces: "a|b||" gives [a, b], an empty marketTag gives no tags, but "a||b" keeps
        // an empty middle tag.
        val arr = bean.marketTag.split(regex.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // tagLayout is cleared first so a recycled holder shows only this item's tags.
        holder.tagLayout.removeAllViews()
        // Creates a new TextView for every piece on every bind, which the removeAllViews above
        // makes room for.
        for (i in arr) {
            val temp = TextView(activity)
            // Each tag is at most 5 ems wide and one line high, and longer text ends in an
            // ellipsis.
            temp.setMaxEms(5)
            temp.setMaxLines(1)
            temp.ellipsize = TextUtils.TruncateAt.END

            // Every tag in this adapter uses the same border colour.
            addTag(holder.tagLayout, temp, i, "#dcdcdc")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_plate_top_ten_v2_content,
            parent, false
        )

        return ViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return beans.size
    }


    class ViewHolder(
        itemView: View, var listener: OnItemClickListener2?
    ) : RecyclerView.ViewHolder(itemView) {

        val yieldRate: CorlTextView
        val yieldCycle: TextView
        val yieldDays: TextView
        val unit: TextView
        private val layout: LinearLayout
        val tagLayout: LinearLayout
        var code: String = ""

        init {
            yieldRate = itemView.findViewById<CorlTextView>(R.id.tv_yield_rate)!!
            yieldCycle = itemView.findViewById<TextView>(R.id.tv_yield_cycle)!!
            yieldDays = itemView.findViewById<TextView>(R.id.tv_yield_days)!!
            unit = itemView.findViewById<TextView>(R.id.tv_tips)!!
            layout = itemView.findViewById<LinearLayout>(R.id.ll_table)!!

            tagLayout = itemView.findViewById<LinearLayout>(R.id.ll_label)!! //产品 标签
            // code is read when the click happens, so it is the value from the latest bind.
            itemView.setOnClickListener { view -> listener?.onItemClick(adapterPosition, view, code) }
        }
    }
}
