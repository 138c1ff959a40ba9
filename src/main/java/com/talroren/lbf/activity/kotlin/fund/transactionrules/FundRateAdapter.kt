/*
 * Binds a list of FeeRateDto entries to list rows, each showing the entry's amount description and
 * rate, styled by a display mode chosen with setMode. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag, so the six child views are looked up only when a row is first
 * inflated. Mode 0 shows the plain rate. Mode 1 adds a discount text and divider when the entry
 * has a discount value. Mode 2 shows a dash for an empty rate and puts a help icon on the second
 * row. setMode does not refresh the list, so it should be called before rows are bound.
 */
package com.talroren.lbf.activity.kotlin.fund.transactionrules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.FeeRateDto
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.widget.InfoDialog

class FundRateAdapter(private val context: Context, list: List<FeeRateDto>) : BaseAdapter() {
    /**
     * Picks the row style in getView, either 0, 1 or 2; any other value leaves only the amount
     * text set and keeps whatever styling a recycled row already had.
     */
    private var mode: Int = 0
    private var rates: List<FeeRateDto> = ArrayList()

    init {
        rates = list
    }

    override fun getCount(): Int {
        return rates.size
    }

    override fun getItem(position: Int): Any {
        return rates[position]
    }

    /**
     * The id is the position itself, so ids are not stable when the list changes.
     */
    override fun getItemId(_position: Int): Long {
        return _position.toLong()
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val viewHolder :ViewHolder
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder built; otherwise the holder saved in the tag is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_fundname_rate_item,null)
            viewHolder = ViewHolder()
            viewHolder.amountText = view!!.findViewById(R.id.tv_amount)
            viewHolder.helpIcon = view.findViewById(R.id.iv_help_icon)
            viewHolder.disText = view.findViewById(R.id.tv_dis)
            viewHolder.layout = view.findViewById(R.id.rl_rate)
            viewHolder.rateText = view.findViewById(R.id.tv_rate)
            viewHolder.divider = view.findViewById(R.id.v_divider)
            // Storing the holder in the tag is what lets the recycled branch cast the tag back to
            // ViewHolder.
            view.tag = viewHolder
        }else{
            viewHolder  = view.tag as ViewHolder
        }

        val item = rates[position]
        viewHolder.amountText!!.text = item.amountdesc
        when (mode) {
            0 -> {
                viewHolder.layout!!.visibility = View.VISIBLE
                viewHolder.rateText!!.text = item.ratevalue
                viewHolder.divider!!.visibility = View.GONE
                viewHolder.disText!!.visibility = View.GONE
                viewHolder.rateText!!.setTextColor(context.resources.getColor(R.color.text_gray_3d3d3d))
            }
            1 -> {
                // With no discount value (as CommonUtils.isEmpty judges it), the row looks like
                // mode 0. Otherwise the rate is drawn in the lighter grey colour, with the
                // discount text and divider made visible beside it.
                if (CommonUtils.isEmpty(item.disValue)) {
                    viewHolder.layout!!.visibility = View.VISIBLE
                    viewHolder.rateText!!.text = item.ratevalue
                    viewHolder.divider!!.visibility = View.GONE
                    viewHolder.disText!!.visibility = View.GONE
                    viewHolder.rateText!!.setTextColor(context.resources.getColor(R.color.text_gray_3d3d3d))
                } else {
                    viewHolder.rateText!!.text = item.ratevalue
                    viewHolder.disText!!.text = item.disValue
                    viewHolder.layout!!.visibility = View.VISIBLE
                    viewHolder.disText!!.visibility = View.VISIBLE
                    viewHolder.divider!!.visibility = View.VISIBLE
                    viewHolder.rateText!!.setTextColor(context.resources.getColor(R.color.text_divider_grey))
                }
            }
            2 -> {
                viewHolder.layout!!.visibility = View.VISIBLE
                // An empty rate is shown as "-" so the cell is never blank.
                if (StringUtils.isEmpty(item.ratevalue)) {
                    viewHolder.rateText!!.text = "-"
                } else {
                    viewHolder.rateText!!.text = item.ratevalue
                }
                viewHolder.divider!!.visibility = View.GONE
                viewHolder.disText!!.visibility = View.GONE
                viewHolder.rateText!!.setTextColor(context.resources.getColor(R.color.text_divider_grey))
                // Only position 1 gets the help icon; every other row hides it, because a recycled
                // row may still carry the icon from position 1.
                if (position == 1) {
                    viewHolder.helpIcon!!.visibility = View.VISIBLE
                    // Each tap builds a new InfoDialog with fixed subtitle, content and button
                    // text and an empty title; the right button cancels that dialog.
                    viewHolder.helpIcon!!.setOnClickListener {
                        val infoDialog = InfoDialog(context)
                        infoDialog.setSubtitle("客户维护费")
                        infoDialog.setContentText("客户维护费指基金管理人与基金销售机构通过基金销售协议约定，根据销售机构销售基金的保有量，从基金管理费中列支一定比例，用以向基金销售机构支付客户服务及销售活动中产生的相关费用。")
                        infoDialog.setRightText("知道了")
                        infoDialog.setTitle("")
                        infoDialog.setRightClickListener {
                            infoDialog.cancel()
                        }
                        infoDialog.show()
                    }
                }else{
                    viewHolder.helpIcon!!.visibility = View.GONE
                }
            }

        }
        // The view is never null here, because it was either inflated above or passed in as
        // convertView.
        return view!!
    }

    /**
     * Its fields start null and are filled once, when the row is inflated.
     */
    inner class ViewHolder {
        var amountText: TextView? = null
        var disText: TextView? = null
        var rateText: TextView? = null
        var layout: RelativeLayout? = null
        var divider: View? = null
        var helpIcon: ImageView? = null
    }
}
