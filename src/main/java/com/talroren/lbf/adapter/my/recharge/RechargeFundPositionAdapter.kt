/*
 * Binds each RechargeHoldDetailBean in a fixed list to one inflated fund-position row, showing the
 * bank name, an icon and three preformatted amounts. The view holder keeps the row's generated
 * view binding, so binding a row reads its views straight from that binding instead of looking
 * them up by id.
 */
package com.talroren.lbf.adapter.my.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.lbf.bean.publics.trade.RechargeHoldDetailBean
import com.talroren.lbf.databinding.ItemRechargeFundPositionBinding

class RechargeFundPositionAdapter(private val context: Context?, private val list: List<RechargeHoldDetailBean>) :
    RecyclerView.Adapter<RechargeFundPositionAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = list[position]

        holder.binding.tvBankName.text = bean.bankNameFormat
        // The icon path first goes through ImageUrlHelper.LinkResolver to become a loadable
        // address, then Glide loads it into the row's image view off the main thread.
        Glide.with(context!!).load(ImageUrlHelper.LinkResolver.resolve(bean.icon)).into(holder.binding.fundIcon)

        holder.binding.tvBalance.text = bean.holdAmountFormat
        holder.binding.tvUsedBalance.text = bean.usableAmountFormat
        holder.binding.tvAvailableBalance.text = bean.availableWithdrawAmountFormat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRechargeFundPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemRechargeFundPositionBinding) : RecyclerView.ViewHolder(binding.root)
}
