/*
 * Renders RespProductRoseList.ProductRoseBean items as rows of three texts: the date-type name,
 * the cumulative rose and the standard cumulative rose. The name is set directly, while both rose
 * values go through ColoredTextUtils.setCumulativeRoseText. onCreateViewHolder inflates the stage
 * increase item layout, and the ViewHolder keeps its three views for onBindViewHolder to fill.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.util.StringUtils as StringChecker
import com.talroren.baselbf.util.DisclaimerFormatter
import com.talroren.lbf.R
import com.talroren.lbf.bean.investmentadvice.response.RespProductRoseList
import com.talroren.lbf.util.text.ColoredTextUtils

class LiZhiStageIncreaseAdapter(
    private val mContext: Context,
    private val mShowList: List<RespProductRoseList.ProductRoseBean>
) : RecyclerView.Adapter<LiZhiStageIncreaseAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mShowList[position]
        // Each field is written when non-empty and cleared otherwise, since views are recycled and
        // would otherwise keep the text of whatever item that view showed before.
        if (DisclaimerFormatter.isNotEmpty(item.roseDateTypeName)) {
            holder.dateTypeView.text = item.roseDateTypeName
        } else {
            holder.dateTypeView.text = ""
        }
        if (DisclaimerFormatter.isNotEmpty(item.cumuRoseFormat)) {
            // Only non-empty values reach the colouring helper, so it never gets an empty string
            // from this adapter.
            ColoredTextUtils.setCumulativeRoseText(holder.cumuRoseView, item.cumuRoseFormat)
        } else {
            holder.cumuRoseView.text = ""
        }
        // This check uses StringUtils, imported as StringChecker, instead of DisclaimerFormatter
        // like the two checks above. The view is cleared whenever that check reports empty.
        if (!StringChecker.isEmpty(item.standCumuRoseFormat)) {
            ColoredTextUtils.setCumulativeRoseText(
                holder.standCumuRoseView,
                item.standCumuRoseFormat
            )
        } else {
            holder.standCumuRoseView.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.r1_invest_lizhi_stage_increase_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Each view is looked up once per holder with !!, so a missing id throws when the holder
         * is created, not during binding.
         */
        val dateTypeView = itemView.findViewById<TextView>(R.id.textViewDateType)!!
        val cumuRoseView = itemView.findViewById<TextView>(R.id.textViewCumuRose)!!
        val standCumuRoseView = itemView.findViewById<TextView>(R.id.textViewStandCumuRose)!!
    }
}
