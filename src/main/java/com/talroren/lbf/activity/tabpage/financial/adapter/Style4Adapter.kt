/*
 * Lists financial products, each with an image, a short name, a label, direct and proxy seller
 * text and a minimum-amount price. setData swaps the list without notifying the adapter. Binding
 * builds the price from prefix, formatted minimum amount and suffix, then restyles its first and
 * last characters. The click listener, set once in the holder's init, sends the current adapter
 * position, the row view and the holder's code.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.formatFloor
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem4
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.util.image.ImageLoader
import java.util.Collections

class Style4Adapter (private val listener: ItemClickListener?) :
    RecyclerView.Adapter<Style4Adapter.FinancialProductViewHolder>() {

    private var products = Collections.emptyList<StyleItem4.Bean>()

    fun setData(data: List<StyleItem4.Bean>) {
        products = data
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: Style4Adapter.FinancialProductViewHolder, position: Int) {

        val bean= products[position]

        holder.agent.text = bean.proxySell
        holder.seller.text = bean.directSell

        holder.name.text = bean.productShortName
        // A single space joins the two parts, so it appears even when either part is empty.
        holder.label.text = bean.propertyName +" "+ bean.marketTag
        val spannableStringBuilder = SpannableStringBuilder(bean.prefix+bean.minAmount.formatFloor(2, false)+bean.suffix)
        // Price, image and tag are set only inside this branch; when the combined text is empty,
        // none of them is touched.
        if (spannableStringBuilder.isNotEmpty()) {
            // The first and last characters are drawn at 12 dip, and the last also takes the fixed
            // colour below. For "A100B" (length 5), the first span covers index 0 to 1 and the
            // other two cover index 4 to 5. With one character, all three spans land on index 0 to
            // 1.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(12, true),
                spannableStringBuilder.length - 1,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#96969b")),
                spannableStringBuilder.length - 1,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            holder.price.text = spannableStringBuilder
            // The same drawable is passed for both placeholder arguments.
            ImageLoader.loadUrlWithPlaceholders(bean.src, R.mipmap.pic_morentu, R.mipmap.pic_morentu, holder.image)
            holder.itemView.tag = bean
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Style4Adapter.FinancialProductViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_financial_style4, parent, false)
        return Style4Adapter.FinancialProductViewHolder(
            view,
            listener
        )
    }

    class FinancialProductViewHolder constructor(itemView: View, var listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {

        val image = itemView.findViewById<View>(R.id.image_iv)!! as ImageView

        val name = itemView.findViewById(R.id.name) as TextView
        val label = itemView.findViewById(R.id.label) as TextView

        val seller = itemView.findViewById(R.id.seller) as TextView
        val agent = itemView.findViewById(R.id.agent) as TextView

        val price = itemView.findViewById(R.id.price) as TextView
        /**
         * The adapter never assigns this, so taps report "hotProduct" unless another class changes
         * it.
         */
        var code: String = "hotProduct"

        init {
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition, it, code) }
        }
    }




}
