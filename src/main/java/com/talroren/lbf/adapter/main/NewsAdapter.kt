/*
 * Lists news items: each row shows the title, a meta line joining the category label and the
 * formatted creation time, and a Glide-loaded image that falls back to a default news drawable on
 * error. Tapping a row opens its link in the web navigator. The caller assigns newsList and must
 * set context before the first holder is created.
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
import com.talroren.lbf.bean.home.NewsBean
import com.talroren.lbf.util.web.WebNavigator

class NewsAdapter : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
  /**
   * Starts empty, so getItemCount reports zero until the caller assigns the news, as it assigns context.
   */
  var newsList: List<NewsBean> = emptyList()
  lateinit var context:Context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    var view: View = LayoutInflater.from(context).inflate(R.layout.item_home_news, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return newsList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    var news = newsList[position]
    holder.title.text = news.label
    // A category "Market" and time "2h ago" give "Market 2h ago". With string concatenation, a
    // null part appears as the text null.
    holder.meta.text = news.categoryLabel + " " + news.createdTimeFormat;
    Glide.with(context)
      .load(news.imgUrl)
      .error(R.drawable.default_news)
      .into(holder.image)

    holder.container.setOnClickListener { WebNavigator.openWeb(context, news.linkUrl, true) }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: RelativeLayout = itemView.findViewById(R.id.layout)
    val title: TextView = itemView.findViewById(R.id.newsTitle)
    val meta: TextView = itemView.findViewById(R.id.meta)
    val image: ImageView = itemView.findViewById(R.id.image)
  }
}
