/*
 * Shows a news tab with a horizontal row of news types, a vertical news list that pages with
 * pull-to-refresh and load-more, and an ad banner that loops. Requests go through the presenter,
 * and the results come back through showNewsTypes, showNewsList and showAds. The fields pageIndex
 * and typeId are shared by all these paths. showNewsList reads pageIndex to decide whether to
 * replace the list or add to it. The first news request is made only once showNewsTypes has
 * supplied a typeId. The presenter is created in initViews, and both initData and the refresh
 * listener call it.
 */
package com.talroren.lbf.activity.tabpage.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.DataBindingUtil
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v4.view.ViewPager
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.tabpage.hometask.fragment.NewsTouZiItemFragment
import com.talroren.lbf.adapter.main.CustomNewsPagerAdapter
import com.talroren.lbf.adapter.tab.TabNewsListAdapter
import com.talroren.lbf.adapter.tab.TabNewsTypeAdapter
import com.talroren.lbf.bean.datacompletion.RespAccountInfo
import com.talroren.lbf.bean.home.InvestmentBarometerBean
import com.talroren.lbf.bean.information.NewTypeBean
import com.talroren.lbf.bean.information.RespNewType
import com.talroren.lbf.bean.information.RespNewsADList
import com.talroren.lbf.bean.information.RespTabNews
import com.talroren.lbf.bean.information.TabNewsBean
import com.talroren.lbf.databinding.FragmentTabInformationBinding
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.listener.OnItemClickListener
import com.talroren.lbf.mvp.account.AccountInfoPresenter
import com.talroren.lbf.mvp.account.AccountInfoView
import com.talroren.lbf.mvp.account.impl.AccountInfoPresenterImpl
import com.talroren.lbf.mvp.information.TabInformationPresenter
import com.talroren.lbf.mvp.information.TabInformationView
import com.talroren.lbf.mvp.information.impl.TabInformationPresenterImpl
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

/**
 * handleAccountStep is the AccountInfoView callback for accountPresenter, which is built with this
 * fragment and passed to every banner page.
 */
class TabInformationNFragment : BaseFragment(), TabInformationView, AccountInfoView {
    lateinit var binding: FragmentTabInformationBinding

    lateinit var presenter: TabInformationPresenter
    lateinit var accountPresenter: AccountInfoPresenter

    private var newsListAdapter: TabNewsListAdapter? = null
    var typeAdapter: TabNewsTypeAdapter? = null
        private set

    var typeList: ArrayList<NewTypeBean> = ArrayList()
        private set

    /**
     * Page numbers start at 1. Page 1 replaces the shown list; any higher page is added to it.
     */
    var pageIndex = 1
    /**
     * Stays empty until showNewsTypes fills it with the id of the first type received.
     */
    var typeId = ""
    var newsList = ArrayList<TabNewsBean>()
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_information
    }

    /**
     * The view is inflated once and then cached, so a recreated view reuses the same binding and
     * the news it already holds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView == null) {
            baseBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding = baseBinding as FragmentTabInformationBinding
            fragmentView = baseBinding.root
        }
        return fragmentView
    }

    // 事件监听
    private val refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // Resetting to 1 makes showNewsList clear the list before adding. Types and ads are
            // reloaded as well.
            pageIndex = 1
            presenter.loadNews(pageIndex, typeId)
            presenter.loadNewsTypes()
            presenter.loadAds()
        }

        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // The index is raised before the request, so showNewsList sees a page above 1 and adds
            // to the list.
            pageIndex++
            presenter.loadNews(pageIndex, typeId)
        }
    }

    // 数据加载
    override fun initData() {
        // News is not requested here; showNewsTypes starts the first news load once a typeId is
        // known.
        presenter.loadNewsTypes()
        presenter.loadAds()
    }

    class MainThreadHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    val handler: Handler = MainThreadHandler(Looper.getMainLooper())

    private val pageFragments = ArrayList<Fragment>()

    /**
     * Moves forward one page and posts itself again. onPageSelected jumps back from the copy
     * pages, so the banner keeps cycling until its callbacks are removed.
     */
    private val autoScrollTask: Runnable = object : Runnable {
        override fun run() {
            binding.customViewpager.currentItem = binding.customViewpager.currentItem + 1
            handler.postDelayed(this, scrollInterval)
        }
    }

    /**
     * Exposes the private 5000 ms delay used between automatic page changes.
     */
    val scrollInterval: Long
        get() = scrollIntervalMs

    private val scrollIntervalMs: Long = 5000

    override fun onDestroyView() {
        // The task posts itself again, so it is removed here to keep it from touching the binding
        // once the view is gone.
        handler.removeCallbacks(autoScrollTask)
        super.onDestroyView()
    }

    override protected fun initViews() {
        presenter = TabInformationPresenterImpl(this)
        binding.refreshLayout.setOnRefreshListener(refreshListener)

        accountPresenter = AccountInfoPresenterImpl(this)

        // 顶部资讯列表
        binding.recyclerViewTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        typeAdapter = TabNewsTypeAdapter(context, typeList)
        binding.recyclerViewTab.adapter = typeAdapter
        typeAdapter!!.setListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Tapping the type that is already selected does not reload anything.
                if (position == typeAdapter!!.selectedPosition) {
                    return  // 已经选中
                }
                pageIndex = 1
                // A position greater than typeList.size falls back to the first type.
                val temp = if (position > typeList.size) 0 else position
                val newTypeItem = typeList[temp]
                typeAdapter!!.selectedPosition = temp
                typeAdapter!!.notifyDataSetChanged()
                // A type with a null id is requested with an empty typeId.
                typeId = newTypeItem.id ?: ""
                presenter.loadNews(pageIndex, typeId)
            }
        })

        newsListAdapter = TabNewsListAdapter(context, newsList)
        newsListAdapter!!.setListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // The position indexes newsList, which is the same list given to the adapter.
                val tabNewsBean = newsList[position]
                WebNavigator.openUrl(getContext(), tabNewsBean.essayUrl, " ", true)
            }
        })
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = newsListAdapter
    }

    override fun showNewsList(list: RespTabNews) {
        // Both indicators are stopped whichever gesture caused the load.
        binding.refreshLayout.refreshFinish(0)
        binding.refreshLayout.loadMoreFinish(0)
        val items = list.list
        // An empty first page turns off both pull gestures and leaves the list empty.
        if (pageIndex == 1 && (items == null || items.size == 0)) {
            binding.refreshLayout.loadmoreable = false
            binding.refreshLayout.pullDownEnable = false
            newsList.clear()
        } else {
            binding.refreshLayout.pullDownEnable = true
            if (pageIndex == 1) {
                newsList.clear()
            }
            // This is checked before the new items are added. With total 25 and 20 items already
            // shown, 20 < 25 keeps load-more on. On the next load, 25 < 25 turns it off.
            binding.refreshLayout.loadmoreable = newsList.size < list.total
            // Only reached when items is non-empty or pageIndex is above 1; a null list on a later
            // page adds nothing.
            if (items != null) newsList.addAll(items)
        }
        newsListAdapter!!.setData(newsList)
    }

    override fun showAds(resp: RespNewsADList) {
        // With no ads, the whole banner area is hidden and the pager is left as it was.
        if (CheckUtils.isListEmpty(resp.list)) {
            binding.rlAd.visibility = View.GONE
            return
        }
        binding.rlAd.visibility = View.VISIBLE
        val list = resp.list
        setupBanner(list)
    }

    private fun setupBanner(list: ArrayList<InvestmentBarometerBean>) {
        // 清理旧数据
        handler.removeCallbacks(autoScrollTask)
        // Old pages are detached from the child fragment manager before the list is rebuilt.
        val ft = childFragmentManager.beginTransaction()
        // The removals are committed before pageFragments is cleared.
        for (fragment in pageFragments) ft.remove(fragment)
        ft.commitAllowingStateLoss()
        pageFragments.clear()

        if (CheckUtils.isNullOrEmpty(list) || list.isEmpty()) return
        val realCount = list.size
        binding.customViewpager.visibility = View.VISIBLE

        // 构建fragments，多于1条时首尾各多加一页用于循环滚动
        for (bean in list) {
            val fragment = NewsTouZiItemFragment.create(bean)
            fragment.setPresenter(accountPresenter)
            pageFragments.add(fragment)
        }
        if (realCount != 1) {
            binding.indicator.visibility = View.VISIBLE
            val firstFragment = NewsTouZiItemFragment.create(list[0])
            firstFragment.setPresenter(accountPresenter)
            pageFragments.add(firstFragment)
            val lastFragment = NewsTouZiItemFragment.create(list.last())
            lastFragment.setPresenter(accountPresenter)
            pageFragments.add(0, lastFragment)
        } else {
            // 如果只有1条，是不滚动的
            binding.indicator.visibility = View.GONE
        }

        binding.customViewpager.adapter = CustomNewsPagerAdapter(context, childFragmentManager, pageFragments)
        binding.customViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // With 5 pages, landing on 0 jumps to 3 and the indicator shows 2. Landing on 4 jumps
            // to 1 and the indicator shows 0. Any other page shows item - 1.
            override fun onPageSelected(item: Int) {
                var item = item
                if (realCount != 1) {
                    if (item == 0) {
                        item = pageFragments.size - 2
                        binding.customViewpager.setCurrentItem(item, false)
                    } else if (item == pageFragments.size - 1) {
                        binding.customViewpager.setCurrentItem(1, false)
                        item = 1
                    }
                    item -= 1
                    binding.indicator.setCurrentIndex(item)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        if (realCount != 1) {
            // setCurrentItem之前注册Listener
            binding.customViewpager.offscreenPageLimit = 3
            // Starts on the first real ad, not on the leading copy.
            binding.customViewpager.currentItem = 1

            binding.indicator.bindViewPager(binding.customViewpager, true)
            // The first automatic scroll comes one interval after the banner is built.
            handler.postDelayed(autoScrollTask, scrollIntervalMs)
        } else {
            // A single ad has no copies, no indicator and no auto-scroll.
            binding.customViewpager.currentItem = 0
        }
    }

    override fun handleAccountStep(bean: RespAccountInfo) {
        // A response with no step causes no navigation.
        if (CheckUtils.isNullOrEmpty(bean.step)) return
        val step = bean.step
        // Each known step index opens its matching screen; any other index does nothing.
        when (step.index) {
            -1 -> ActivityNavigator.navigate(context, "com.talroren.lbf.activity.my.account.QueryRegisterSuccessActivity")
            0 -> ActivityNavigator.navigate(context, "open.OpenActivity")
            1 -> ActivityNavigator.navigate(context, "openbindbank.OpenBindBankActivity")
            2 -> ActivityNavigator.navigate(context, "OpenNextActivity")
        }
    }

    override fun showNewsTypes(list: RespNewType) {
        // A null response or an empty type list changes nothing and starts no news load.
        if (CheckUtils.isNullOrEmpty(list)) return
        if (CheckUtils.isListEmpty(list.list)) return
        // An existing typeId is kept through refreshes; only the first load picks the first type.
        if (CheckUtils.isStringEmpty(typeId)) {
            typeId = list.list!![0].id
        }

        // Uses the current pageIndex, which is 1 after a refresh or on the first load.
        presenter.loadNews(pageIndex, typeId)
        typeList = list.list!!
        typeAdapter!!.setData(typeList)
    }

    fun releaseResources() {
    }
}
