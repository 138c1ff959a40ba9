/*
 * Feeds a list widget with rows of fund recommendation beans, each showing a trend chart, a yield
 * rate with its unit, a yield cycle, a product name and one or two reasons. setItems replaces the
 * backing list and asks for a redraw. getView inflates a row only when no recycled view is
 * offered, caches the row's child views in a RecommendViewHolder kept in the view's tag, and reads
 * them back from the tag on reuse. It then fills every view from the bean at that position.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.channel.FundChoicenessViewDataInnerBean
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView

class ChoicenessRecommendAdapter(private val context: Context) : BaseAdapter() {
    private var items: ArrayList<FundChoicenessViewDataInnerBean> = ArrayList()

    /**
     * A null argument keeps the current list, but notifyDataSetChanged still runs. A non-null list
     * is held by reference, not copied, so later changes to it show up on the next redraw.
     */
    fun setItems(items: java.util.ArrayList<FundChoicenessViewDataInnerBean>?) {
        if (items != null) {
            this.items = items
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: RecommendViewHolder
        var convertView = convertView
        if (convertView == null) {
            holder = RecommendViewHolder()
            // Inflated with a null parent, so the root's layout params from the XML are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fund_choiceness_recommend, null)
            holder.trendImage = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendTrendImage) as ImageView
            holder.yieldRateView = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendYieldRateNumView) as CustomizationTextView
            holder.unitView = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendYieldRateUnitView) as TextView
            holder.reasonView = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendFirstReason) as TextView
            holder.yieldCycleView = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendYieldCycleView) as TextView
            holder.productNameView = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendItemTitle) as TextView
            holder.reason2Layout = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendSecondReasonLayout) as LinearLayout
            holder.reason2View = convertView.findViewById<View>(R.id.itemFundChoicenessRecommendSecondReason) as TextView
            // The holder travels with the view through its tag, and the else branch depends on
            // this when the list hands back a recycled row.
            convertView.tag = holder
        } else {
            holder = convertView.tag as RecommendViewHolder
        }
        val itemBean = items?.get(position)
        // Visibility is set on both branches because a recycled row may still carry the previous
        // row's state. INVISIBLE keeps the image's space in the layout when there is no chart URL.
        if (itemBean?.trendChart_image != null) {
            ImageLoader.loadUrl(itemBean.trendChart_image, holder.trendImage)
            holder.trendImage?.visibility = android.view.View.VISIBLE
        } else {
            holder.trendImage?.visibility = android.view.View.INVISIBLE
        }
        holder.yieldRateView?.text = itemBean?.yieldRate
        // The unit copies the yield rate view's current text colours, so the number and its unit
        // are drawn alike.
        holder.unitView?.setTextColor(holder.yieldRateView?.getTextColors())
        holder.unitView?.text = itemBean?.unit
        holder.reasonView?.text = itemBean?.recommendReason
        holder.yieldCycleView?.text = itemBean?.yieldCycle
        holder.productNameView?.text = itemBean?.productName
        // The second reason block is hidden when StringUtils.isEmpty judges the text empty.
        // Otherwise its text is set before the block is shown. Both branches set visibility so
        // that a reused row doesn't keep a stale state.
        if (StringUtils.isEmpty(itemBean?.recommendReason2)) {
            holder.reason2Layout?.visibility = android.view.View.GONE
        } else {
            holder.reason2View?.text = itemBean?.recommendReason2
            holder.reason2Layout?.visibility = android.view.View.VISIBLE
        }
        return convertView!!
    }

    /**
     * A plain cache of one row's child views. Its fields stay null until getView fills them on the
     * first inflation.
     */
    inner class RecommendViewHolder {
        var trendImage: ImageView? = null
        var yieldRateView: CustomizationTextView? = null
        var unitView: TextView? = null
        var reasonView: TextView? = null
        var yieldCycleView: TextView? = null
        var productNameView: TextView? = null
        var reason2Layout: LinearLayout? = null
        var reason2View: TextView? = null
    }
}
