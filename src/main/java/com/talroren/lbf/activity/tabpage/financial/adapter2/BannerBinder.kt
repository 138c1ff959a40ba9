/*
 * Binds a StyleItemBanner to an auto-scrolling banner made of a ViewPagerClick with one image page
 * per Link and a RadioGroup of ring indicators. When the handler is a ScrollHandler,
 * onCreateViewHolder gives it a weak reference to each new holder. For two or more banners,
 * onBindViewHolder posts a message that ScrollHandler answers by advancing the pager and posting
 * again every 3000 ms. Detaching the view removes all pending handler messages, which stops that
 * loop. Page clicks go to the listener with the name "banner" and are logged through
 * StatisticsTracker under an event chosen by style.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.os.Handler
import android.os.Message
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemBanner
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.ui.news.BannerPagerAdapter
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.view.viewpager.ViewPagerClick
import java.lang.ref.WeakReference

class BannerBinder(private var itemListener: ItemClickListener?, private var handler: Handler?, private var style: Int) :
    me.drakeet.multitype.ItemViewBinder<StyleItemBanner, BannerBinder.BannerHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerHolder {
        val itemView = inflater.inflate(R.layout.list_banner, parent, false)
        val holder = BannerHolder(itemListener, itemView)
        // setHolderRef clears any earlier reference, so a single ScrollHandler advances only the
        // holder created last.
        if (handler is ScrollHandler)
            (handler as ScrollHandler).setHolderRef(WeakReference(holder))
        holder.style = style
        return holder
    }

    override fun onBindViewHolder(holder: BannerHolder, item: StyleItemBanner) {
        holder.bindData(item.attributes)
        // Zero or one banner gets no auto-scroll message.
        if (item.attributes.size <= 1) return
        // Each bind posts another delayed message. ScrollHandler.handleMessage removes all pending
        // messages before reposting, so the loop settles back to one queued tick.
        handler?.sendEmptyMessageDelayed(0, 3000)
    }

    override fun onViewDetachedFromWindow(holder: BannerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Passing null removes every callback and message on the handler, not just those for this
        // holder.
        handler?.removeCallbacksAndMessages(null)
    }

    class BannerHolder(val itemListener: ItemClickListener?, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Number of banners in the last bound list; zero makes advance a no-op. The private setter
         * leaves bindData as the only writer.
         */
        var pageCount = 0
            private set
        val pager: ViewPagerClick = itemView.findViewById<ViewPagerClick>(R.id.banner)!!
        val indicators: RadioGroup = itemView.findViewById<RadioGroup>(R.id.indicators)!!
        val pageName = "banner"
        var eventName = ""
        var eventLabel = ""
        var style = 0

        fun advance() {
            if (pageCount == 0) return
            val item = pager.currentItem
            // The position keeps growing past the banner count; the click and selection handlers
            // fold it back with % pageCount.
            pager.setCurrentItem(item + 1, true)
        }

        fun bindData(data: List<Link>) {
            // Set first because the click listener and the page listener below read it to fold
            // pager positions into 0 until pageCount.
            pageCount = data.size

            pager.setOnPageItemClickListener(object : ViewPagerClick.PageItemClickListener {
                override fun onPageItemClick(i: Int) {
                    // Folds the pager position into a banner index: position 7 with three banners
                    // gives 1.
                    val ii = i % pageCount
                    var v = pager.getChildAt(ii)
                    // The Link is stored as the tag of the pager child at that index before the
                    // listener sees it; v stays null if no such child exists.
                    v?.tag = data[ii]

                    itemListener?.onItemClick(ii, v, pageName)
                    // Only styles 0 and 1 set the event. Any other style keeps the name and label
                    // of the previous click, or the empty strings.
                    when (style) {
                        0 -> {
                            eventName = "financial_manage_banner"
                            eventLabel = "金融商城/理财/banner: "
                        }
                        1 -> {
                            eventName = "financial_insurance_banner"
                            eventLabel = "金融商城/保险/banner: "
                        }
                    }
                    // Logs under the host context's class name with a 1-based banner number
                    // appended to the label, so index 1 is sent as the label followed by "2".
                    StatisticsTracker.recordEventWithParam(
                        itemView.context::class.java.name,
                        "event_banner",
                        eventName,
                        eventLabel + (ii + 1)
                    )

                }
            })


            // One banner gives a single page with scrolling off. No indicators are added, the
            // width ratio is not applied and no page-change listener is added.
            if (pageCount == 1) {
                val views = ArrayList<ImageView>()
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.list_icon, pager, false) as ImageView
                view.tag = "0"
                view.scaleType = ImageView.ScaleType.FIT_XY
                ImageLoader.loadUrl(data[0].src, view)
                views.add(view)

                val adapter = BannerPagerAdapter(views)
                pager.adapter = adapter
                pager.setScroll(false)
                return
            }

            val views = ArrayList<ImageView>()

            // Shared layout params for every indicator: 15×15 pixels with 8-pixel side margins.
            val params = RadioGroup.LayoutParams(
                15,
                15
            )
            params.setMargins(8, 0, 8, 0)
            // Cleared before each rebuild so the indicators of a recycled holder don't pile up.
            indicators.removeAllViews()
            CommonUtils.setViewWidthRatio(
                itemView.context,
                pager,
                240,
                751
            )
            if (pageCount == 2) {
                // two banners are added twice as pages, but only two indicators are shown
                val banners = ArrayList<Link>()
                banners.addAll(data)
                banners.addAll(data)
                // Four pages are built from the doubled list, but pageCount stays 2, so every
                // position folds onto index 0 or 1.
                for (i in 0 until banners.size) {
                    val view =
                        LayoutInflater.from(itemView.context).inflate(R.layout.list_icon, pager, false) as ImageView
                    view.tag = "$i"
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    ImageLoader.loadUrl(banners[i].src, view)
                    views.add(view)

                    // Indicators are disabled so taps don't check them; only onPageSelected
                    // changes the checked one. They are built with the application context, not
                    // the holder's.
                    val bt = RadioButton(ZApplication.getInstance2())
                    bt.isEnabled = false
                    bt.setButtonDrawable(null)
                    bt.layoutParams = params
                    bt.setBackgroundResource(R.drawable.sl_ring_radiogroup)
                    // Buttons for the copies at i = 2 and 3 are created but never added.
                    if (i < 2) {
                        indicators.addView(bt)
                    }
                }
            } else {
                for (i in 0 until data.size) {
                    val view =
                        LayoutInflater.from(itemView.context).inflate(R.layout.list_icon, pager, false) as ImageView
                    view.tag = "$i"
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    ImageLoader.loadUrl(data[i].src, view)
                    views.add(view)

                    val bt = RadioButton(ZApplication.getInstance2())
                    bt.isEnabled = false
                    bt.setButtonDrawable(null)
                    bt.layoutParams = params
                    bt.setBackgroundResource(R.drawable.sl_ring_radiogroup)
                    indicators.addView(bt)
                }
            }
            (indicators.getChildAt(0) as? RadioButton)?.isChecked = true

            val adapter = BannerPagerAdapter(views)
            pager.adapter = adapter
            pager.setScroll(true)
            // Starts at position pageCount, which folds to index 0; for example position 3 with
            // three banners.
            pager.setCurrentItem(pageCount, false)
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                }

                override fun onPageSelected(i: Int) {
                    // A missing or non-RadioButton child at that index is caught and logged
                    // instead of crashing the pager.
                    val ii = i % pageCount
                    try {
                        (indicators.getChildAt(ii) as RadioButton).isChecked = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onPageScrollStateChanged(i: Int) {

                }

            })
        }
    }

    // Advances the referenced banner holder every 3 seconds
    class ScrollHandler : Handler() {
        /**
         * A weak reference, so a queued message doesn't keep a detached holder and its views
         * alive; once the holder is collected, handleMessage skips the advance.
         */
        private var holderRef: WeakReference<BannerHolder>? = null
        fun setHolderRef(ref: WeakReference<BannerHolder>) {
            // Clearing the old reference means an earlier holder stops being advanced even while
            // it is still alive.
            holderRef?.clear()
            holderRef = ref
        }

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Dropping all pending messages first keeps only one tick queued, even if
            // onBindViewHolder posted several.
            removeCallbacksAndMessages(null)
            val holder = holderRef?.get()
            holder?.advance()
            // Reposts unconditionally, so the loop runs until removeCallbacksAndMessages is
            // called, as onViewDetachedFromWindow does.
            sendEmptyMessageDelayed(0, 3000)
        }
    }
}
