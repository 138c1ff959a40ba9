/*
 * Shows theme entries in a grid, inflating item_theme cells and keeping their child views in a
 * ViewHolder stored as the cell's tag, so recycled cells skip the lookups. Each cell shows a name,
 * an optional market tag, and an image that opens the theme's link when tapped. Image sources
 * ending in ".gif" go to GifLoader with a progress wheel and subtitle, and other sources go to
 * CoverImageLoader with a default banner. setThemes replaces the list that getCount and getView
 * read, then tells the grid to redraw.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.tabpage.common.gif.GifLoader
import com.talroren.lbf.bean.fund.channel.ThemeBean
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.library.image.CoverImageLoader
import com.pnikosis.materialishprogress.ProgressWheel
import com.talroren.library.util.log.Logger
import pl.droidsonroids.gif.GifImageView

class ThemeGridAdapter(
        themeBeen: List<ThemeBean>,
        private val activity: ViewActivity) : BaseAdapter() {

    private var themes: List<ThemeBean> = themeBeen

    override fun getCount(): Int {
        return themes.size
    }

    override fun getItem(position: Int): Any {
        return themes[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var holder: ViewHolder
        var con: View? = convertView

        // A null convertView means there is no recycled cell, so a new cell is inflated and its
        // holder is stored in the tag, which the else branch reads back.
        if (con == null) {
            holder = ViewHolder()
            con = LayoutInflater.from(activity).inflate(R.layout.item_theme, null)
            holder.setIconView(con.findViewById<View>(R.id.icon) as ImageView)
            holder.inconNameView = con.findViewById<View>(R.id.iconName) as TextView
            holder.imageView = con.findViewById<View>(R.id.iv_theme) as GifImageView
            holder.progressWheel = con.findViewById<View>(R.id.progress_wheel) as ProgressWheel
            holder.subtitleView = con.findViewById<View>(R.id.tv_subtitle) as TextView
            holder.marketTagView = con.findViewById<View>(R.id.marketTag) as TextView
            con.tag = holder
        } else {
            holder = con.tag as ViewHolder

        }

        val msrc = themes[position].src
        holder.inconNameView?.text = themes[position].inconName
        // Both branches set visibility, because a recycled cell may still show the previous item's
        // tag.
        if (StringUtils.isEmpty(themes[position].marketTag)) {
            holder.marketTagView?.visibility = View.GONE
        } else {
            holder.marketTagView?.text = themes[position].marketTag
            holder.marketTagView?.visibility = View.VISIBLE
        }


        // The listener is set again on every bind, so a recycled cell opens the link for its
        // current position.
        holder.imageView?.setOnClickListener { UrlOpener.open(activity, themes[position].link) }

        Logger.log("当前图片->" + msrc)
        // The loader is chosen only by the suffix: "a.gif" goes to GifLoader with 45dp converted
        // to pixels, and "a.png" goes to CoverImageLoader.
        if (msrc!!.endsWith(".gif")) {
            Logger.log("现在是gif大图")
            GifLoader.load(msrc, holder.imageView!!, holder.progressWheel!!, holder.subtitleView!!, DensityUtils.dp2px(activity, 45f))
        } else {
            CoverImageLoader.load(msrc, R.drawable.icon_banner_default, R.drawable.icon_banner_default, holder.imageView)
        }

        return con!!


    }


    inner class ViewHolder {
        var imageView: GifImageView? = null
        var progressWheel: ProgressWheel? = null
        var subtitleView: TextView? = null
        var inconNameView: TextView? = null
        var marketTagView: TextView? = null
        fun setIconView(iconView: ImageView?) {
            // the icon view is not kept
        }
    }

    fun setThemes(bean: List<ThemeBean>) {
        this.themes = bean
        notifyDataSetChanged()
    }
}
