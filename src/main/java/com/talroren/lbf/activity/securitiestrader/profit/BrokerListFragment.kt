/*
 * Shows one page of a paged, day-by-day gain list inside a pull-to-refresh layout, and forwards
 * refresh and load-more gestures to the host activity, keyed by the fragment's tag. The factory
 * methods put header labels and an optional fund type into the arguments. onCreate reads them and
 * binds the host as listener, and onCreateView then builds the header, attaches an empty adapter
 * and tells the host the page exists. The host then pushes rows through setData, or calls
 * showEmptyView or finishLoadingWithError, and each of these also ends any pending refresh or
 * load-more animation.
 */
package com.talroren.lbf.activity.securitiestrader.profit

import android.app.Fragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.adapter.daygain.DayGainAdapter
import com.talroren.lbf.bean.fund.DayGainInfo
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.view.pullable.PullableListView
import com.talroren.library.util.log.Logger

/**
 * 分页中的收益列表页面，宿主Activity需实现InterActionListener
 */
class BrokerListFragment : Fragment(), PullToRefreshLayoutLbf.OnRefreshListener {

    /**
     * Both views stay null until onCreateView runs, so the safe calls make the data methods do
     * nothing if the host calls them earlier.
     */
    private var emptyView: View? = null
    private var refreshLayout: PullToRefreshLayoutLbf? = null
    private var adapter: DayGainAdapter? = null
    /**
     * Assigned in onCreate; any use before that throws because the property is lateinit.
     */
    private lateinit var listener: InterActionListener

    /**
     * 基金类型
     */
    private var fundType = ""

    /**
     * 标题栏
     */
    private var labels: Array<String>? = null

    companion object {
        /**
         * Header TextView ids are matched to labels by position, so only the first four labels are
         * ever shown.
         */
        private val textViewIds = intArrayOf(R.id.text_day_date, R.id.text_day_asset, R.id.text_day_gain, R.id.text_day_yield)
        /**
         * With no fund type, onCreate falls back to "", which means the header keeps its layout
         * gravity.
         */
        fun newInstance(array: Array<String>): BrokerListFragment {
            val args = Bundle()
            args.putStringArray("labels", array)
            val fragment = BrokerListFragment()
            fragment.arguments = args
            return fragment
        }


        fun newInstance(array: Array<String>, fundType: String): BrokerListFragment {
            val args: Bundle = Bundle()
            args.putStringArray("labels", array)
            args.putString("fundType", fundType)
            val fragment = BrokerListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every call passes the fragment's tag, so one host can tell several pages apart.
     */
    interface InterActionListener {
        //当用户从底部往上滚动的时候，loadMore会被调用。
        fun onLoadMore(tag: String)

        //当listview滚动到顶部的时候，refresh会被调用
        fun onPullDownRefresh(tag: String)

        fun onFragmentDestroyed(tag: String)
        fun onFragmentCreated(tag: String)
    }

    override fun onPullDownRefresh(lbf: PullToRefreshLayoutLbf?) {
        // The tag is force-unwrapped here and in the lifecycle callbacks, so the fragment must be
        // added with a tag.
        listener.onPullDownRefresh(tag!!)
    }

    override fun onLoadMore(lbf: PullToRefreshLayoutLbf?) {
        listener.onLoadMore(tag!!)
    }

    fun showEmptyView() {
        emptyView?.let {
            it.visibility = View.VISIBLE
            (it as TextView).text = "暂无数据"
            // Uses the same finish code that setData passes, which stops any spinner left running.
            refreshLayout?.refreshFinish(0)
            refreshLayout?.loadMoreFinish(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host type is checked at creation, so a wrong host fails here rather than on the
        // first gesture.
        if (activity is InterActionListener) {
            listener = activity as InterActionListener
        } else {
            throw IllegalStateException("Activity must implement InterActionListener")
        }
        // A missing fund type becomes "", so the later comparison with "E" needs no null handling.
        fundType = if (arguments.getString("fundType") == null) "" else arguments.getString("fundType")

        labels = if (arguments.getStringArray("labels") == null) null else arguments.getStringArray("labels")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_day_gain, container, false)
        refreshLayout = rootView.findViewById(R.id.refresh_view) as PullToRefreshLayoutLbf
        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.pullDownEnabled = true
        // 当分页中  分红配送Fragment 关闭上拉加载
        if ("分红配送" != tag) {
            refreshLayout?.pullUpEnabled = true
        }
        emptyView = rootView.findViewById(R.id.tv_emptyView)

        if (labels != null) {
            // Example: labels ["日期", "", "收益"] sets the first view to 日期, hides the second, sets
            // the third to 收益 and leaves the fourth as laid out.
            for (i: Int in labels!!.indices) {
                if (i < textViewIds.size) {
                    val textView = rootView.findViewById(textViewIds[i]) as TextView
                    if (labels!![i] != "") {
                        textView.text = labels!![i]
                        // For fund type "E", each header label that is shown is centred.
                        if (fundType == "E") {
                            textView.gravity = Gravity.CENTER
                        }
                    } else {
                        textView.visibility = View.GONE
                    }
                }
            }
        }
        val pullableListView = rootView.findViewById(R.id.list_view) as PullableListView
        // The adapter starts with an empty mutable list in TYPE_0; setData may switch the UI type
        // later.
        adapter = DayGainAdapter(activity, mutableListOf<DayGainInfo>())
        adapter?.setUiType(DayGainAdapter.UIType.TYPE_0)
        pullableListView.adapter = adapter

        // The host is told only after the adapter is attached, so it can call setData straight
        // away.
        listener.onFragmentCreated(tag!!)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener.onFragmentDestroyed(tag!!)
    }

    /**
     * @param isRefresh 是否从首条开始刷新数据
     */
    fun setData(list: List<DayGainInfo>, isRefresh: Boolean, type: DayGainAdapter.UIType) {
        // A refresh replaces the rows, while a load-more appends them: 20 rows followed by 20 more
        // gives 40.
        if (isRefresh) {
            adapter?.items?.clear()
        }
        for (item: DayGainInfo in list) {
            Logger.debug(BrokerListFragment::class.java.simpleName, item.toString())
        }
        adapter?.setUiType(type)
        adapter?.items?.addAll(list)
        adapter?.notifyDataSetChanged()
        // Both animations are ended whichever gesture started the load.
        refreshLayout?.refreshFinish(0)
        refreshLayout?.loadMoreFinish(0)
    }

    fun finishLoadingWithError() {
        // Passes 1, unlike the 0 that the data paths pass.
        refreshLayout?.refreshFinish(1)
        refreshLayout?.loadMoreFinish(1)
    }
}
