/*
 * Binds TransactionTradeBean records to trade rows that show a colored business-type tag beside
 * the name, amount, state and date. ConversionTradeHelper drives two choices. hasTitle replaces
 * the fund name with the bean's title and gives the tag its own color, and isSpecial gives the tag
 * another color and takes priority over hasTitle. The other tag colors come from a fixed chain of
 * business-type codes. The detail arrow's color follows tradeState, and its visibility follows
 * CommonKeys.businessType_noDetail. Taps on either the name or the whole row reach the optional
 * OnItemClickListener.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syreno.libs.utils.TextViewUtils
import com.talroren.baselbf.common.CommonKeys
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.publics.TransactionTradeBean
import com.talroren.lbf.listener.OnItemClickListener
import com.talroren.lbf.util.trade.ConversionTradeHelper

class AllTransactionAdapter(private val mContext: ViewActivity, private val data: List<TransactionTradeBean>) :
    RecyclerView.Adapter<AllTransactionAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val layout: LinearLayout
        val businessTypeView: TextView
        val fundNameView: TextView
        val valueView: TextView
        val tradeStateView: TextView
        val tradeDateView: TextView
        val detailIconView: ImageView
        val cancelView: ImageView

        init {
            layout = itemView.findViewById(R.id.allTradeLayout)
            businessTypeView = itemView.findViewById(R.id.allTradeBusinessTypeText)
            fundNameView = itemView.findViewById(R.id.allTradeFundNameText)
            valueView = itemView.findViewById(R.id.allTradeValueText)
            tradeStateView = itemView.findViewById(R.id.allTradeState)
            tradeDateView = itemView.findViewById(R.id.allTradeDateText)
            detailIconView = itemView.findViewById(R.id.allTradeArrowView)
            cancelView = itemView.findViewById(R.id.allTradeCancelView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.businessTypeView.text = bean.businessTypeFormat
        // Both branches write fundNameView, so a recycled row never keeps the name or title of the
        // bean it showed before.
        if (ConversionTradeHelper.hasTitle(bean)) {
            TextViewUtils.setText(holder.fundNameView, bean.titleFormat)
        } else {
            holder.fundNameView.text = bean.fundNameFormat
        }
        holder.valueView.text = bean.valueFormat
        holder.tradeStateView.text = bean.tradeStateFormat
        holder.tradeDateView.text = bean.tradeDateFormat
        if (bean.cancel) {
            holder.cancelView.visibility = View.VISIBLE
            holder.cancelView.background =
                ContextCompat.getDrawable(mContext, R.drawable.ic_transaction_cancel)
        } else {
            holder.cancelView.visibility = View.GONE
        }
        // Only tradeState "8" gets the blue state color and the blue arrow, and any other value,
        // null included, gets the second color and the gray arrow. The arrow drawable is set even
        // when the next check hides the arrow.
        if ("8" == bean.tradeState) {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3366FF))
            holder.detailIconView.background = ContextCompat.getDrawable(mContext, R.drawable.icon_arrow_blue)
        } else {
            holder.tradeStateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_33CCB8))
            holder.detailIconView.background = ContextCompat.getDrawable(mContext, R.drawable.icon_arrow_gray)
        }
        if (CommonKeys.businessType_noDetail.contains(bean.businessType)) {
            // Visibility is set in both branches so a recycled row does not keep the arrow state
            // of the row it showed before.
            holder.detailIconView.visibility = View.GONE
        } else {
            holder.detailIconView.visibility = View.VISIBLE
        }
        // Tag colors by business type
        if (ConversionTradeHelper.isSpecial(bean)) {
            // The checks run top to bottom and the first match wins. A bean that is special and
            // also has a title therefore gets this tag, not the title color.
            holder.businessTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_F8734B))
            holder.businessTypeView.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_trade_all_type_f8734b)
        } else if (ConversionTradeHelper.hasTitle(bean)) {
            holder.businessTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF983A))
            holder.businessTypeView.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_trade_all_type_ff983a)
        } else if ("020" == bean.businessType ||
            "022" == bean.businessType ||
            "039" == bean.businessType ||
            "050" == bean.businessType && "\u8d4e\u56de" != bean.businessTypeFormat
        ) {
            // Reached for codes "020", "022" and "039", and for "050" when businessTypeFormat
            // differs from the fixed label compared here. Because && binds tighter than ||, that
            // label test applies only to "050".
            holder.businessTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            holder.businessTypeView.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_trade_all_type_999999)
        } else if ("024" == bean.businessType ||
            "050" == bean.businessType && "\u8d4e\u56de" == bean.businessTypeFormat
        ) {
            // Code "050" splits on the same label: when businessTypeFormat equals it, the row
            // lands here together with code "024" and takes the same colors as isSpecial.
            holder.businessTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_F8734B))
            holder.businessTypeView.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_trade_all_type_f8734b)
        } else if ("143" == bean.businessType) {
            holder.businessTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFC33C))
            holder.businessTypeView.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_trade_all_type_ffc33c)
        } else {
            // Any code not matched above, null included, falls through to this default tag color.
            holder.businessTypeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_1062F0))
            holder.businessTypeView.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_trade_all_type_1062f0)
        }
        // The name view and the row both report the same adapter position, so a tap anywhere on
        // the row reaches the listener the same way. The View passed along is the one actually
        // clicked, so the listener can still tell the two apart.
        holder.fundNameView.setOnClickListener {
            listener?.onItemClick(holder.adapterPosition, it)
        }
        holder.layout.setOnClickListener {
            listener?.onItemClick(holder.adapterPosition, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.listitem_trade_all_new, parent, false)
        )
    }

    override fun getItemCount() = data.size

    fun setListener(itemListener: OnItemClickListener?) {
        listener = itemListener
    }

    fun getListener() = listener

}
