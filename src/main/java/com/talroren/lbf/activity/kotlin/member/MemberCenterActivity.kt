/*
 * Shows a member-center screen that asks a presenter for membership data on startup and renders it
 * once the presenter calls showMemberLevel back. That callback fills the header, a three-column
 * grid of equities, an auto-advancing picture banner and a pager of member levels. Both pagers
 * report Integer.MAX_VALUE pages and map each position onto their list with modulo, starting at
 * list.size * 10 so the user can swipe either way. Selecting a level page swaps the grid to that
 * level's equities. The banner advances through a Handler message that re-posts itself and is
 * dropped in onPause.
 */
package com.talroren.lbf.activity.kotlin.member

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.ActionBar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.base.BaseListAdapter
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.vip.net.EquityBean
import com.talroren.lbf.bean.vip.net.MemberLevelBean
import com.talroren.lbf.bean.vip.net.PictureBean
import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.databinding.MemberCenterBinding
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.CircleImageView
import com.talroren.lbf.view.viewpager.ViewPagerClick
import com.talroren.library.image.CoverImageLoader

/**
 * initViews sets databinding, adapter, items and screenWidth before it calls
 * presenter.requestMemberLevel, because showMemberLevel and both pagers read them.
 */
class MemberCenterActivity : ViewActivity(), MemberLevelView {
    lateinit var presenter: MemberLevelPresenter
    lateinit var databinding: MemberCenterBinding
    lateinit var adapter: EquityAdapter
    lateinit var loopPagerAdapter: MemberLevelPagerAdapter
    lateinit var items: ArrayList<MemberLevelFragment>
    var memberInfo: RespQryPlatinumMember? = null
    /**
     * Target width in pixels for the banner and level pager: display width minus 60 px on each
     * side, so 1080 becomes 960.
     */
    var screenWidth: Float = 0.0f
    lateinit var wm: WindowManager

    private var autoScrollHandler: Handler? = null
    /**
     * Milliseconds between banner advances; scheduleAutoScroll reads this field rather than its
     * delay argument.
     */
    private var autoScrollDelay: Int = 5000
    var autoScrollWhat = 1

    private fun startAutoScroll() {
        // Each handled advance message moves the banner one page and posts the next, which keeps
        // the loop running until the message is removed.
        autoScrollHandler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == autoScrollWhat) {
                    advanceBanner()
                    scheduleAutoScroll(autoScrollWhat, 5000)
                }
                return false
            }
        })
        scheduleAutoScroll(autoScrollWhat, 5000)
    }

    private fun advanceBanner() {
        val current = databinding.bannerView.currentItem
        // Jumps without animation; with Integer.MAX_VALUE pages, current + 1 never runs past the
        // end in practice.
        databinding.bannerView.setCurrentItem(current + 1, false)
    }

    private fun setupBanner(pictures: ArrayList<PictureBean>) {
        val size = pictures.size

        databinding.bannerView.setOnPageItemClickListener(object : ViewPagerClick.PageItemClickListener {
            override fun onItemClick(item: Int) {
                // item is a pager position, not a list index; with 3 pictures, position 31 maps to
                // picture 1. Pictures whose url is empty do nothing on click.
                val pic = pictures[item % pictures.size]
                val url = pic.url
                if (TextUtils.isEmpty(url)) return
                UrlOpener.openUrl(this@MemberCenterActivity, url)
            }
        })

        // With a single picture, swiping is turned off and auto-scroll is never started.
        if (pictures.size == 1) {
            val list = ArrayList<ImageView>()
            val iv = ImageView(this)
            iv.tag = "0"
            iv.scaleType = ImageView.ScaleType.FIT_XY
            val url = pictures[0].pictureUrl
            list.add(iv)
            CoverImageLoader.loadUrl(url, iv)
            val loopPagerAdapter = BannerPagerAdapter(list, 335, 73)
            databinding.bannerView.adapter = loopPagerAdapter
            databinding.bannerView.setScroll(false)
        } else {
            val list = ArrayList<ImageView>()
            for (i in 0 until size) {
                val iv = ImageView(ZApplication.getAppContext())
                iv.tag = i.toString() + ""
                iv.scaleType = ImageView.ScaleType.FIT_XY
                val url = pictures[i].pictureUrl
                list.add(iv)
                ImageLoader.loadUrl(url, iv)
            }
            val loopPagerAdapter = BannerPagerAdapter(list, 335, 73)
            databinding.bannerView.adapter = loopPagerAdapter
            databinding.bannerView.setScroll(true)
            // Starts in the middle of the endless range so the user can also swipe back; with 4
            // pictures this is position 40, which maps to index 0.
            databinding.bannerView.setCurrentItem(size * 10, false)
            startAutoScroll()
        }
    }

    private fun setupLevelPager(list: ArrayList<MemberLevelBean>) {
        items.clear()
        // Without memberInfo there is no userState to hand to the fragments, so no level pager is
        // built.
        if (memberInfo == null) return
        loopPagerAdapter = MemberLevelPagerAdapter(list, supportFragmentManager, memberInfo!!.userState)
        databinding.bannerPager.adapter = loopPagerAdapter
        for (i in list.indices) {
            val levelBean = list[i]
            // Preselects the first level marked "1" at list.size * 10 + i; with 4 levels and i = 2
            // that is 42, and 42 % 4 = 2. If no level is marked, the pager keeps its default item.
            if ("1" == levelBean.withUpgradeSign) {
                databinding.bannerPager.setCurrentItem(list.size * 10 + i, false)
                break
            }
        }
    }

    override fun initActionBar() {
        actionBar = supportActionBar
        actionBar?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) elevation = 0f
            setDisplayUseLogoEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            // A custom view that fills the whole bar; zeroing the toolbar insets below lets it
            // span the full width.
            val rlLayout = layoutInflater.inflate(R.layout.activity_member, null) as View
            val layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT)
            setCustomView(rlLayout, layoutParams)
            (rlLayout.parent as Toolbar).setContentInsetsAbsolute(0, 0)

            val title = customView.findViewById(R.id.title) as TextView
            title.text = "会员中心"
            (customView.findViewById(R.id.iv_back) as ImageView).setOnClickListener { this@MemberCenterActivity.finish() }
        }
    }

    override fun initData() {
        databinding.nameText.setOnClickListener(this)
        databinding.pointsText.setOnClickListener(this)

        databinding.bannerPager.addOnPageChangeListener(MemberPageChangeListener())
        // Fixed starting height in pixels; showMemberLevel later replaces it with a height derived
        // from screenWidth.
        databinding.bannerPager.layoutParams.height = 140
    }


    override fun showError50(str: String) {
        showError(str)
    }

    // Both arguments are unused: the message id and delay always come from the fields.
    fun scheduleAutoScroll(what: Int, delay: Int) {
        // Clearing any pending advance first keeps at most one queued, so repeated calls do not
        // stack extra scrolls.
        autoScrollHandler?.removeMessages(autoScrollWhat)
        val msg = Message.obtain()
        msg.what = autoScrollWhat
        autoScrollHandler?.sendMessageDelayed(msg, autoScrollDelay.toLong())
    }

    override fun onClickWidget(v: View?) {
        when (v?.id) {
            // Login is offered only when userState is "0"; after login the refresh callback asks
            // for the data again, which rebuilds the screen through showMemberLevel.
            R.id.btn_login -> if ("0" == memberInfo?.userState) {
                AppUtil.requireLogin(this, object : Refreshable {
                    override fun refresh() {
                        presenter.requestMemberLevel()
                    }
                })
            }
            R.id.tv_more -> if (memberInfo != null) {
                val memberUrl = memberInfo?.staticPageUrl
                UrlOpener.openUrl(this, memberUrl)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending advance so the banner does not scroll while the screen is paused.
        autoScrollHandler?.removeMessages(autoScrollWhat)
    }

    override fun initViews() {
        presenter = MemberLevelPresenterImpl(this)
        // dataBinding comes from the base class and is cast to this layout's binding type.
        databinding = dataBinding as MemberCenterBinding
        databinding.setActivity(this)

        adapter = EquityAdapter(this)
        databinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        databinding.recyclerView.adapter = adapter

        this.items = ArrayList()
        databinding.bannerPager.setPageMargin(30)

        wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        screenWidth = (display.width - 60f * 2)
        presenter.requestMemberLevel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.mainColor)
        }
    }


    override fun showMemberLevel(data: RespQryPlatinumMember) {
        memberInfo = data
        // userState "1" shows the avatar and nickname; any other state puts the login prompt into
        // pointsText.
        if ("1" == memberInfo?.userState) {
            val headPic = memberInfo?.avatar
            CoverImageLoader.loadUrlWithPlaceholders(headPic, R.drawable.image_default_gray, R.drawable.image_default_gray, databinding.avatarImage)
            databinding.pointsText.text = memberInfo?.nickName
        } else {
            databinding.pointsText.text = "立即登录"
        }

        if (data.memberLevelBeanList != null && data.memberLevelBeanList.size > 0) {
            adapter.clearEquities()
            // Until a level page is selected, the grid shows the equities of the first level.
            val equities = data.memberLevelBeanList[0].equityBeanList
            adapter.addEquities(equities)
            adapter.notifyDataSetChanged()
        }

        if (data.pictureBeanList != null && data.pictureBeanList.size > 0) {
            val bannerList = ArrayList<PictureBean>()
            bannerList.addAll(data.pictureBeanList)
            when {
                // When the server sends exactly two pictures, the list is doubled to four.
                // BannerPagerAdapter reuses one ImageView per entry, so with two entries the pages
                // on either side of the current one would need the same view.
                memberInfo?.pictureBeanList?.size == 2 -> bannerList.addAll(memberInfo?.pictureBeanList!!)
            }
            // Applies the 335:73 banner shape: a width of 960 gives 960 * 73 / 335 = 209 px after
            // truncation.
            resizeView(screenWidth, databinding.bannerView, 73f, 335f)
            setupBanner(bannerList)
        } else {
            databinding.bannerView.visibility = View.GONE
        }
        
        if (data.memberLevelBeanList != null && data.memberLevelBeanList.size > 0) {
            var list = java.util.ArrayList<MemberLevelBean>()
            list.addAll(data.memberLevelBeanList)
            // Applies the 345:140 level-card shape: 960 * 140 / 345 truncates to 389 px.
            resizeView(screenWidth, databinding.bannerPager, 140f, 345f)
            setupLevelPager(data.memberLevelBeanList)
        }
    }

    fun resizeView(widthPre: Float, v: View, heightSource: Float, widthSource: Float) {
        val layoutParams = v.layoutParams
        // Height keeps the source aspect ratio, and toInt drops the fraction.
        layoutParams.height = (widthPre * heightSource / widthSource).toInt()
        layoutParams.width = widthPre.toInt()
        v.layoutParams = layoutParams
    }

    override fun getLayoutId(): Int = R.layout.member_center

    inner class MemberPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(i: Int) {
            if (memberInfo != null) {
                if (memberInfo?.memberLevelBeanList != null && memberInfo?.memberLevelBeanList!!.size > 0) {
                    // The page position is reduced modulo the level count to pick the level whose
                    // name and equities are shown.
                    databinding.levelText.text = memberInfo?.memberLevelBeanList?.get(i % memberInfo?.memberLevelBeanList!!.size)?.memberLevelName + "权益"
                    adapter.clearEquities()
                    val equities = memberInfo?.memberLevelBeanList?.get(i % memberInfo?.memberLevelBeanList!!.size)?.equityBeanList
                    adapter.addEquities(equities!!)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        override fun onPageScrollStateChanged(i: Int) {

        }
    }

    /**
     * Keeps its own copy of the equities; callers clear, add and then notify, in that order, as
     * showMemberLevel and onPageSelected do.
     */
    class EquityAdapter(val context: MemberCenterActivity) : RecyclerView.Adapter<EquityViewHolder>() {

        private val equityList: MutableList<EquityBean> = ArrayList()

        override fun getItemCount(): Int {
            return equityList.size
        }

        override fun onBindViewHolder(holder: EquityViewHolder, position: Int) {
            val equity = equityList[position]
            CoverImageLoader.loadUrlWithPlaceholders(equity.equityIconurl, R.drawable.image_default_gray, R.drawable.image_default_gray, holder.avatarView)
            holder.titleView.text = equity.equityName
            holder.container.setOnClickListener {
                // Each tile opens its equity's url with this activity as the context.
                UrlOpener.openUrl(context, equity.url)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquityViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.member_equity_item, parent, false)
            return EquityViewHolder(view)
        }

        fun addEquities(data: MutableList<out EquityBean>) {
            equityList.addAll(data)
        }

        fun clearEquities() {
            equityList.clear()
        }
    }

    class EquityViewHolder(itemView: View) : BaseListAdapter.BaseViewHolder(itemView) {
        var avatarView: CircleImageView = itemView.findViewById(R.id.civ_avatar)
        var titleView: TextView = itemView.findViewById(R.id.tv_name)
        var container: LinearLayout = itemView.findViewById(R.id.ll_equity)
    }

    // Reports an effectively endless count so the banner can loop over its images.
    inner class BannerPagerAdapter(private var list: ArrayList<ImageView>, private var bannerWidth: Int, private var bannerHeight: Int) : PagerAdapter() {

        override fun getCount(): Int {
            return Integer.MAX_VALUE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = list[position % list.size]
            // A view can have only one parent, so a reused ImageView is detached before it is
            // added for its new position.
            if (imageView.parent != null) container.removeView(imageView)
            container.addView(imageView, 0)

            if (bannerWidth != 0 && bannerHeight != 0 && imageView.layoutParams != null) {
                // Sizes each image to screenWidth at the adapter's width-to-height ratio, the same
                // shape as the banner.
                resizeView(this@MemberCenterActivity.screenWidth, imageView, bannerHeight.toFloat(), bannerWidth.toFloat())
            }

            return list[position % list.size]
        }

        /**
         * Pages are never removed here; an image stays in the container until instantiateItem
         * moves it again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    class MemberLevelPagerAdapter : FragmentStatePagerAdapter {
        lateinit var list: ArrayList<MemberLevelBean>
        lateinit var userStatus: String

        /**
         * This constructor leaves list and userStatus uninitialized, so the three-argument form
         * must be used before any page is requested.
         */
        constructor(fm: FragmentManager) : super(fm)
        constructor(list: ArrayList<MemberLevelBean>, fm: FragmentManager, userStatus: String) : this(fm) {
            this.list = list
            this.userStatus = userStatus
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reporting every fragment as gone makes notifyDataSetChanged rebuild all pages.
            return POSITION_NONE
        }

        override fun getItem(pos: Int): Fragment {
            val fragment = MemberLevelFragment()
            val args = Bundle()
            // Each fragment gets the level at pos modulo the list size as its "dataBean" argument.
            args.putSerializable("dataBean", list[pos % list.size])
            fragment.arguments = args
            return fragment
        }

        override fun getCount(): Int {
            return Integer.MAX_VALUE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass may hand back a fragment restored from saved state, so its arguments
            // are rewritten with the current level and userStatus. getItem does not set
            // userStatus; only this step adds it.
            val fragment = super.instantiateItem(container, position) as MemberLevelFragment
            val bundle = fragment.arguments
            bundle?.putSerializable("dataBean", list[position % list.size])
            val userStatusBundle = fragment.arguments
            userStatusBundle?.putString("userStatus", userStatus)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }
    }
}
