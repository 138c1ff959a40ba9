/*
 * Shows a pull-to-refresh list of a portfolio's stage increase records, loaded through
 * FundGroupPhaseIncreasePresenter. initViews finds the views, binds the adapter to the shared
 * portflIncList and inserts an extra layout at the top of the content. It then reads "portflCode"
 * from the intent extras and starts the query. The presenter answers through showPortflInc or
 * showError, and each of those first ends the refresh and load-more states. The adapter holds the
 * same list instance, so rows appended to portflIncList appear after notifyDataSetChanged.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupphaseincrease

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.portfolio.PortfolioIncomeAdapter
import com.talroren.lbf.bean.FundGroup.PortflIncInfoBean
import com.talroren.lbf.bean.FundGroup.QryPortflIncBean
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.view.pullable.PullableListView

/** 阶段涨幅 */
class FundGroupPhaseIncreaseActivity : ViewActivity(),
    FundGroupPhaseIncreasePresenter.PhaseIncreaseView {
    private lateinit var presenter: FundGroupPhaseIncreasePresenter

    private lateinit var refreshLayout: PullToRefreshLayoutLbf
    private lateinit var listView: PullableListView
    private lateinit var viewEmpty: View

    private var portflCode = ""
    private lateinit var adapter: PortfolioIncomeAdapter
    /**
     * Backing list shared with the adapter; this class only appends to it.
     */
    private val portflIncList = ArrayList<PortflIncInfoBean>()


    /**
     * Must run after listView is found and before any response arrives, because showPortflInc uses
     * adapter.
     */
    private fun initListView() {
        adapter = PortfolioIncomeAdapter(this, portflIncList)
        listView.isFocusable = false
        listView.adapter = adapter
        //透明
        listView.cacheColorHint = Color.TRANSPARENT
    }

    private fun addTopLayout() {
        // The first child of the content root is cast to LinearLayout, so a different root layout
        // in activity_fund_group_phase_increase throws ClassCastException here.
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        val contentView = rootView.getChildAt(0) as LinearLayout

        // Inflated with no parent, so layout_ attributes on the included root are not applied;
        // adding at index 0 places it above the existing content.
        val addlLayout = LayoutInflater.from(this).inflate(R.layout.include_portfl_inc_lay, null) as LinearLayout
        contentView.addView(addlLayout, 0)
    }

    override fun onClickWidget(v: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fund_group_phase_increase
    }

    override fun initViews() {
        setTitleText("阶段涨幅")

        presenter = FundGroupPhaseIncreasePresenter(this);

        refreshLayout = findViewById(R.id.id_refresh_lay)
        listView = findViewById(R.id.id_portfl_inc_list_view)
        viewEmpty = createEmptyView()

        initListView()
        addTopLayout()

        val mIntent = this.intent
        val bundle = mIntent.extras
        // Without extras no request is sent and the list stays empty.
        if (bundle != null) {
            portflCode = CommonUtils.toTrimmedString(bundle["portflCode"])
            presenter.queryPortflInc(portflCode);
        }
    }

    override fun initData() {
    }

    override fun showPortflInc(data: QryPortflIncBean) {
        // Both indicators are finished before the early return, so they end even when the response
        // carries no rows.
        refreshLayout.refreshFinish(0)
        refreshLayout.loadMoreFinish(0)
        // A null or empty list leaves the rows, the header and the adapter untouched.
        if (data.portflIncInfoBeanList == null || data.portflIncInfoBeanList.isEmpty()) {
            return
        }
        portflIncList.addAll(data.portflIncInfoBeanList)
        try {
            // Any exception from removing the header is swallowed so the update continues.
            listView.removeHeaderView(viewEmpty)
        } catch (e: Exception) {
        }
        // The empty view is added as a header only when there are no rows; otherwise the adapter
        // is told to redraw.
        if (portflIncList.size < 1) {
            listView.addHeaderView(viewEmpty)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * On failure the indicators are ended the same way and the message is shown as a toast; the
     * existing rows stay.
     */
    override fun showError(message: String) {
        refreshLayout.refreshFinish(0)
        refreshLayout.loadMoreFinish(0)
        showToast(message)
    }
}
