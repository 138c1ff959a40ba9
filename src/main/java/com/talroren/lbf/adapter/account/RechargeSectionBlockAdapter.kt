/*
 * Lists the titled blocks of a detail page, and each block holds its own nested RecyclerView of
 * sections. The assetType given at construction decides for every block whether its sections go to
 * PPSectionAdapter (assetType "11") or to RechargeSectionAdapter. iconUrl and businessType are
 * passed down to whichever adapter is used.
 */
package com.talroren.lbf.adapter.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.adapter.privateplacement.PPSectionAdapter
import com.talroren.lbf.bean.publics.SectionBlockBean

/**
 * productCode only reaches PPSectionAdapter. The RechargeSectionAdapter path receives iconUrl as
 * its code and businessType as its channel type.
 */
class RechargeSectionBlockAdapter(private val context: Context, private val blockList: List<SectionBlockBean>, private val iconUrl: String, private val assetType: String, private var productCode: String?, private var businessType: String) :
        RecyclerView.Adapter<RechargeSectionBlockAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.aty_recharge_section_block_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = blockList[position]

        holder.titleView.text = bean.title

        // Divider and background are set the same way for every block.
        holder.dividerView.visibility = View.VISIBLE
        holder.container.background = ContextCompat.getDrawable(context, R.drawable.bg_f)

        // A fresh layout manager and nested adapter are built on each bind, so a recycled holder
        // always shows the current block's sections.
        val linearLayoutManager = LinearLayoutManager(context)
        holder.sectionListView.layoutManager = linearLayoutManager
        if("11" == assetType){
            holder.sectionListView.adapter = PPSectionAdapter(context, bean.sectionList,iconUrl,productCode,businessType)
        }else{
            holder.sectionListView.adapter = RechargeSectionAdapter(context, bean.sectionList,iconUrl,businessType)
        }

        holder.itemView.post {
            val height = holder.itemView.height
        }
    }

    override fun getItemCount(): Int {
        return blockList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val sectionListView: RecyclerView = itemView.findViewById(R.id.rv_section_list)
        val dividerView: View = itemView.findViewById(R.id.v_divider)
        val container: LinearLayout = itemView.findViewById(R.id.ll_content)
    }
}
