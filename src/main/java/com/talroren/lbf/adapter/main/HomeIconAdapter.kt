/*
 * Binds a list of function icons into a RecyclerView: each cell shows the name, loads the icon URL
 * with Glide, falling back to a default square image on error, and opens the entry's H5 page
 * through the web navigator when tapped. The caller must set context before the RecyclerView
 * creates its first holder, because inflation and image loading both read it.
 */
package com.talroren.lbf.adapter.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talroren.lbf.R
import com.talroren.lbf.bean.home.FunctionIconBean
import com.talroren.lbf.util.web.WebNavigator

import java.util.ArrayList

/** 首页图标集合Adapter */
class HomeIconAdapter : RecyclerView.Adapter<HomeIconAdapter.ViewHolder>() {
  /**
   * Starts empty, so getItemCount reports zero until the caller assigns the icons, as it assigns context.
   */
  var showList: ArrayList<FunctionIconBean> = ArrayList()
  /**
   * Lateinit and not set inside this class, so reading it in onCreateViewHolder or
   * onBindViewHolder before the caller assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var context: Context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    var view: View =
      LayoutInflater.from(context).inflate(R.layout.item_iconandtxt_widget, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return showList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    var funcBean: FunctionIconBean = showList[position]
    holder.title.text = funcBean.functionName
    Glide.with(context).load(funcBean.icon).error(R.drawable.default_square).into(holder.icon)
    // The lambda captures this bind's funcBean, so each rebind of a recycled holder replaces the
    // listener with the current item's URL.
    holder.layout.setOnClickListener { WebNavigator.openWeb(context, funcBean.h5Url, true) }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val layout: RelativeLayout = itemView.findViewById(R.id.layout)
    val title: TextView = itemView.findViewById(R.id.title)
    val icon: ImageView = itemView.findViewById(R.id.iconImage)
  }
}
