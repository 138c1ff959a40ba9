/*
 * Sets up the home advert carousel. bind sizes the banner from the screen width, sets the
 * indicator drawables, then copies each advert_group1 entry into a RespQueryBannerItem (src to
 * imgUrl, link to loadUrl) and gives the copies to the banner with BannerHolderCreator. Each
 * BannerViewHolder inflates an image, sizes it by the same screen-width rule with a shorter ratio,
 * and loads imgUrl into it. A tap opens the link of the advert at that position, read from the
 * bean rather than from the copied list.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.bean.firstpage.FirstPageAdverBannerBean
import com.talroren.lbf.bean.net.RespQueryBannerItem
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.widgets.bigvbannerview.MZBannerView
import com.talroren.widgets.bigvbannerview.holder.BannerHolder
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory

class HomeBannerHelper {

    private var activity: HomeMainFragment? = null
    private var banner: MZBannerView<*>? = null

    fun bind(bean: FirstPageAdverBannerBean, activity: HomeMainFragment, banner: MZBannerView<*>) {
        this.activity = activity
        this.banner = banner
        val density = activity.resources.displayMetrics.density
        banner.setupPageSize(activity.mContext, 335, 56, 40)
        banner.setmIndicatorRes(
                intArrayOf(
                    R.drawable.home_banner_selected_bg,
                    R.drawable.home_banner_normal_bg
                )
        )
        adjustBannerSize(activity.mContext, banner, 76, 335)
        bindAdverItems(bean)
    }

    /**
     * Sizes the view to the screen width minus 40dp, keeping the ratio dividendH / dividendW.
     */
    fun adjustBannerSize(context: Context, v: View, dividendH: Int, dividendW: Int) {
        // Needs the view to have layout params already, since they are changed in place and set
        // back so a new layout pass is requested.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE)  as WindowManager

        val measuredWidth = windowManager.defaultDisplay.width
        val width = measuredWidth - DensityUtils.dp2px(context, 40f)
        // Multiplying before dividing keeps precision, because 76 / 335 alone is 0 in integer
        // math; for a 1080px screen at density 3, width is 1080 - 120 = 960 and height is 76 * 960
        // / 335 = 217.
        val height = dividendH * width / dividendW

        val p = v.layoutParams
        p.height = height
        p.width = width
        v.layoutParams = p
    }

    private fun bindAdverItems(bean: FirstPageAdverBannerBean) {
        banner?.setBannerPageClickListener(object : MZBannerView.OnBannerClickListener {
            override fun onBannerClick(view: View?, position: Int) {
                // This guard against a null or empty list protects the index below.
                if (bean.advert_group1?.isNotEmpty() == true) {
                    UrlOpener.open(activity?.mContext, bean.advert_group1!![position].link)
                }
            }
        })
        // A null advert_group1 leaves the banner's visibility unchanged, while an empty one hides
        // it.
        if (bean.advert_group1 != null) {
            if (bean.advert_group1!!.size > 0) {
                val items = ArrayList<RespQueryBannerItem>()
                for (queryBannerItem in bean.advert_group1!!) {
                    val item = RespQueryBannerItem()
                    item.imgUrl = queryBannerItem.src
                    item.loadUrl = queryBannerItem.link
                    items.add(item)
                }
                banner?.visibility = View.VISIBLE
                // The copied list has one entry per advert, so it is not empty whenever this line
                // is reached.
                if (items.isNotEmpty()) {
                    showBannerItems(items)
                }
            } else {
                banner?.visibility = View.GONE
            }
        }
    }

    private fun showBannerItems(list: ArrayList<RespQueryBannerItem>?) {
        if (list != null && list.isNotEmpty()) {
            banner?.setIndicatorVisible(true)
            (banner as MZBannerView<RespQueryBannerItem>?)?.setPages(list, BannerHolderCreator)
            // A single page only hides the indicator; unlike the DingZhi carousel, looping is not
            // turned off and start still runs.
            if (list.size == 1) {
                banner?.setIndicatorVisible(false)
            }
            banner?.start()
        } else {
            banner?.visibility = View.GONE
        }
    }

    /**
     * The factory is a single shared object, but each createHolder call returns a new holder.
     */
    object BannerHolderCreator : BannerHolderFactory<BannerHolder<*>> {
        override fun createHolder(): BannerHolder<RespQueryBannerItem> {
            return BannerViewHolder()
        }
    }

    class BannerViewHolder : BannerHolder<RespQueryBannerItem> {
        private var imageView: ImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.view_holder_home_banner, null)
            imageView = view.findViewById(R.id.banner_item_image) as ImageView
            // Pages use a 56 / 335 ratio against the banner's 76 / 335; at a width of 960px a page
            // is 56 * 960 / 335 = 160px tall.
            imageView?.let {
                adjustBannerSize(context, it, 56, 335)
            }
            return view
        }

        override fun updateView(context: Context, position: Int, data: RespQueryBannerItem) {
            ImageLoader.loadUrl(data.imgUrl, imageView)
        }

        /**
         * The class is nested rather than inner, so it has no outer instance and cannot call the
         * helper's adjustBannerSize; it keeps its own copy of the sizing rule.
         */
        fun adjustBannerSize(context: Context, v: View, dividendH: Int, dividendW: Int) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE )  as WindowManager

            val measuredWidth = windowManager.defaultDisplay.width
            val width = measuredWidth - DensityUtils.dp2px(context, 40f)
            val height = dividendH * width / dividendW

            val p = v.layoutParams
            p.height = height
            p.width = width
            v.layoutParams = p
        }
    }

}
