/*
 * Binds loan product beans to rows of a RecyclerView. onCreateViewHolder inflates the loan row
 * into a LoanViewHolder, and onBindViewHolder fills its texts, a red-tinted rate span and a
 * Picasso image from the bean at the same index. Each holder keeps the bound bean's code, and a
 * row click hands the position, the clicked view and that code to the listener. The listener is
 * captured when the holder is created, so setItemClickListener must run before rows are created
 * for those rows to report clicks.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.formatFloor
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemLoan
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.view.CorlTextView
import com.squareup.picasso.Picasso

import java.util.Collections

class AdapterLoan(private val items: List<StyleItemLoan.Bean> = Collections.emptyList()): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class LoanViewHolder(itemView: View, val listener: ItemClickListener?): RecyclerView.ViewHolder(itemView){

        val image = itemView.findViewById<ImageView>(R.id.item_loan_image)
        val extraView = itemView.findViewById<View>(R.id.item_loan_extraview)
        val percentage = itemView.findViewById<CorlTextView>(R.id.item_loan_ratio_number)
        val amount = itemView.findViewById<TextView>(R.id.item_loan_amount)
        val percentageDes = itemView.findViewById<TextView>(R.id.item_loan_ratio_describe)
        val amountDes = itemView.findViewById<TextView>(R.id.item_loan_amount_describe)
        /**
         * Overwritten on every bind, so a click reports the bean this recycled holder shows now,
         * not an earlier one.
         */
        var code = ""

        init {
            itemView.setOnClickListener {
                val clickListener = listener ?: return@setOnClickListener
                // Read at click time so it reflects moves since binding; RecyclerView gives
                // NO_POSITION (-1) once the holder is detached from an adapter position.
                val position = adapterPosition
                clickListener.onItemClick(position, it, code)
            }
        }

    }

    /**
     * Only handed to holders in onCreateViewHolder; changing it later leaves existing holders with
     * the old listener.
     */
    private var itemClickListener: ItemClickListener? = null
    fun setItemClickListener(listener: ItemClickListener?){
        itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoanViewHolder -> {
                val bean = items[position]
                //最高额度
                var monetary = bean.maxLimit.formatFloor(0)
                holder.percentage.text = monetary
                holder.percentageDes.text = "最高额度(元)"
                //产品特点
                holder.amount.text = bean.productAdvantage
                holder.amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                //利率
                val interest = bean.interest + " / " + bean.interestClassification

                val spanStr = SpannableStringBuilder(interest)
                // The red span runs from index 0 up to the first slash, covering the interest
                // value and the space after it. For interest "5%" the text starts "5% / ", indexOf
                // gives 3, and "5% " is colored; if interest itself contains a slash, the span
                // stops there.
                spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#dc2828")), 0, spanStr.indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                holder.amountDes.text = spanStr
                holder.amountDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                //图片
                if (bean.src.isBlank()) {
                    // A blank src loads the bundled default image directly; RGB_565 drops alpha
                    // and uses two bytes per pixel instead of four.
                    Picasso.with(holder.image.context)
                        .load(R.mipmap.bg_loan_default_image)
                        .config(Bitmap.Config.RGB_565)
                        .into(holder.image);
                } else {
                    // The default image shows as a placeholder until the remote image arrives, and
                    // noFade skips the fade-in.
                    Picasso.with(holder.image.context)
                        .load(bean.src)
                        .placeholder(R.mipmap.bg_loan_default_image)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(holder.image)
                }
                //code
                holder.itemView.tag = bean;
                holder.code = bean.code
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_financial_loan, parent, false)
        return LoanViewHolder(view, itemClickListener)
    }
}
