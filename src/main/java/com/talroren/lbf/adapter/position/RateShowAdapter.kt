/*
 * Shows a list of rates as selectable chips, where data holds the raw rate values used for
 * matching and callbacks, and showRateTextList holds the text shown at the same positions. A row
 * gets the selected color and background when its raw value equals selectedRate, and the normal
 * ones otherwise. Setters can swap the four resource ids before rows are bound. Tapping a row
 * reports its raw value to the RateSelectListener, and setSelectedRate moves the highlight and
 * redraws every row.
 */
package com.talroren.lbf.adapter.position

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.listener.RateSelectListener

class RateShowAdapter(
    private val mContext: ViewActivity,
    private val data: List<String>,
    private val showRateTextList: List<String>
) : RecyclerView.Adapter<RateShowAdapter.ViewHolder>() {

    private var listener: RateSelectListener? = null
    /**
     * Empty by default, so no row is highlighted until setSelectedRate receives a value that
     * appears in data.
     */
    private var selectedRate: String = ""

    private var selectedTextColor = R.color.color_3574FF
    private var selectedBackground = R.drawable.bg_gradient_yellow_orange9_17

    private var normalTextColor = R.color.color_838B9B
    private var normalBackground = R.drawable.bg_gradient_f2f4f6_17

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val layout: RelativeLayout
        val textView: TextView

        init {
            layout = itemView.findViewById(R.id.rateShowLayout)
            textView = itemView.findViewById(R.id.rateShowText)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row count comes from data, so when showRateTextList is shorter, later rows are not
        // bound. For example, 5 rates with 3 labels leaves rows 3 and 4 with whatever text and
        // colors their views already held.
        if (CheckUtils.isEmpty(showRateTextList) || position >= showRateTextList.size) {
            return
        }
        val displayRate = showRateTextList[position]
        holder.textView.text = displayRate
        val rate = data[position]
        // The match uses the raw value from data, not the displayed text, so both lists must line
        // up by index.
        if (selectedRate == rate) {
            holder.textView.setTextColor(ContextCompat.getColor(mContext, selectedTextColor))
            holder.textView.background = ContextCompat.getDrawable(mContext, selectedBackground)
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(mContext, normalTextColor))
            holder.textView.background = ContextCompat.getDrawable(mContext, normalBackground)
        }

        // The adapter does not change selectedRate on a tap, so the highlight moves only when
        // setSelectedRate is called. The full redraw here runs only when a listener is set.
        holder.layout.setOnClickListener {
            listener?.let {
                it.onRateSelected(getData()[position])
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.listitem_rate, parent, false)
        )
    }

    override fun getItemCount() = data.size

    fun getData() = data

    fun setListener(rateListener: RateSelectListener?) {
        listener = rateListener
    }

    fun getListener() = listener

    fun setSelectedTextColor(value: Int) {
        selectedTextColor = value
    }

    fun setSelectedBackground(value: Int) {
        selectedBackground = value
    }

    fun setNormalTextColor(value: Int) {
        normalTextColor = value
    }

    fun setNormalBackground(value: Int) {
        normalBackground = value
    }

    fun setSelectedRate(inputStr: String) {
        selectedRate = inputStr
        // Every row is redrawn because the previously highlighted position is not tracked.
        notifyDataSetChanged()
    }
}
