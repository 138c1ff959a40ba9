/*
 * Lists converted fund asset trades as text rows, and tapping a row opens the conversion trade
 * detail screen for that row's order. items is declared nullable, but binding and counting both
 * dereference it with !!. It therefore must hold a list before the RecyclerView first asks for the
 * item count.
 */
package com.talroren.lbf.adapter.trade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syreno.libs.utils.TextViewUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.publics.fund.FundAssetTradeConverBean

class FundAssetConvertAdapter(val context: Context, private val items: ArrayList<FundAssetTradeConverBean>?) : RecyclerView.Adapter<FundAssetConvertAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_fundassets_converted, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items!![position]
        TextViewUtils.setText(holder.contentView, bean.content)
        // The listener captures this bind's bean, so a tap opens the order that was last bound to
        // the row.
        holder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                // The detail screen is addressed by its class name string. It receives the order
                // number under "ORDER_ID" and a fixed "1" under "ASSET_TYPE".
                bundle.putString("ORDER_ID", bean.trustOrderNo)
                bundle.putString("ASSET_TYPE", "1")
                ActivityNavigator.navigate(context, "com.talroren.lbf.activity.assets.tradresult.ConversionTradeDetailActivity", bundle)
            }
        })
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView = itemView.findViewById(R.id.tv_tradecontent)
        val container: LinearLayout = itemView.findViewById(R.id.checkConfirmLayout)
    }
}
