/*
 * Binds StyleItem4.Bean hot-product rows into item_hot_product_v2_content. It fills the name, the
 * label and the two seller texts, and builds a price line from prefix, the floored minAmount and
 * suffix. In that price line, the first and last characters are shrunk and the last one is
 * recoloured. The image is loaded through ImageLoader. setData swaps the list the counts and binds
 * read, and clicks pass the holder's type to the listener.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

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
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem4
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.image.ImageLoader

class StyleItem4Adapter(private var listener: OnItemClickListener2? = null) :
    RecyclerView.Adapter<StyleItem4Adapter.ViewHolder>() {
    private var beans: List<StyleItem4.Bean> = emptyList()

    class ViewHolder(itemView: View, var listener: OnItemClickListener2?) :
        RecyclerView.ViewHolder(itemView) {
        internal val icon: ImageView
        internal val name: TextView
        internal val label: TextView
        internal val price: TextView
        internal val seller: TextView
        internal val agent: TextView
        // The shown code never reassigns this, so every click from this adapter passes
        // "hotProduct".
        var type: String = "hotProduct"  //d 默认为 热门种类 产品种类： hotProduct:热门, recommend:推荐

        init {
            // The !! makes creating the holder throw at once if the layout has no iv_img view.
            icon = itemView.findViewById<ImageView>(R.id.iv_img)!!
            name = itemView.findViewById(R.id.tv_name)
            label = itemView.findViewById(R.id.tv_label)
            seller = itemView.findViewById(R.id.tv_seller)
            agent = itemView.findViewById(R.id.tv_agent)
            price = itemView.findViewById(R.id.tv_price)
            // adapterPosition is read at click time, so the reported position follows later moves
            // of the row.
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
        holder.agent.text = bean.proxySell
        holder.seller.text = bean.directSell
        holder.name.text = bean.productShortName
        // Joins the two fields with one space, e.g. "A" and "B" give "A B".
        holder.label.text = bean.propertyName + " " + bean.marketTag
        //金额
        val sb = java.lang.StringBuilder()
        sb.append(bean.prefix)
        // minAmount goes through the package's formatFloor extension with 2 and false before it is
        // placed between prefix and suffix.
        sb.append(bean.minAmount.formatFloor(2, false))
        sb.append(bean.suffix)
        val spannableStringBuilder = SpannableStringBuilder(sb.toString())
        // Spans, price text, image and tag are all set only inside this check. When the built text
        // is empty, the holder keeps whatever price, image and tag it already showed.
        if (spannableStringBuilder.isNotEmpty()) {
            //设置首尾文字的字体大小
            val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
            // The span covers [0, 1), so only the first character is drawn at 12dp. For "A100.00B"
            // that is "A".
            spannableStringBuilder.setSpan(
                absoluteSizeSpan, 0, 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The span covers the last character only, index 7 in "A100.00B". For a one-character
            // text, this span and the first one cover the same character.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(12, true), spannableStringBuilder.length - 1,
                spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            //设置末尾文字颜色
            val colorSpan2 = ForegroundColorSpan(Color.parseColor("#96969b"))
            // The colour is applied to the last character only, the same range as the second size
            // span.
            spannableStringBuilder.setSpan(
                colorSpan2, spannableStringBuilder.length - 1,
                spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            holder.price.text = spannableStringBuilder
            //图片
            ImageLoader.loadImage(bean.src, R.mipmap.load_pic, R.mipmap.load_pic, holder.icon)
            holder.itemView.tag = bean
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_hot_product_v2_content,
            parent, false
        )
        return ViewHolder(view, listener)
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show up in getItemCount
     * and binds. This method makes no notify call itself.
     */
    fun setData(data: MutableList<StyleItem4.Bean>) {
        this.beans = data
    }

    override fun getItemCount(): Int {
        return beans.size
    }

}
