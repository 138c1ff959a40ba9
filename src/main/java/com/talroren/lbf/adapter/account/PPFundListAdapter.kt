/*
 * Lists held funds, one row per AssetHoldList entry with the fund name and held share. Each row
 * nests a PPFundBankListAdapter fed with that fund's bankHoldInfoList. The outer bind only hands
 * the bank list down, and the inner adapter draws the bank rows.
 */
package com.talroren.lbf.adapter.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.account.resp.RespPPAssetList

class PPFundListAdapter(private val context: Context, private val fundList: List<RespPPAssetList.AssetHoldList>) :
        RecyclerView.Adapter<PPFundListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.aty_recharge_pp_fund_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is the opposite of the bank list: the first fund row hides its divider and every
        // later row shows one, so dividers fall between funds.
        if (position == 0) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }

        val fundBean = fundList[position]
        holder.fundNameView.text = fundBean.fundName
        holder.holdShareView.text = fundBean.holdShare

        // A new layout manager and nested adapter are made on every bind. When bankHoldInfoList is
        // null the adapter becomes null, which clears bank rows left over from a recycled holder.
        val layoutManager = LinearLayoutManager(context)
        holder.bankListView.layoutManager = layoutManager
        holder.bankListView.adapter = fundBean.bankHoldInfoList?.let { PPFundBankListAdapter(context, it) }
    }

    override fun getItemCount(): Int {
        return fundList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val fundNameView: TextView = itemView.findViewById(R.id.tv_fund_name)
        val holdShareView: TextView = itemView.findViewById(R.id.tv_hold_share)
        val bankListView: RecyclerView = itemView.findViewById(R.id.rv_bank_list)
        val dividerView: View = itemView.findViewById(2131365265)
    }
}
