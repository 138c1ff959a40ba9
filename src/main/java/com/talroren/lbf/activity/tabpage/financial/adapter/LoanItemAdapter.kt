/*
 * Binds loan product beans into fixed-layout rows of a RecyclerView and reports row clicks along
 * with the bean's code. On each bind the adapter fills the holder's views and stores the code on
 * the holder. The holder's click handler reads that code back together with adapterPosition and
 * passes both to the listener. The listener is handed to each holder when it is created, so
 * setListener has to run before rows are created to reach them.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.formatFloor
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemLoan
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.view.CorlTextView
import com.squareup.picasso.Picasso

class LoanItemAdapter(private val items: MutableList<StyleItemLoan.Bean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: ItemClickListener? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LoanItemAdapter.LoanItemHolder) {
            return
        }

        val bean = items[position]
        // maxLimit is formatted with the formatFloor extension and an argument of 0; the caption
        // below it is a fixed string.
        var formatFloor = bean.maxLimit.formatFloor(0)
        holder.getPercentage().text = formatFloor
        holder.getPercentageDes().text = "最高额度(元)"
        holder.getAmount().text = bean.productAdvantage
        holder.getAmount().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Only the part before the first slash is coloured. Example: interest "0.05%" and
        // classification "day" build "0.05% / day". The slash sits at index 6, so the span covers
        // indices 0 to 5, which is the rate and its trailing space.
        var builder = SpannableStringBuilder("${bean.interest} / ${bean.interestClassification}")
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#dc2828")),0, builder.indexOf("/"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.getAmountDes().text = builder
        holder.getAmountDes().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // A blank src loads the fallback drawable directly instead of a URL, and fit() is applied
        // only to network images.
        if (bean.src.isNotBlank()) {
            Picasso.with(holder.getImage().context).load(bean.src).placeholder(R.drawable.default_fail).config(Bitmap.Config.RGB_565).fit().into(holder.getImage())
        } else {
            Picasso.with(holder.getImage().context).load(R.drawable.default_fail).config(Bitmap.Config.RGB_565).into(holder.getImage())
        }

        // The bean is kept in the view's tag and its code in the holder, because the click handler
        // sees only the holder's state.
        holder.itemView.tag = bean
        holder.setCode(bean.code)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_loan_item, viewGroup, false)
        return LoanItemHolder(itemView, listener)
    }

    /**
     * Holders created earlier keep the listener they were built with.
     */
    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    private class LoanItemHolder(itemView: View
                                 ,private var listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {

        private val image = itemView.findViewById<ImageView>(R.id.imageview_loan_bank_icon)
        private val percentage = itemView.findViewById<CorlTextView>(R.id.view_percent)
        private val amount = itemView.findViewById<TextView>(R.id.textview_info)
        private val percentageDes = itemView.findViewById<TextView>(R.id.view_percent_des)
        private val amountDes = itemView.findViewById<TextView>(R.id.textview_description)
        /**
         * Starts empty, so a click before the first bind reports an empty code.
         */
        private var code = ""

        init {
            // result is not used
            itemView.findViewById<LinearLayout>(R.id.ll_tags)
            // adapterPosition is read at click time rather than captured at bind, so it reflects
            // the row's current place in the adapter.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    getListener()?.onItemClick(adapterPosition, v, getCode())
                }
            })
        }

        /**
         * @return the percentage
         */
        fun getPercentage(): CorlTextView {
            return percentage
        }

        /**
         * @return the amount
         */
        fun getAmount(): TextView {
            return amount
        }

        fun getPercentageDes(): TextView {
            return percentageDes
        }

        /**
         * @return the amountDes
         */
        fun getAmountDes(): TextView {
            return amountDes
        }

        /**
         * @return the image
         */
        fun getImage(): ImageView {
            return image
        }

        fun setCode(code: String) {
            this.code = code
        }

        fun getCode(): String {
            return this.code
        }

        fun getListener(): ItemClickListener? {
            return this.listener
        }
    }
}
