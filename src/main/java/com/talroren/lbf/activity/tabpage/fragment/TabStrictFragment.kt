/*
 * Shows a fund selection tab: a header image, recommended funds, icon labels, a looping banner
 * carousel and a strip of category or theme tabs that filters the fund list. The presenter's
 * loadData answer arrives in onTabStrictLoaded, which fills every section. Tab clicks and the mode
 * toggle call presenter.loadFundList, and onStrictFundListLoaded swaps in a new fund adapter.
 * followedFundCodes is handed to each fund adapter; follow callbacks change it, and the local
 * status broadcast clears it before a full reload. onCreateView must create binding and initViews
 * must create both presenters before initData or any callback runs, because they are lateinit.
 */
package com.talroren.lbf.activity.tabpage.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.databinding.DataBindingUtil
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v4.view.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.syreno.libs.base.bean.RespEmptyLbf
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.library.util.log.Logger
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.hometask.fragment.ImageFragment
import com.talroren.lbf.adapter.main.CustomNewsPagerAdapter
import com.talroren.lbf.adapter.tab.TabStrictFundAdapter
import com.talroren.lbf.adapter.tab.TabStrictIconLabelAdapter
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.home.PremiumFundBean
import com.talroren.lbf.bean.home.PremiumFundCategoryBean
import com.talroren.lbf.bean.home.RespStrictFundList
import com.talroren.lbf.bean.home.RespTabStrict
import com.talroren.lbf.bean.home.StrictBannerBean
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.StrictLabelBean
import com.talroren.lbf.databinding.FragmentTabStrictBinding
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.presenter.tabpage.FundFollowPresenter
import com.talroren.lbf.presenter.tabpage.FundFollowView
import com.talroren.lbf.presenter.tabpage.TabStrictPresenter
import com.talroren.lbf.presenter.tabpage.TabStrictView
import com.talroren.lbf.presenter.tabpage.impl.FundFollowPresenterImpl
import com.talroren.lbf.presenter.tabpage.impl.TabStrictPresenterImpl
import com.talroren.lbf.util.web.WebNavigator

class TabStrictFragment : BaseFragment(), TabStrictView, FundFollowView {

    /**
     * Main-looper handler whose handleMessage adds nothing; in this class it only posts and
     * cancels autoScrollRunnable.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
    /**
     * Carousel pages. With n > 1 banners it holds n + 2 pages: a copy of the last banner at 0, the
     * real banners at 1..n and a copy of the first at n + 1. With one banner it holds just that
     * page.
     */
    private val bannerFragments = ArrayList<Fragment>()

    /**
     * Moves one page forward and reposts itself, so it repeats until removeCallbacks runs.
     * Reaching the trailing copy triggers the wrap in onPageSelected.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            binding.customViewpager.currentItem = binding.customViewpager.currentItem + 1
            handler.postDelayed(this, autoScrollInterval)
        }
    }
    /**
     * Delay in milliseconds between automatic page turns.
     */
    val autoScrollInterval = 5000L


    /**
     * Rebuilds the carousel. Example with banners A, B, C: pages become [C', A, B, C, A'] and
     * start at 1. Selecting 4 jumps to 1 and selecting 0 jumps to 3, so scrolling looks endless in
     * both directions. With one banner there are no copies, no indicator and no auto scroll.
     */
    private fun setupBanner(list: ArrayList<StrictBannerBean>) {
        if (CheckUtils.isListEmpty(list)) {
            binding.rlAd.visibility = View.GONE
            return
        }
        //先将之前的轮播fragment移除
        handler.removeCallbacks(autoScrollRunnable)
        // Old pages are removed from the child fragment manager and committed at once, before the
        // list is cleared and a new adapter is built from it. The auto scroll is cancelled just
        // before, so it cannot turn a page mid-rebuild.
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in bannerFragments) {
            transaction.remove(fragment)
        }
        transaction.commitNowAllowingStateLoss()
        bannerFragments.clear()
        if (CheckUtils.isListEmpty(list)) {
            binding.rlAd.visibility = View.GONE
            return
        }
        binding.rlAd.visibility = View.VISIBLE
        val size = list.size
        binding.rlAd.visibility = View.VISIBLE
        for (bannerBean in list) {
            val fragment = ImageFragment.newInstance(bannerBean.imgUrl, bannerBean.link)
            bannerFragments.add(fragment)
        }
        // Copies are added only for more than one banner. The first copy is appended before the
        // last copy is inserted at index 0.
        if (size != 1) {
            binding.indicator.visibility = View.VISIBLE
            //只添加一份第一张图片，放在最后一个（保证右滑）
            val firstBean = list[0]
            val firstFragment = ImageFragment.newInstance(firstBean.imgUrl, firstBean.link)
            bannerFragments.add(firstFragment)

            //只添加一份最后一张图片，放在第一个（保证左滑）
            val lastBean = list.last()
            val lastFragment = ImageFragment.newInstance(lastBean.imgUrl, lastBean.link)
            bannerFragments.add(0, lastFragment)
        } else {
            binding.indicator.visibility = View.GONE
        }

        // 创建轮播适配器
        val pagerAdapter = CustomNewsPagerAdapter(
            context,
            childFragmentManager,
            bannerFragments
        )
        binding.customViewpager.adapter = pagerAdapter
        binding.customViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 可选：处理拖动过程中的逻辑
            }

            // Jumps use setCurrentItem(pos, false), so the swap from a copy to the real page is
            // not animated. Indicator index is pos - 1. With 5 pages: position 0 gives pos 3 and
            // index 2, position 4 gives pos 1 and index 0, position 2 gives index 1.
            override fun onPageSelected(position: Int) {
                if (size != 1) {
                    // 当滑动到第一个页面时，直接跳转到倒数第二个页面（即真实的最后一张图片）
                    var pos = position
                    if (position == 0) {
                        pos = bannerFragments.size - 2
                        binding.customViewpager.setCurrentItem(pos, false)
                    } else if (position == bannerFragments.size - 1) {
                        // 当滑动到最后一个页面时，直接跳转到第二个页面（即真实的第一张图片）
                        pos = 1
                        binding.customViewpager.setCurrentItem(pos, false)
                    }
                    // 同步更新指示器
                    binding.indicator.setCurrentIndex(pos - 1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 可选：处理拖动状态的变化
            }
        })
        // Starting at item 1 shows the real first banner instead of the leading copy. The limit of
        // 3 keeps nearby pages alive, and the first auto scroll fires after one interval.
        if (size != 1) {
            binding.customViewpager.offscreenPageLimit = 3
            // 设置初始位置
            binding.customViewpager.currentItem = 1
            // 绑定ViewPager和指示器
            binding.indicator.bindViewPager(binding.customViewpager, true)
            // 设置自动滚动
            handler.postDelayed(autoScrollRunnable, autoScrollInterval)
        } else {
            // 如果只有一个图片，不设置自动滚动
            binding.customViewpager.currentItem = 0
        }
    }

    /**
     * Returns a new list with only the banners whose imgUrl is not empty. An empty input gives an
     * empty list, which setupBanner treats as no banners.
     */
    private fun filterValidBanners(list: ArrayList<StrictBannerBean>): ArrayList<StrictBannerBean> {
        var resultList = ArrayList<StrictBannerBean>()
        if (CheckUtils.isListEmpty(list)) {
            return resultList
        }
        for (bannerBean in list) {
            if (bannerBean.imgUrl.isNotEmpty()) {
                resultList.add(bannerBean)
            }
        }
        return resultList
    }

    private var fundAdapter: TabStrictFundAdapter? = null
    /**
     * Makes a new adapter on every call, for both the first load and each filtered list. It passes
     * the same followedFundCodes instance and the follow presenter, so follow marks carry over.
     */
    private fun showTopFunds(list: ArrayList<PremiumFundBean>) {

        fundAdapter = TabStrictFundAdapter(context, list)
        fundAdapter!!.followedFundCodeList = followedFundCodes
        binding.recycleStrictFund.adapter = fundAdapter
        fundAdapter!!.fundFollowStatePresenter = fundFollowStatePresenter
        binding.recycleStrictFund.requestLayout()
    }

    /**
     * Uses two grid columns when there is more than one label, otherwise one.
     */
    private fun setupIconLabels(list: ArrayList<StrictLabelBean>) {
        if (list.size > 1) {
            binding.recycleTop.layoutManager = GridLayoutManager(context, 2)
        } else {
            binding.recycleTop.layoutManager = GridLayoutManager(context, 1)
        }
        val adapter = TabStrictIconLabelAdapter(context, list)
        binding.recycleTop.adapter = adapter
        binding.recycleTop.requestLayout()
    }

    /**
     * If the bean is null or has no linkUrl, it hides the category image and returns before any
     * fund list request. Otherwise it loads the image at original size and asks the presenter for
     * that category's funds.
     */
    private fun loadCategoryIcon(categoryBean: PremiumFundCategoryBean) {
        if (CheckUtils.isObjectNull(categoryBean) || CheckUtils.isStringEmpty(categoryBean.linkUrl)) {
            binding.imageReason.visibility = View.GONE
            return
        }
        binding.imageReason.visibility = View.VISIBLE
        Glide.with(context)
            .load(ImageUrlHelper.resolve(categoryBean.linkUrl))
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(binding.imageReason)
        presenter.loadFundList(categoryBean.categoryCode, null)
    }

    /**
     * Index of the selected child in tabContainer. Both tab builders share it because they fill
     * the same container, and each rebuild resets it to 0.
     */
    private var selectedTabIndex = 0
    /**
     * Writes the label, then shows the first category's image and loads its funds through
     * loadCategoryIcon. It then rebuilds the strip with index 0 selected. A click clears the
     * previous tab by index, selects the clicked one and calls selectCategory. An empty list hides
     * the strip and changes nothing else.
     */
    private fun setupCategoryTabs(list: ArrayList<PremiumFundCategoryBean>) {
        binding.tvShowTypeName.text = "按类型"
        if (CheckUtils.isListEmpty(list)) {
            // 隐藏HorizontalScrollView
            binding.horizontalScrollView.visibility = View.GONE
            return
        }

        loadCategoryIcon(list[0])
        // 显示HorizontalScrollView
        binding.horizontalScrollView.visibility = View.VISIBLE
        binding.tabContainer.removeAllViews()
        // 初始化时默认选中第一个标签
        selectedTabIndex = 0
        // 动态添加分类标签
        list.forEachIndexed { index, category ->
            val tab = layoutInflater.inflate(R.layout.item_tab_strict_category, binding.tabContainer, false) as TextView
            tab.text = category.categoryName
            tab.setOnClickListener {
                // 清空上一个选中的标签
                clearTabSelection(selectedTabIndex)
                // 标记当前标签为选中状态
                selectedTabIndex = index
                tab.isSelected = true
                selectCategory(category)
            }
            if (index == selectedTabIndex) {
                tab.isSelected = true
            }
            binding.tabContainer.addView(tab)
        }
    }

    /**
     * getChildAt returns null for an index with no child. Resetting selectedTabIndex on every
     * rebuild keeps it within the current children.
     */
    private fun clearTabSelection(index: Int) {
        val tabContainer = binding.tabContainer ?: return
        val tab: View = tabContainer.getChildAt(index)
        tab.isSelected = false
    }

    /**
     * Created in initViews and handed to every fund adapter that showTopFunds builds.
     */
    lateinit var fundFollowStatePresenter: FundFollowPresenter

    /**
     * Fund codes marked as followed. The adapter reads this same list. It is replaced by the
     * loaded response's list when one is present, toggled in onFollowStateChanged and cleared when
     * a status broadcast arrives.
     */
    private var followedFundCodes: ArrayList<String> = ArrayList()
    private var statusReceiver: BroadcastReceiver? = null
    /**
     * Registers a receiver for the status-change action on the application-wide
     * LocalBroadcastManager. On receipt it clears the follow codes and reloads the whole tab. The
     * receiver is kept so onDestroy can unregister it.
     */
    private fun initBroadcast() {
        val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance())
        val mItemViewListClickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Logger.log(TAG, "登录完成，BroadcastReceiver执行____________${intent.action}")
                followedFundCodes.clear()
                presenter.loadData()
            }
        }
        val mItemViewListClickIntentFilter = IntentFilter()
        mItemViewListClickIntentFilter.addAction("com.talroren.lbf.BROADCAST_STATUS_CHANGE")
        broadcastManager.registerReceiver(mItemViewListClickReceiver, mItemViewListClickIntentFilter)
        statusReceiver = mItemViewListClickReceiver
    }

    /**
     * Works like setupCategoryTabs but hides the category image and makes no request when
     * building. A click loads funds by the tab's value with no category code.
     */
    private fun setupTypeTabs(list: ArrayList<LabelBean>) {
        binding.tvShowTypeName.text = "按主题"
        binding.imageReason.visibility = View.GONE
        if (CheckUtils.isListEmpty(list)) {
            // 隐藏HorizontalScrollView
            binding.horizontalScrollView.visibility = View.GONE
            return
        }
        // 显示HorizontalScrollView
        binding.horizontalScrollView.visibility = View.VISIBLE

        binding.tabContainer.removeAllViews()
        // 初始化时默认选中第一个标签
        selectedTabIndex = 0
        // 动态添加分类标签
        list.forEachIndexed { index, label ->
            val tab = layoutInflater.inflate(R.layout.item_tab_strict_category, binding.tabContainer, false) as TextView
            tab.text = label.label
            tab.setOnClickListener {
                // 清空上一个选中的标签
                clearTabSelection(selectedTabIndex)
                // 标记当前标签为选中状态
                selectedTabIndex = index
                tab.isSelected = true
                presenter.loadFundList(null, list[index].value)
            }
            if (index == selectedTabIndex) {
                tab.isSelected = true
            }
            binding.tabContainer.addView(tab)
        }
    }

    /**
     * loadCategoryIcon already requests this category's list when linkUrl is set, so this line
     * then requests it again.
     */
    private fun selectCategory(category: PremiumFundCategoryBean) {
        loadCategoryIcon(category)
        presenter.loadFundList(category.categoryCode, null)
    }

    /**
     * Starts false and changes only on the ll_change_type click. A reload does not reset it.
     */
    private var isTypeMode = false  //是否按主题展示的flag
    private var respTabStrict: RespTabStrict? = null
    /**
     * Uses !! on header, topFundList, iconLabelList, bannerList and both category lists, so a null
     * in any of them throws. A non-empty category list wins over the type list. Tabs are rebuilt
     * only when the chosen list has at least two entries, and the tab builders then overwrite the
     * label written here. With a single category, the strip, image and fund request stay as they
     * were.
     */
    override fun onTabStrictLoaded(resp: RespTabStrict) {
        respTabStrict = resp
        // 设置已关注基金列表
        if (!CheckUtils.isObjectNull(resp.followedFundCodeList)) {
            followedFundCodes = resp.followedFundCodeList!!;
        }
        // 设置顶部图片
        Glide.with(context)
            .load(ImageUrlHelper.resolve(resp.header!!.imgUrl))
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(binding.imgStrictTop)
        // 设置推荐基金列表
        showTopFunds(resp.topFundList!!)
        // 设置图标标签列表
        setupIconLabels(resp.iconLabelList!!)
        // 设置banner列表
        val bannerList = filterValidBanners(resp.bannerList!!)
        setupBanner(bannerList)
        // 设置分类标签
        if (CheckUtils.isListEmpty(respTabStrict!!.fundCategoryList!!) && CheckUtils.isListEmpty(respTabStrict!!.fundTypeList!!)) {
            binding.llChangeType.visibility = View.GONE
        } else {
            binding.llChangeType.visibility = View.VISIBLE
            if (!CheckUtils.isListEmpty(resp.fundCategoryList)) {
                binding.tvShowTypeName.text = "按主题"
                if (resp.fundCategoryList!!.size > 1) {
                    setupCategoryTabs(resp.fundCategoryList!!)
                }
            } else if (!CheckUtils.isListEmpty(resp.fundTypeList)) {
                binding.tvShowTypeName.text = "按类型"
                if (resp.fundTypeList!!.size > 1) {
                    setupTypeTabs(resp.fundTypeList!!)
                }
            }
        }
    }

    /**
     * Replaces the fund list shown, keeping the current follow codes.
     */
    override fun onStrictFundListLoaded(resp: RespStrictFundList) {
        showTopFunds(resp.list!!);
    }

    /**
     * Toggles fundCode in the shared list: it is removed if present and added otherwise. The
     * adapter is then fully redrawn. Nothing happens to the view before the first adapter exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onFollowStateChanged(resp: RespEmptyLbf, fundCategoryChildBeanPosition: Int, fundCode: String) {
        if (followedFundCodes.contains(fundCode)) {
            followedFundCodes.remove(fundCode)
        } else {
            followedFundCodes.add(fundCode)
        }
        if (fundAdapter != null) {
            fundAdapter!!.followedFundCodeList = followedFundCodes
            fundAdapter!!.notifyDataSetChanged()
        }
    }

    lateinit var presenter: TabStrictPresenter
    /**
     * Relies on presenter having been set in initViews.
     */
    override fun initData() {
        //请求首页信息
        presenter.loadData()
    }

    /**
     * Clicks are ignored until a response has loaded. The header image opens a fixed path resolved
     * by ImageUrlHelper; header is only checked for null. The mode toggle flips isTypeMode,
     * rebuilds the matching tabs and loads the first entry's funds. If that list is empty, the
     * request goes out with an empty-string code. The logo button starts another screen and
     * finishes the host activity, and activity!! throws when the fragment is detached.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        Logger.log(TAG, "onClick 点击了")
        if (CheckUtils.isObjectNull(respTabStrict)) {
            Logger.log(TAG, "respTabStrict 为空")
            return
        }
        when (v?.id) {
            R.id.img_strict_top -> {
                Logger.log(TAG, "onClick img_strict_top 点击了顶部图片")
                val header = respTabStrict!!.header
                if (CheckUtils.isObjectNull(header)) return
                val topJumpUrl = ImageUrlHelper.resolve("/html5/product/leadstrictselection")
                Logger.log(TAG, "topJumpUrl = $topJumpUrl")
                WebNavigator.openUrl(context, topJumpUrl, "精选基金")
            }

            R.id.ll_change_type -> {
                isTypeMode = !isTypeMode
                var code: String? = ""
                if (isTypeMode) {
                    // 展示按主题的view
                    val typeList = respTabStrict!!.fundTypeList!!
                    setupTypeTabs(typeList)
                    if (!CheckUtils.isListEmpty(typeList)) {
                        code = typeList[0].value
                    }
                    presenter.loadFundList(null, code)
                } else {
                    // 展示按类型的view
                    val categoryList = respTabStrict!!.fundCategoryList!!
                    setupCategoryTabs(categoryList)
                    if (!CheckUtils.isListEmpty(categoryList)) {
                        code = categoryList[0].categoryCode
                    }
                    presenter.loadFundList(code, null)
                }

            }

            R.id.btn_logo -> {
                start("LogoActivity")
                activity!!.finish()
            }
        }
    }

    lateinit var binding: FragmentTabStrictBinding
    /**
     * binding is assigned only on the first inflation. Every later use of binding depends on that
     * first pass.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view inflated earlier is reused together with the binding created for it.
        if (fragmentView == null) {
            baseBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding = baseBinding as FragmentTabStrictBinding
            fragmentView = baseBinding.root
        }
        return fragmentView
    }

    /**
     * Presenters are created here, so this must run before initData. The browser area is shown
     * only when the stored browser_mode is "Y". A missing value counts as "N", and the layout's
     * own visibility then stays in place.
     */
    override fun initViews() {
        presenter = TabStrictPresenterImpl(this)
        fundFollowStatePresenter = FundFollowPresenterImpl(this)
        binding.recycleStrictFund.layoutManager = LinearLayoutManager(context)
        binding.llChangeType.setOnClickListener(this)
        binding.imgStrictTop.setOnClickListener(this)
        initBroadcast()
        if ("Y" == ZApplication.getInstance().getSharedPreferences("privancy", Context.MODE_PRIVATE).getString("browser_mode", "N")) {
            binding.rlBrowser.visibility = View.VISIBLE
        }
        binding.btnLogo.setOnClickListener(this)
    }

    /**
     * Stops the auto scroll and unregisters the receiver. Setting it to null means a second call
     * skips the unregister.
     */
    override fun onDestroy() {
        handler.removeCallbacks(autoScrollRunnable)
        statusReceiver?.let {
            LocalBroadcastManager.getInstance(ZApplication.getInstance()).unregisterReceiver(it)
        }
        statusReceiver = null
        super.onDestroy()
    }

    /**
     * Layout inflated in onCreateView through layoutId.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_strict
    }
}
