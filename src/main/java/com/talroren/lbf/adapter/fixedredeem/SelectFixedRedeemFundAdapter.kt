/*
 * Binds a possibly null list of FixedProductBean into rows that show the product name, product
 * code and market value. Each row also shows either a redeem badge or a not-supported label,
 * chosen by operateType. The list is read only through non-null assertions, so it must be non-null
 * by the time RecyclerView asks for the count or for a row. Tapping a row whose operateType is "1"
 * passes its product code under FUND_CODE to the plan-creation screen and then finishes the host
 * screen, so mContext must be an Activity.
 */
package com.talroren.lbf.adapter.fixedredeem

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.fixed.pub.FixedProductBean
import com.talroren.lbf.databinding.ItemSelectFixedRedeemFundBinding

/**
 * 选择定期赎回产品
 */
class SelectFixedRedeemFundAdapter(
    val mContext: Context,
    private val list: ArrayList<FixedProductBean>?
) : RecyclerView.Adapter<SelectFixedRedeemFundAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambda below captures this product, so each tap acts on the data the row held
        // when it was bound.
        val product = list!![position]
        holder.binding.tvFundName.text = product.productName
        holder.binding.tvFundCode.text = product.productCode
        holder.binding.tvShare.text = product.marketValue
        // Only "1" and "4" show the redeem badge, each with its own colour and background, while
        // "2" and "3" hide it and show tvNotSupported with their own text. Any other value changes
        // no visibility and leaves the views as they are.
        when (product.operateType) {
            "1" -> {
                holder.binding.tvRedeem.visibility = View.VISIBLE
                holder.binding.tvNotSupported.visibility = View.GONE
                holder.binding.tvRedeem.setTextColor(ContextCompat.getColor(mContext, R.color.c_c0392b))
                holder.binding.tvRedeem.background = ContextCompat.getDrawable(mContext, R.drawable.background_shape_c0392b)
            }
            "2" -> {
                holder.binding.tvRedeem.visibility = View.GONE
                holder.binding.tvNotSupported.text = "\u672a\u5f00\u653e\u5b9a\u8d4e"
                holder.binding.tvNotSupported.visibility = View.VISIBLE
            }
            "3" -> {
                holder.binding.tvRedeem.visibility = View.GONE
                holder.binding.tvNotSupported.text = "\u6682\u4e0d\u652f\u6301"
                holder.binding.tvNotSupported.visibility = View.VISIBLE
            }
            "4" -> {
                holder.binding.tvRedeem.visibility = View.VISIBLE
                holder.binding.tvRedeem.setTextColor(ContextCompat.getColor(mContext, 2131100134))
                holder.binding.tvRedeem.background = ContextCompat.getDrawable(mContext, R.drawable.background_shape_909399)
                holder.binding.tvNotSupported.visibility = View.GONE
            }
            else->{
            }
        }
        holder.binding.container.setOnClickListener {
            // Although "4" also shows the badge, only "1" navigates, so a tap on any other row
            // does nothing.
            if (product.operateType == "1") {
                val bundle = Bundle()
                bundle.putString("FUND_CODE", product.productCode)
                // After the new screen starts, mContext is cast to Activity to finish it, which
                // throws ClassCastException if the adapter was built with a non-Activity context.
                ActivityNavigator.startActivity(mContext, "com.talroren.lbf.activity.fixedredeem.CreateFixedRedeemPlanActivity", bundle)
                (mContext as Activity).finish()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectFixedRedeemFundBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Throws NullPointerException when the list passed to the constructor is null.
        return list!!.size
    }

    class ViewHolder(val binding: ItemSelectFixedRedeemFundBinding) : RecyclerView.ViewHolder(binding.root)
}
