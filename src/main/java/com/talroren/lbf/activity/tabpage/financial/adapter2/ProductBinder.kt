/*
 * Renders one product card per StyleItem1. The first Bean supplies the text figures and the code,
 * and the first Link supplies the icon image. The holder registers its click listeners once, so a
 * click reports the code and adapter position the holder was last bound to. It also passes the
 * clicked view, whose tag (set during binding) holds the Link or the Bean.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem1
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.view.CorlTextView
import com.squareup.picasso.Picasso
import me.drakeet.multitype.ItemViewBinder

class ProductBinder(private val listener: ItemClickListener?) : ItemViewBinder<StyleItem1, ProductBinder.ProductViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_product, parent, false)
        return ProductViewHolder(view, listener = listener)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, item: StyleItem1) {
        // Both groups must be non-empty and hold these types at index 0, otherwise the indexing or
        // the cast throws.
        val bean = item.access_group2[0] as StyleItem1.Bean
        val link = item.access_group1[0] as Link
        val builder = SpannableStringBuilder(bean.yieldRate + bean.unit)
        // Sizes the text from the first % to the end at 15 dp. With yieldRate 6.5 and unit %, the
        // text 6.5% gets the span over index 3 to 4. If no % is present, indexOf gives -1 and
        // setSpan throws.
        builder.setSpan(AbsoluteSizeSpan(15, true), builder.indexOf("%"), builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        holder.yieldRate.text = builder
        holder.minAmount.text = bean.minAmount
        holder.yieldCycle.text = bean.yieldCycle
        holder.amountExplain.text = bean.amountExplain
        // RGB_565 drops alpha to halve bitmap memory, and fit resizes the image to the view's
        // measured bounds.
        Picasso.with(holder.icon.context).load(link.src).config(Bitmap.Config.RGB_565).centerInside().fit().into(holder.icon)
        holder.icon.tag = link
        holder.container.tag = bean
        holder.code = bean.code
    }

    class ProductViewHolder(itemView: View, val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.itemIcon)!!
        val container: View = itemView.findViewById<View>(R.id.item_container)!!
        val yieldRate = itemView.findViewById<CorlTextView>(R.id.itemYieldRate)!!
        val minAmount = itemView.findViewById<TextView>(R.id.itemLeastAmount)!!
        val yieldCycle = itemView.findViewById<TextView>(R.id.tv_financial_item_yield_cycle)!!
        val amountExplain = itemView.findViewById<TextView>(R.id.tv_financial_item_min_amount)!!
        var code: String = ""

        init {
            icon.setOnClickListener {
                listener?.onItemClick(adapterPosition, it, code)
            }
            container.setOnClickListener {
                listener?.onItemClick(adapterPosition, it, code)
            }
        }
    }
}
