/*
 * Shows titled blocks, each holding its own nested list of sections. For every block,
 * onBindViewHolder sets the title and gives the inner RecyclerView a fresh vertical
 * LinearLayoutManager. It then picks a nested adapter from assetType and channelCode. Both nested
 * adapters receive the block's sectionList and the shared iconUrl.
 */
package com.talroren.lbf.adapter.privateplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.SectionBlockBean

class SectionBlockAdapter(private val mContext: Context, private val mShowList: List<SectionBlockBean>, private val iconUrl: String, private val assetType: String,private var productCode: String?, private var channelCode:String?) : RecyclerView.Adapter<SectionBlockAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val block = mShowList[position]
        holder.titleView.text = block.title

        // A new layout manager and a new nested adapter are made on every bind, replacing whatever
        // a recycled holder had before.
        val manager = LinearLayoutManager(mContext)
        holder.listView.layoutManager = manager
        //资产类型为11且有渠道数据时使用带手续费说明的adapter
        if (assetType=="11"&&!CheckUtils.isEmpty(channelCode)){
            val adapter = PPSectionAdapter(mContext, block.sectionList, iconUrl,productCode,channelCode)
            holder.listView.adapter = adapter
        }else{
            val adapter = SectionAdapter(mContext, block.sectionList, iconUrl)
            holder.listView.adapter = adapter
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(mContext).inflate(R.layout.item_sectionblock, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mShowList.size
    }


    /**
     * The inner RecyclerView comes from R.id.list in item_sectionblock.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val titleView: TextView = itemView.findViewById(R.id.tv_title)
        internal val listView: RecyclerView = itemView.findViewById(R.id.list)
    }
}
