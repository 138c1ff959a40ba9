/*
 * Lists LabelBean labels as rows from which one can be picked. Each bound row shows its label and
 * one of two icons, picked by comparing its position with selectedIndex. Tapping a row stores that
 * row's position and rebinds every row, so only the tapped row shows the selected icon.
 */
package com.talroren.lbf.activity.my.taxrelated.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.util.ResourceUtils
import java.util.ArrayList

class TaxTypeAdapter(
    private val mContext: Context,
    var data: ArrayList<LabelBean>,
): RecyclerView.Adapter<TaxTypeAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so every row starts with the unselected icon until one is tapped.
     */
    var selectedIndex: Int = -1

    class ViewHolder (itemview: View) : RecyclerView.ViewHolder(itemview) {
        val titleView: TextView = itemView.findViewById(R.id.tv_tax_type_name)
        val iconView: ImageView = itemView.findViewById(R.id.iv_tax_type_selected_tag)
        val containerView: LinearLayout = itemView.findViewById(R.id.cl_tax_type_tag_container)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].apply {
            holder.titleView.text = this.label
        }

        if (position == selectedIndex) {
            holder.iconView.background = ResourceUtils.getDrawable(R.drawable.icsl_done_blue)
        } else {
            holder.iconView.background = ResourceUtils.getDrawable(R.drawable.icsl_avator)
        }

        holder.containerView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stores the position captured when the row was bound. Rebinding all rows moves
                // the icon: tapping row 2 after row 0 gives row 2 the selected icon and row 0 the
                // other one.
                selectedIndex = position
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tax_type_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size
}
