/*
 * Fills a paging banner with advert images from a FundAdverBannerBean and routes page taps to each
 * advert's link. showBanner is the entry point: it stores the activity and banner, which the click
 * listener and later steps read. It then sets the page size, the indicator drawables and a fixed
 * 76:335 height-to-width size. After that, bindAdverts turns the adverts into RespQueryBannerItem
 * entries, and showBannerItems hands them to the banner together with BannerViewHolderCreator,
 * which builds one BannerViewHolder per page.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.channel.FundAdverBannerBean
import com.talroren.lbf.bean.net.RespQueryBannerItem
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.LinkRouter
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.widgets.bigvbannerview.MZBannerView
import com.talroren.widgets.bigvbannerview.holder.BannerHolder
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory

class FundBannerController {
    private var activity: ViewActivity? = null
    private var banner: MZBannerView<*>? = null

    fun showBanner(bean: FundAdverBannerBean, activity: ViewActivity, banner: MZBannerView<*>) {
        this.activity = activity
        this.banner = banner
        val dm = activity.resources.displayMetrics
        @Suppress("UNUSED_VARIABLE")
        val density = dm.density
        banner.setupPageSize(activity, 335, 56, 30)
        banner.setmIndicatorRes(intArrayOf(R.drawable.bottom_point_transparent_blue, R.drawable.bottom_point_on_blue))
        applyAspectRatio(activity, banner, 76, 335)
        bindAdverts(bean)
    }

    // Sizes the view to the screen width minus 40dp, keeping the heightDiff:widthDiff ratio.
    fun applyAspectRatio(context: Context, v: View, heightDiff: Int, widthDiff: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width - DensityUtils.dip2px(context, 40f)
        // Example: on a 1080px-wide display at density 3, 40dp is 120px, so the width is 960 and
        // the height is 960*76/335 = 217 after integer division.
        val hBanner = width * heightDiff / widthDiff
        val params = v.layoutParams
        params.height = hBanner
        params.width = width
        v.layoutParams = params
    }

    private fun bindAdverts(fundAdverBannerBean: FundAdverBannerBean) {
        // At tap time the listener checks the advert list again, then reads the advert at the
        // tapped position and opens its link with the stored activity.
        banner?.setBannerPageClickListener { _, position ->
            if (fundAdverBannerBean.advert_group1 != null && !fundAdverBannerBean.advert_group1!!.isEmpty()) {
                val link = fundAdverBannerBean.advert_group1!![position].link
                LinkRouter.UrlOpener.open(activity, link)
            }
        }
        // A null advert list changes nothing, leaving the banner's visibility as it was, while an
        // empty list hides the banner.
        if (fundAdverBannerBean.advert_group1 != null) {
            if (fundAdverBannerBean.advert_group1!!.size > 0) {
                val banners = ArrayList<RespQueryBannerItem>()
                for (bannerBean in fundAdverBannerBean.advert_group1!!) {
                    val respQueryBannerItem = RespQueryBannerItem()
                    respQueryBannerItem.imgUrl = bannerBean.src
                    respQueryBannerItem.loadUrl = bannerBean.link
                    banners.add(respQueryBannerItem)
                }
                banner?.setVisibility(View.VISIBLE)
                if (!banners.isEmpty()) {
                    showBannerItems(banners)
                }
            } else {
                banner?.setVisibility(View.GONE)
            }
        }
    }

    private fun showBannerItems(photos: ArrayList<RespQueryBannerItem>?) {
        if (photos == null || photos.isEmpty()) {
            banner?.setVisibility(View.GONE)
            return
        }
        banner?.setIndicatorVisible(true)
        (banner as MZBannerView<RespQueryBannerItem>?)?.setPages(photos, BannerViewHolderCreator)
        // A single page gets no indicator, because there is nothing to page between.
        if (photos.size == 1) {
            banner?.setIndicatorVisible(false)
        }
        banner?.start()
    }

    /**
     * createView must run before bindView, because bindView loads into the image found there.
     */
    class BannerViewHolder : BannerHolder<RespQueryBannerItem> {
        private var image: ImageView? = null

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.banner_image, null)
            image = view.findViewById<View>(R.id.image) as ImageView
            return view
        }

        override fun bindView(context: Context, position: Int, data: RespQueryBannerItem) {
            ImageLoader.loadUrl(data.imgUrl, image)
        }
    }

    /**
     * A shared factory object with no state of its own. Each call returns a new holder, so no two
     * pages share an ImageView.
     */
    private object BannerViewHolderCreator : BannerHolderFactory<BannerHolder<*>> {
        override fun createHolder(): BannerViewHolder {
            return BannerViewHolder()
        }
    }
}
