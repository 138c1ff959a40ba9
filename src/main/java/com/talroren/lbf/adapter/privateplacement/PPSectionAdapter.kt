/*
 * Fills one row per SectionBean with a title, content, an optional channel icon and an optional
 * fee note. The icon depends on the section id and the iconUrl passed to the constructor. The fee
 * note depends on the section id, performanceFee and the normalized productCode. Every optional
 * view is set both visible and gone in its branches, so a recycled row does not keep another row's
 * state.
 */
package com.talroren.lbf.adapter.privateplacement

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.trade.SectionBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.text.LbfStringUtil
import com.talroren.lbf.util.image.ImageLoader

class PPSectionAdapter(private val mContext: Context, private val mShowList: List<SectionBean>, private val iconUrl: String?, private var performanceFee: String?,private var productCode: String?) : RecyclerView.Adapter<PPSectionAdapter.ViewHolder>() {

    /**
     * The fee note is built by string concatenation, so the lint check on text concatenation is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = mShowList[position]

        // The arrow is never used in this list and is always hidden.
        holder.arrowView.visibility = View.GONE
        holder.titleView.text = section.label
        holder.contentView.text = section.content

        // The icon appears only on the "channelInfo" section, and only when iconUrl is not empty.
        // ImageLoader then loads it from that URL.
        if ("channelInfo" == section.id && !ClickUtils.isEmpty(iconUrl)) {
            holder.iconView.visibility = View.VISIBLE
            ImageLoader.loadUrl(iconUrl, holder.iconView)
        } else {
            holder.iconView.visibility = View.GONE
        }

        // The fee note needs all three conditions: the "serviceCharge" section, a performanceFee
        // accepted by LbfStringUtil.isValid, and a productCode that CheckUtils.normalize turns
        // into "024". If any one fails, the note is hidden.
        if ("serviceCharge" == section.id && LbfStringUtil.isValid(performanceFee)&&CheckUtils.normalize(productCode) == "024") {
            holder.feeView.visibility = View.VISIBLE
            // The performanceFee string is spliced into a fixed note.
            holder.feeView.text = "手续费为管理人收取的总手续费，含业绩报酬等。其中业绩报酬计提" + performanceFee + "元。"
        } else {
            holder.feeView.visibility = View.GONE
        }

        // Rows whose label is empty drop their bottom layout.
        if(CheckUtils.isEmpty(section.label)){
            holder.bottomLayout.visibility = View.GONE
        }else{
            holder.bottomLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPSectionAdapter.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_sectionandkeyvalue, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }


    /**
     * The views are looked up once when the row is inflated and reused on every bind.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        internal val titleView: TextView
        internal val contentView: TextView
        internal val iconView: ImageView
        internal val arrowView: ImageView
        internal val bottomLayout: LinearLayout
        internal val feeView: TextView

        constructor(itemView: View) : super(itemView) {
            titleView = itemView.findViewById(R.id.tv_key)
            contentView = itemView.findViewById(R.id.tv_content)
            iconView = itemView.findViewById(R.id.image)
            arrowView = itemView.findViewById(R.id.icon_arrow)
            bottomLayout = itemView.findViewById(R.id.ll_bottom)
            feeView = itemView.findViewById(R.id.tv_fee_desc)
        }
    }
}
