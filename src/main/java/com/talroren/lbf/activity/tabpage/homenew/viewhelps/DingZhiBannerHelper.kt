/*
 * Fills a carousel on the home fragment with DingZhiInnerBean pages and handles taps on them. bind
 * stores the fragment, banner and presenter, sets the indicator drawables, then installs a click
 * listener and hands the bean's list to the banner together with DingZhiHolderCreator, which
 * builds one DingZhiViewHolder per page to inflate and fill its views. A tap on an item whose
 * qualifiedInvestorFlag is "N" opens a web dialog whose confirm button calls the presenter's
 * modifyQualifiedInvestor; a tap on any other item opens that item's link. The listener and the
 * dialog callback read the fields stored by bind, so bind must come first.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter
import com.talroren.lbf.bean.firstpage.DingZhiInnerBean
import com.talroren.lbf.bean.firstpage.FirstPageDingZhiBean
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.WebDialogUtils
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.CorlTextView
import com.talroren.widgets.bigvbannerview.MZBannerView
import com.talroren.widgets.bigvbannerview.holder.BannerHolder
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory

class DingZhiBannerHelper {

    /**
     * These three fields are set only in bind and are read later by the click listener and by
     * DingZhiQualifiedCallback.
     */
    private var fragment: HomeMainFragment? = null
    private var banner: MZBannerView<*>? = null
    private var presenter: HomePresenter? = null

    fun bind(
        bean: FirstPageDingZhiBean,
        fragment: HomeMainFragment,
        banner: MZBannerView<*>,
        presenter: HomePresenter
    ) {
        this.fragment = fragment
        this.banner = banner
        this.presenter = presenter

        // The array passes the selected drawable first and the normal drawable second.
        banner.setmIndicatorRes(
            intArrayOf(
                R.drawable.home_banner_selected_bg,
                R.drawable.home_banner_normal_bg
            )
        )
        bindDingZhiItems(bean)
    }

    private fun bindDingZhiItems(bean: FirstPageDingZhiBean) {
        banner?.setBannerPageClickListener(object : MZBannerView.OnBannerClickListener {
            override fun onBannerClick(
                view: View,
                position: Int
            ) {
                val context = fragment?.mContext
                // The position indexes the bean's list directly, which is the same list handed to
                // setPages in showItems, so page N maps to element N.
                val item = bean.recommend_chanpin_ai_group[position] as DingZhiInnerBean
                // The literal comes first, so a null flag takes the else branch and opens the
                // plain link.
                if ("N" == item?.qualifiedInvestorFlag) {
                    WebDialogUtils.showWebDialog(
                        fragment?.context,
                        item.qualifiedInvestorUrl,
                        DingZhiQualifiedCallback()
                    )
                } else {
                    UrlOpener.open(context, item.link)
                }
            }
        })
        showItems(bean.recommend_chanpin_ai_group)
    }

    private fun showItems(list: List<DingZhiInnerBean>?) {
        // A null or empty list only hides the banner; the click listener set just before stays
        // installed but has no page to fire for.
        if (list == null || list.isEmpty()) {
            banner?.visibility = View.GONE
        } else {
            // Visibility is never set back to VISIBLE here, so this path relies on the banner
            // already being visible.
            banner?.let {banner->
                banner.setIndicatorVisible(true)
                (banner as MZBannerView<DingZhiInnerBean>).setPages(list, DingZhiHolderCreator)
                // With one page, the indicator is hidden, looping is turned off and start() is
                // skipped; with more pages the indicator stays visible and start() runs.
                if (list.size == 1) {
                    banner.setIndicatorVisible(false)
                    banner.setCanLoop(false)
                } else {
                    banner.start()
                }
            }
        }
    }

    /**
     * Each createHolder call returns a new holder, so no two pages share view fields.
     */
    object DingZhiHolderCreator : BannerHolderFactory<BannerHolder<*>> {
        override fun createHolder(): BannerHolder<DingZhiInnerBean> {
            return DingZhiViewHolder()
        }
    }

    /**
     * The view fields stay null until createView runs, and every write in updateView uses a safe
     * call, so updateView does nothing on a holder whose view was never created.
     */
    class DingZhiViewHolder : BannerHolder<DingZhiInnerBean> {

        private var productNameView: TextView? = null
        private var reasonView: TextView? = null
        private var rateView: CorlTextView? = null

        private var rateNameView: TextView? = null
        private var qualifiedView: TextView? = null
        private var titleView: TextView? = null
        private var subtitleView: TextView? = null
        private var container: LinearLayout? = null

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.view_holder_home_dingzhi, null)
            productNameView = view.findViewById(R.id.product_name) as TextView
            reasonView = view.findViewById(R.id.reason) as TextView
            rateView = view.findViewById(R.id.rate) as CorlTextView
            rateNameView = view.findViewById(R.id.rate_name) as TextView
            qualifiedView = view.findViewById(R.id.qualified) as TextView
            titleView = view.findViewById(R.id.title) as TextView
            subtitleView = view.findViewById(R.id.subtitle) as TextView
            return view
        }

        override fun updateView(context: Context, position: Int, data: DingZhiInnerBean) {
            // A blank name, reason or rate name shows "****"; the rate text is the concatenation
            // of interestRate and unit with no fallback.
            productNameView?.text = StringUtils.defaultIfBlank(data.productName, "****")
            reasonView?.text = StringUtils.defaultIfBlank(data.recommendedReason, "****")
            rateView?.text = StringUtils.concat(data.interestRate, data.unit)
            rateNameView?.text = StringUtils.defaultIfBlank(data.interestRateName, "****")
            // The qualified label shows only for the exact flag "N", the same test the click
            // listener uses to choose the dialog over the link.
            if ("N" == data.qualifiedInvestorFlag) {
                qualifiedView?.visibility = View.VISIBLE
                container?.visibility = View.GONE
            } else {
                qualifiedView?.visibility = View.GONE
            }
            // The titles are set unchanged, so a null title shows as empty text.
            titleView?.text = data.mainTitle
            subtitleView?.text = data.subtitle
        }

    }

    /**
     * Declared inner so that onConfirm can reach the helper's presenter; cancelling the dialog
     * does nothing.
     */
    inner class DingZhiQualifiedCallback : WebDialogUtils.WebDialogListener {
        override fun onConfirm() {
            presenter?.modifyQualifiedInvestor()
        }

        override fun onCancel() {}
    }


}
