/*
 * Binds StyleItem5.Bean recommend rows into item_plate_redeem_content. It shows marketTag as the
 * label and builds a price line from prefix, minAmount floored to 2 places, and suffix. That line
 * gets a 14dp last character and a colour from the first "起" onward. Picasso loads the image in
 * RGB_565 and shows load_pic_large on error. setData swaps the list reference that getItemCount
 * and onBindViewHolder read.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.formatFloor
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5
import com.talroren.lbf.listener.OnItemClickListener2
import com.squareup.picasso.Picasso

class StyleItem5Adapter(private var listener: OnItemClickListener2? = null) :
    RecyclerView.Adapter<StyleItem5Adapter.ViewHolder>() {
    private var beans: List<StyleItem5.Bean> = emptyList()

    class ViewHolder(itemView: View, var listener: OnItemClickListener2?) :
        RecyclerView.ViewHolder(itemView) {
        internal val icon: ImageView
        internal val label: TextView
        internal val price: TextView
        // The shown code never reassigns this, so every click from this adapter passes
        // "recommend".
        var type: String = "recommend"  //d 默认为 推荐种类 产品种类： hotProduct:热门, recommend:推荐

        init {
            // Each !! makes holder creation throw at once if the inflated layout lacks that id.
            icon = itemView.findViewById<ImageView>(R.id.iv_img)!!
            label = itemView.findViewById<TextView>(R.id.tv_des)!!
            price = itemView.findViewById<TextView>(R.id.tv_price)!!
            itemView.setOnClickListener { view ->
                this.listener?.onItemClick(
                    adapterPosition,
                    view,
                    type
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        holder.label.text = bean.marketTag
        val sb = java.lang.StringBuilder()
        sb.append(bean.prefix)
        // Unlike StyleItem4Adapter, formatFloor is called here with only the 2.
        sb.append(bean.minAmount.formatFloor(2))
        sb.append(bean.suffix)
        val spannableString = SpannableStringBuilder(sb.toString())

        val absoluteSizeSpan = AbsoluteSizeSpan(14, true)

        //设置"起"及其后文字的颜色
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#96969b"))
        // The built text must not be empty, because with length 0 the span start would be -1,
        // which setSpan rejects. For "100.00起", only index 6 gets 14dp.
        spannableString.setSpan(
            absoluteSizeSpan, spannableString.length - 1,
            spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The colour runs from the first "起" to the end. For "100.00起" that is index 6 to 7. If
        // there is no "起", only the size span is applied.
        val startIndex = spannableString.indexOf("起")
        if (startIndex >= 0) {
            spannableString.setSpan(
                colorSpan2,
                startIndex,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        holder.price.text = spannableString
        //图片
        Picasso.with(holder.itemView.context).load(bean.src).
        error(R.mipmap.load_pic_large).config(Bitmap.Config.RGB_565).
        into(holder.icon)
        // The bean is kept on the row view so code holding only the view can reach its data.
        holder.itemView.tag = bean
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_plate_redeem_content, parent, false
        )
        return ViewHolder(view, listener)
    }

    /**
     * The given list is stored as is, not copied. This method makes no notify call itself.
     */
    fun setData(data: MutableList<StyleItem5.Bean>) {
        this.beans = data
    }

    override fun getItemCount(): Int {
        return beans.size
    }
}
