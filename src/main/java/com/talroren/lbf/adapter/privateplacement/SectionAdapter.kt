/*
 * Fills one key/value row per SectionBean using the item_sectionandkeyvalue_pp layout. It shows
 * the channel icon only on the channelInfo section, and hides the bottom layout when a section has
 * no label. Both optional views are set in both directions on every bind, so recycled rows start
 * clean.
 */
package com.talroren.lbf.adapter.privateplacement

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
import com.talroren.lbf.util.image.ImageLoader

class SectionAdapter(private val mContext: Context, private val mShowList: List<SectionBean>, private val iconUrl: String?) : RecyclerView.Adapter<SectionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = mShowList[position]
        holder.titleView.text = section.label
        holder.contentView.text = section.content

        // The icon needs both the "channelInfo" id and a non-empty iconUrl. Any other section
        // hides it.
        if ("channelInfo" == section.id && !ClickUtils.isEmpty(iconUrl)) {
            holder.iconView.visibility = View.VISIBLE
            ImageLoader.loadUrl(iconUrl, holder.iconView)
        } else {
            holder.iconView.visibility = View.GONE
        }


        // The bottom layout depends only on whether the label is empty according to CheckUtils.
        if(CheckUtils.isEmpty(section.label)){
            holder.bottomLayout.visibility = View.GONE
        }else{
            holder.bottomLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_sectionandkeyvalue_pp, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }


    /**
     * arrowView is looked up but is not touched when binding.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        internal val titleView: TextView
        internal val contentView: TextView
        internal val iconView: ImageView
        internal val arrowView:ImageView
        internal val bottomLayout:LinearLayout
        constructor(itemView: View) : super(itemView) {
            titleView = itemView.findViewById(R.id.tv_key)
            contentView = itemView.findViewById(R.id.tv_content)
            iconView = itemView.findViewById(R.id.image)
            arrowView = itemView.findViewById(R.id.icon_arrow)
            bottomLayout = itemView.findViewById(R.id.ll_bottom)
        }
    }
}
