/*
 * Adapter for the advantage grid shown before login. Each position maps to the list entry at the
 * same index, and the position serves as its id. Each cell shows an icon, the count followed
 * directly by its unit, and a description.
 */
package com.talroren.lbf.activity.tabpage.hometask.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.lbf.R
import com.talroren.lbf.bean.home.LeadAdvantageBean

/**
 * 未登录首页平台优势宫格：图标、数量+单位、描述
 */
class HomeLeadAdvantageAdapter(private val context: Context?, private val list: List<LeadAdvantageBean>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when the grid supplies one, and otherwise inflates without attaching
        // to the parent. Child views are looked up again on every call.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_home_lead_advantage, parent, false)
        val bean = list[position]
        // The icon address goes through ImageUrlHelper.formatUrl before Glide loads it into the
        // reused image view.
        Glide.with(view.context).load(ImageUrlHelper.formatUrl(bean.icon)).into(view.findViewById(R.id.iv_advantage_icon) as ImageView)
        (view.findViewById(R.id.tv_advantage_count) as TextView).text = bean.count + bean.unit
        (view.findViewById(R.id.tv_advantage_describe) as TextView).text = bean.describe
        return view
    }
}
