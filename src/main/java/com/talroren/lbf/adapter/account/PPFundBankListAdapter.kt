/*
 * Lists the banks that hold shares of one fund, one row per BankHoldInfoList entry showing the
 * bank name and its held share. PPFundListAdapter creates one of these inside each fund row as a
 * nested list.
 */
package com.talroren.lbf.adapter.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.bean.account.resp.RespPPAssetList

class PPFundBankListAdapter(private val context: Context, private val bankList: List<RespPPAssetList.BankHoldInfoList>) :
    RecyclerView.Adapter<PPFundBankListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.aty_recharge_pp_fund_bank, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankBean = bankList[position]
        holder.bankNameView.text = bankBean.bankName
        holder.holdShareView.text = bankBean.bankHoldShare

        // Only the first bank row shows the divider. Both branches are needed because a recycled
        // holder keeps whatever visibility it was last given.
        if (position == 0) {
            holder.dividerView.visibility = View.VISIBLE
        } else {
            holder.dividerView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    /**
     * Each view is looked up once when the holder is made, so binding never repeats findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val bankNameView: TextView = itemView.findViewById(R.id.tv_bank_name)
        val holdShareView: TextView = itemView.findViewById(R.id.tv_hold_share)
        val dividerView: View = itemView.findViewById(R.id.v_divider)
    }
}
