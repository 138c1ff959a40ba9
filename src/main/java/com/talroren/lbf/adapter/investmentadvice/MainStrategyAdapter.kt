/*
 * Shows a list of risk-level strategy cards, each with a header styled by its risk code and up to
 * two product rows. onBindViewHolder drives each bind in a fixed order: it attaches click
 * handlers, applies the risk colours and texts when the fragment's context is available, and then
 * shows, fills or hides the two product rows according to how many products the bean holds.
 * Product taps go to the optional itemClickListener, while a title tap opens the strategy list
 * screen through the hosting fragment. Every view reference comes from ViewHolder and is looked up
 * once per created row.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.investmentadvice.StrategyListActivity
import com.talroren.lbf.bean.publics.ProductBean
import com.talroren.lbf.bean.publics.RiskMoBean
import com.talroren.lbf.enums.RiskCode
import com.talroren.lbf.fragment.base.MainBaseFragment
import com.talroren.lbf.util.text.ColoredTextUtils

class MainStrategyAdapter(
    val fragment: MainBaseFragment,
    private val mStrategyList: List<RiskMoBean>
) :
    RecyclerView.Adapter<MainStrategyAdapter.ViewHolder>() {
    /**
     * Read once when the adapter is built. If the fragment had no context at that moment, this
     * stays null and bindRiskStyle is skipped on every bind.
     */
    private val context = fragment.getContext()
    /**
     * When null, product taps do nothing, because the handlers call it through a safe call.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Inflates against parent for layout params but does not attach, since RecyclerView adds the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(fragment.context)
                .inflate(R.layout.layout_item_main_strategy, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mStrategyList.size
    }


    /**
     * Fills the first product row. The two header values go through ColoredTextUtils, while their
     * labels are set as plain text.
     */
    private fun bindFirstProduct(holder: ViewHolder, bean: ProductBean) {
        holder.productName1Text.text = bean.name
        holder.companyName1Text.text = bean.companyNickName
        holder.tags1Text.text = bean.tags
        ColoredTextUtils.setHeadValue(holder.head1Value1Text, bean.head1Val)
        ColoredTextUtils.setSecondHeadValue(holder.head2Value1Text, bean.head2Val)
        holder.head1Name1Text.text = bean.head1Name
        holder.head2Name1Text.text = bean.head2Name
    }


    /**
     * Mirrors bindFirstProduct but targets the second row's views, so both methods need the same
     * change when a field is added.
     */
    private fun bindSecondProduct(holder: ViewHolder, bean: ProductBean) {
        holder.productName2Text.text = bean.name
        holder.companyName2Text.text = bean.companyNickName
        holder.tags2Text.text = bean.tags
        ColoredTextUtils.setHeadValue(holder.head1Value2Text, bean.head1Val)
        ColoredTextUtils.setSecondHeadValue(holder.head2Value2Text, bean.head2Val)
        holder.head1Name2Text.text = bean.head1Name
        holder.head2Name2Text.text = bean.head2Name
    }

    /**
     * Handlers are replaced on every bind and capture this bean, so a reused holder reports the
     * current row's data. The position is read from adapterPosition at tap time rather than from
     * the bind-time position, so it reflects moves made since the bind. The second handler reads
     * products[1], and onBindViewHolder leaves product2Layout visible only when there are at least
     * two products.
     */
    fun bindClickListeners(holder: ViewHolder, bean: RiskMoBean) {
        holder.product1Layout.setOnClickListener {
            itemClickListener?.run { onItemClick(holder.adapterPosition, it, bean.products[0]) }
        }
        holder.product2Layout.setOnClickListener {
            itemClickListener?.run { onItemClick(holder.adapterPosition, it, bean.products[1]) }
        }
        holder.titleText.setOnClickListener {
            //展开详情
            val bundle = Bundle()
            // The whole strategy bean travels under "jump_data", so RiskMoBean has to stay
            // Serializable.
            bundle.putSerializable("jump_data", bean)
            fragment.start(StrategyListActivity::class.java.name, bundle)
        }
    }

    /**
     * Chooses backgrounds, icon and text colour by comparing the code string with each RiskCode's
     * toString(). R1 to R4 each get their own drawables and colour, and nickName and info always
     * share one colour. When the code matches none of them nothing is styled, so a reused holder
     * keeps the look of the row it showed before. The four texts below are set whatever the code
     * is.
     */
    fun bindRiskStyle(context: Context, holder: ViewHolder, bean: RiskMoBean) {
        val code = bean.code
        when {
            code == RiskCode.R3.toString() -> {
                holder.topLayout.setBackgroundResource(R.drawable.r_3_top)
                holder.iconImage.setBackgroundResource(R.mipmap.icon_r_3)
                holder.bottomLayout.setBackgroundResource(R.drawable.r_3_bottom)
                holder.nickNameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.advise_risk_3_txt
                    )
                )
                holder.infoText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.advise_risk_3_txt
                    )
                )
            }
            code == RiskCode.R2.toString() -> {
                holder.topLayout.setBackgroundResource(R.drawable.r_2_top)
                holder.iconImage.setBackgroundResource(R.mipmap.icon_r_2)
                holder.bottomLayout.setBackgroundResource(R.drawable.r_2_bottom)
                holder.nickNameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bg_main_arbitrage_r_2
                    )
                )
                holder.infoText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bg_main_arbitrage_r_2
                    )
                )
            }
            code == RiskCode.R1.toString() -> {
                holder.topLayout.setBackgroundResource(R.drawable.r_1_top)
                holder.iconImage.setBackgroundResource(R.mipmap.icon_r_1)
                holder.bottomLayout.setBackgroundResource(R.drawable.r_1_bottom)
                holder.nickNameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.advise_risk_1_txt
                    )
                )
                holder.infoText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.advise_risk_1_txt
                    )
                )
            }
            code == RiskCode.R4.toString() -> {
                holder.topLayout.setBackgroundResource(R.drawable.r_4_top)
                holder.iconImage.setBackgroundResource(R.mipmap.icon_r_4)
                holder.bottomLayout.setBackgroundResource(R.drawable.r_4_bottom)
                holder.nickNameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.trade_clock_bg_unselected_txt
                    )
                )
                holder.infoText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.trade_clock_bg_unselected_txt
                    )
                )
            }
        }

        // These texts are assigned after the colour branch, so every matched code ends with both
        // colour and text updated.
        holder.holdInfoText.text = bean.holdInfo
        holder.riskNameText.text = bean.name
        holder.nickNameText.text = bean.nickName
        holder.infoText.text = bean.info
    }

    /**
     * The order per bind is listeners, then style, then products. Each step overwrites what a
     * recycled holder carried from its previous row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mStrategyList[position]
        bindClickListeners(holder, bean)

        // Skipped entirely when the fragment had no context at construction, which also leaves the
        // header texts unset.
        context?.let { bindRiskStyle(it, holder, bean) }

        // Visibility is set on every branch because holders are recycled. For example, 0 products
        // hides both rows, 1 shows only the first, and 3 shows two rows while the third product is
        // ignored.
        if (bean.products != null && bean.products.isNotEmpty()) {
            holder.product1Layout.visibility = View.VISIBLE

            bindFirstProduct(holder, bean.products[0])
            if (bean.products.size > 1) {
                holder.product2Layout.visibility = View.VISIBLE
                bindSecondProduct(holder, bean.products[1])
            } else {
                holder.product2Layout.visibility = View.GONE
            }
        } else {
            holder.product1Layout.visibility = View.GONE
            holder.product2Layout.visibility = View.GONE
        }
    }


    /**
     * Looks up every child view once when the row is created, so binds only assign to these
     * fields.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val topLayout: LinearLayout = itemView.findViewById(R.id.topLayout)
        val titleText: TextView = itemView.findViewById(R.id.titleText)
        val iconImage: ImageView = itemView.findViewById(R.id.iconImage)

        val bottomLayout: LinearLayout = itemView.findViewById(R.id.bottomLayout)
        val nickNameText: TextView = itemView.findViewById(R.id.nickNameText)
        val infoText: TextView = itemView.findViewById(R.id.infoText)
        val holdInfoText: TextView = itemView.findViewById(R.id.holdInfoText)
        val riskNameText: TextView = itemView.findViewById(R.id.riskNameText)

        val productName1Text: TextView = itemView.findViewById(R.id.productName1Text)
        val companyName1Text: TextView = itemView.findViewById(R.id.companyName1Text)
        val tags1Text: TextView = itemView.findViewById(R.id.tags1Text)

        val head1Value1Text: TextView = itemView.findViewById(R.id.head1Value1Text)
        val head1Name1Text: TextView = itemView.findViewById(R.id.head1Name1Text)
        val head2Name1Text: TextView = itemView.findViewById(R.id.head2Name1Text)
        val head2Value1Text: TextView = itemView.findViewById(R.id.head2Value1Text)

        val product1Layout: LinearLayout = itemView.findViewById(R.id.product1Layout)

        val productName2Text: TextView = itemView.findViewById(R.id.productName2Text)
        val companyName2Text: TextView = itemView.findViewById(R.id.companyName2Text)
        val tags2Text: TextView = itemView.findViewById(R.id.tags2Text)
        val head1Value2Text: TextView = itemView.findViewById(R.id.head1Value2Text)
        val head1Name2Text: TextView = itemView.findViewById(R.id.head1Name2Text)
        val head2Name2Text: TextView = itemView.findViewById(R.id.head2Name2Text)
        val head2Value2Text: TextView = itemView.findViewById(R.id.head2Value2Text)

        val product2Layout: LinearLayout = itemView.findViewById(R.id.product2Layout)
    }

    /**
     * Receives the adapter position at tap time, the tapped product row layout and the product
     * that row shows.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View, bean: ProductBean)
    }
}
