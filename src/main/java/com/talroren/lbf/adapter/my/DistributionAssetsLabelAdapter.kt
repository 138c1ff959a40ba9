/*
 * Lists one clickable label per channel from a TotalAssetBean list. Each label reads the channel's
 * formatted number followed by a fixed suffix. Tapping it opens the distribution assets screen
 * with the whole bean in a Bundle under jump_data. The caller must set context before the first
 * holder is created.
 */
package com.talroren.lbf.adapter.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.publics.trade.TotalAssetBean

class DistributionAssetsLabelAdapter : RecyclerView.Adapter<DistributionAssetsLabelAdapter.ViewHolder>() {
    lateinit var context:Context;
    /**
     * Private lateinit, so getItemCount throws UninitializedPropertyAccessException if
     * RecyclerView asks for the count before this list is assigned.
     */
    private lateinit var totalAssets:List<TotalAssetBean>;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_distribution_asset, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return totalAssets.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       var totalAsset = totalAssets[position]
        holder.label.text = totalAsset.netNoFormat + "渠道资产 >"
        holder.label.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("jump_data", totalAsset)
            ActivityNavigator.navigateTo(context, "DistributionAssetsActivity", bundle)
        }
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val label: TextView = itemView.findViewById(R.id.channelLabel)
    }
}
