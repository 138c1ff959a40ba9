/*
 * Lists products with a name, a yield figure plus unit, a cycle description and one line of
 * descriptive text. Data arrives through setData, which does not notify the adapter, so the caller
 * must refresh. Binding fills the views, stores the Bean on the row's tag and stores its code on
 * the holder. The click listener, set once per holder in init, sends the current adapter position,
 * the row view and that code to the ItemClickListener.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem3
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.view.CorlTextView
import java.util.Collections

class Style3Adapter (private val listener: ItemClickListener?) :
    RecyclerView.Adapter<Style3Adapter.ProductViewHolder>() {

    private var products = Collections.emptyList<StyleItem3.Bean>()

    fun setData(data: List<StyleItem3.Bean>) {
        products = data
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val bean = products[position]

        val percentageStr = SpannableStringBuilder( bean.yieldRate+bean.unit)

        val indexOfPercent = percentageStr.indexOf('%')
        val percentStyleSpan = AbsoluteSizeSpan(15, true)

        // The span runs from the first '%' to the end at 15 dip. For example, a yieldRate of "3.2"
        // and a unit of "%" give "3.2%", with the span over index 3 to 4. When there is no '%', no
        // span is set.
        if((bean.yieldRate.length!=0||bean.unit.length!=0) && indexOfPercent >= 0){
            percentageStr.setSpan(percentStyleSpan, indexOfPercent, percentageStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        holder.percentage.text = percentageStr
        holder.name.text = bean.productName
        holder.percentageDes.text = bean.yieldCycle
        // productExplain is shown whenever it is non-null, even if it is empty; only a null falls
        // back to recommendReason.
        if(bean.productExplain==null){
            holder.des.text = bean.recommendReason
        }else{
            holder.des.text = bean.productExplain
        }
        holder.itemView.tag = bean
        holder.code = bean.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_financial_style3, parent, false)
        return ProductViewHolder(
            view,
            listener
        )
    }

    class ProductViewHolder constructor(itemView: View, var listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {

        val percentage = itemView.findViewById(R.id.percentage_tv) as CorlTextView
        val name = itemView.findViewById(R.id.name) as TextView
        val percentageDes = itemView.findViewById(R.id.rate_des_tv) as TextView
        val des = itemView.findViewById(R.id.des) as TextView
        var code: String = ""

        init {
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition, it, code) }
        }
    }
}
