/*
 * Renders the label and content rows of a recharge or trade detail section, with extra behaviour
 * chosen by each row's id. A "channelInfo" row can show an icon loaded from code. When channelType
 * maps to "050" and a param is present, that row also becomes a link to the fund trade detail
 * screen. A "serviceCharge" row shows a help icon and opens an explanatory dialog when tapped.
 * Most display states are set in both branches so recycled holders do not carry them over.
 */
package com.talroren.lbf.adapter.account

import android.app.Activity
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
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.publics.trade.SectionBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.widget.dialog.DialogUtils

class RechargeSectionAdapter(val context: Context, private val sectionList: List<SectionBean>
                                    , private val code:String?, private val channelType:String?) :
    RecyclerView.Adapter<RechargeSectionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val labelView: TextView = itemView.findViewById(R.id.tv_label)
        val contentView: TextView = itemView.findViewById(R.id.tv_content) as TextView
        val iconView:ImageView = itemView.findViewById(com.umeng.umlink.R.id.image)
        val helpIconView: ImageView = itemView.findViewById(2131362428)
        val helpLayout: LinearLayout = itemView.findViewById(R.id.ll_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.aty_recharge_section_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = sectionList[position]

        holder.labelView.text = bean.label

        // Colour and text are reset first because the link branch below recolours the content and
        // appends to it on recycled views.
        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        holder.contentView.text = bean.content

        // code is used as the image URL here, so a blank code hides the icon even on the channel
        // row.
        if(bean.id == "channelInfo" && !ClickUtils.isBlank(code)){
            holder.iconView.visibility = View.VISIBLE
            ImageLoader.loadUrl(code, holder.iconView)
        }else {
            holder.iconView.visibility = View.GONE
        }

        // The whole help area is hidden when the label is empty.
        if(CheckUtils.isEmpty(bean.label)){
            holder.helpLayout.visibility = View.GONE
        }else{
            holder.helpLayout.visibility = View.VISIBLE
        }

        if(bean.id == "serviceCharge"){
            holder.helpIconView.visibility = View.VISIBLE
            // The dialog is built on every tap. The context must be an Activity for the cast to
            // succeed.
            holder.helpLayout.setOnClickListener {
                val dialog = DialogUtils.create(context as Activity?,"该手续费为管理人收取的总手续费，含业绩报酬等。","我知道了","手续费说明")
                dialog?.show(2131099841)
            }
        }else{
            holder.helpIconView.visibility = View.GONE
        }

        // Example: channelType mapping to "050", id "channelInfo" and a non-empty param turn
        // content "X" into "X >" in the theme colour. Any other combination removes the listener
        // and makes the content unclickable.
        if("050" == CheckUtils.channelCode(channelType) && "channelInfo" == bean.id && !CheckUtils.isEmptyObject(bean.param)){
            holder.contentView.text = bean.content+" >"
            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.thems))
            holder.contentView.setOnClickListener {
                val bundle = Bundle()
                // orderNo goes through ClickUtils.formatOrderId before it is stored under
                // ORDER_ID, and the asset type goes alongside it under ASSET_TYPE.
                bundle.putString("ORDER_ID", ClickUtils.formatOrderId(bean.param.orderNo))
                bundle.putString("ASSET_TYPE", bean.param.assetType)
                ActivityNavigator.start(context, "com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
            }
        }else{
            holder.contentView.setOnClickListener(null)
            holder.contentView.isClickable = false
        }
    }

    override fun getItemCount(): Int {
        return sectionList.size
    }
}
