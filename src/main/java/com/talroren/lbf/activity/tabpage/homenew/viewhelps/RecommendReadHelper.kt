/*
 * Builds a row of tab-like title labels, one for each key of a recommended-reading map, above a
 * list, and swaps the list contents when a label is tapped. bind stores the fragment and holder
 * views and creates a label for each map entry through addTitle. It then fills the adapter with
 * the first entry's items and highlights the first label. Later, onClick looks up the tapped
 * label's tag in the same map, replaces currentList and the adapter's list together, and restyles
 * the labels. bind must run before any click, because the lateinit fields are only assigned there.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.binders.RecommendReadViewBinder.RecommendReadViewHolder
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewBean
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewInnerBean
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewMap
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.NestedListView

class RecommendReadHelper : View.OnClickListener {
    private lateinit var fragment: HomeMainFragment
    private lateinit var listView: NestedListView
    private lateinit var adapter: RecommendReadViewAdapter

    private lateinit var titleLayout: LinearLayout

    /**
     * Kept from bind so onClick can look up a label's key; it stays null until bind runs.
     */
    private var map: FirstPageRecommendReadViewMap? = null
    private val textViews = ArrayList<TextView>()
    /**
     * Mirrors the list the adapter shows, so an item click at a given position opens the link of
     * that same row.
     */
    private var currentList = ArrayList<FirstPageRecommendReadViewInnerBean>()

    /**
     * Each label's tag is its map key, set in addTitle. If the lookup finds no bean, or the bean
     * has no items, the list stays as it was but the labels are still restyled.
     */
    override fun onClick(view: View) {
        val tag = view.tag
        val bean = map?.map?.get(tag) as FirstPageRecommendReadViewBean?
        if (bean != null) {
            val newsReadTmp = bean.news_read_tmp
            if (newsReadTmp != null) {
                currentList = newsReadTmp
                adapter.setList(newsReadTmp)
                adapter.notifyDataSetChanged()
            }
        }

        // Only labels whose tag equals the tapped key get the selected look, and all others are
        // reset to normal.
        for (tmpView in textViews) {
            if (tmpView.tag == tag) {
                setSelectedStyle(tmpView)
            } else {
                setNormalStyle(tmpView)
            }
        }
    }

    private fun setSelectedStyle(textView: TextView) {
        textView.setTextColor(ResourceUtils.getColor2(R.color.colorPrimary))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.background = fragment.resources.getDrawable(R.drawable.rounded_select)
        }
    }

    fun bind(map: FirstPageRecommendReadViewMap, fragment: HomeMainFragment, holder: RecommendReadViewHolder) {
        this.fragment = fragment
        this.listView = holder.listView
        this.titleLayout = holder.titleLayout

        this.map = map
        titleLayout.removeAllViews()
        var i = 0
        // Iterates in the map's own entry order, so the map type decides which key counts as first
        // and is shown and highlighted.
        for ((key, value) in map.map.entries) {
            addTitle(key)

            if (0 == i) {
                currentList = value.news_read_tmp!!
            }
            i += 1
        }
        setupAdapter(currentList)

        // Highlights the label created for the first entry, matching the currentList chosen in the
        // loop above.
        setSelectedStyle(textViews[0])
    }

    private fun addTitle(s: String) {

        val textView = TextView(fragment.mContext)
        textView.tag = s
        textView.setTextColor(ResourceUtils.getColor2(R.color.textTab))
        textView.textSize = 12f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.background = fragment.resources.getDrawable(R.drawable.rounded_normal)
        }
        val left = DensityUtils.dipToPx(fragment.mContext, 10f)
        val top = DensityUtils.dipToPx(fragment.mContext, 5f)
        val right = DensityUtils.dipToPx(fragment.mContext, 10f)
        val bottom = DensityUtils.dipToPx(fragment.mContext, 5f)
        textView.setPadding(left, top, right, bottom)

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only a 20dp right margin is set, which spaces the labels horizontally.
        layoutParams.setMargins(0, 0, DensityUtils.dipToPx(fragment.mContext, 20f), 0)
        textView.layoutParams = layoutParams
        textView.text = s
        textView.gravity = Gravity.CENTER
        titleLayout.addView(textView)
        textView.isClickable = true
        textViews.add(textView)
        // Every label shares this helper as its listener, so onClick tells them apart by tag.
        textView.setOnClickListener(this)
    }

    private fun setNormalStyle(textView: TextView) {
        textView.setTextColor(ResourceUtils.getColor2(R.color.textTab))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.background = fragment.resources.getDrawable(R.drawable.rounded_normal)
        }
    }

    private fun setupAdapter(list: ArrayList<FirstPageRecommendReadViewInnerBean>?) {
        // A new adapter is made on each bind, so a later setList call in onClick targets the
        // adapter currently attached to listView.
        adapter = RecommendReadViewAdapter(fragment.mContext)
        if (list != null) {
            adapter.setList(list)
        }
        listView.adapter = adapter
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Reads currentList rather than the adapter, so it relies on onClick updating both
                // together.
                UrlOpener.openUrl(fragment.mContext, currentList[position].link)
            }
        }
    }
}
