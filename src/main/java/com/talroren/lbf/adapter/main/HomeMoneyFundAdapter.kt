/*
 * Shows money-fund summaries in a RecyclerView, one row per fund, copying the label, formatted
 * rate, rate type, recommendation remark and trade-limit remark straight from the bean. Unlike the
 * icon and news adapters, it takes its context from the parent in onCreateViewHolder, so callers
 * need not supply one. Binding only writes text and attaches no click handling.
 */
package com.talroren.lbf.adapter.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.bean.home.MoneyFundInfoBean

import java.util.ArrayList

class HomeMoneyFundAdapter : RecyclerView.Adapter<HomeMoneyFundAdapter.ViewHolder>() {
  /**
   * Starts empty, so getItemCount reports zero until the list is filled.
   */
  private var showList: ArrayList<MoneyFundInfoBean> = ArrayList()
  /**
   * Private lateinit, assigned from the parent view in onCreateViewHolder before the inflater uses
   * it.
   */
  private lateinit var context: Context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    var view: View =
      LayoutInflater.from(context).inflate(R.layout.item_home_moneyfund, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return showList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // RecyclerView passes only positions below getItemCount, so the list size bounds every lookup
    // here.
    var infoBean = showList[position]
    holder.label.text = infoBean.label
    holder.rateValue.text = infoBean.rateValueFormat
    holder.rateValueType.text = infoBean.rateValueTypeFormat
    holder.recommendRemark.text = infoBean.recommendRemark
    holder.tradeLimitRemark.text = infoBean.tradeLimitRemark
  }

  /**
   * All views are looked up once when the holder is built. Container and icon are found but kept
   * private, and onBindViewHolder does not write to them.
   */
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val container: LinearLayout = itemView.findViewById(R.id.fundContainer)
    val label: TextView = itemView.findViewById(R.id.label)
    val rateValue: TextView = itemView.findViewById(R.id.rateValue)
    val rateValueType: TextView = itemView.findViewById(R.id.rateValueType)
    val recommendRemark: TextView = itemView.findViewById(R.id.recommendRemark)
    val tradeLimitRemark: TextView = itemView.findViewById(R.id.tradeLimitRemark)
    private val icon: ImageView = itemView.findViewById(R.id.fundIcon)
  }
}
