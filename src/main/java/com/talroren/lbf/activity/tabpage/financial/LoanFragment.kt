/*
 * Shows a list of loan offers that LoanPresenter supplies. The presenter calls showLoanItem to
 * append offers to loanItems, or showEmpty to clear them and show the error text. loanItems is the
 * same list the LoanItemAdapter was built with, so the fragment changes it in place and notifies
 * the adapter. The presenter restarts on every resume, each time the page becomes visible, on pull
 * to refresh and after login. A click requires login, then opens the offer's link in a web view,
 * or shows a refresh dialog when the link is empty.
 */
package com.talroren.lbf.activity.tabpage.financial

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.LoanItemAdapter
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemLoan
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.user.UserSession
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.widget.ConfirmDialog

/***************************************************
 * @desc    贷款页面
 ***************************************************/
class LoanFragment : BaseFragment(), PullToRefreshLayoutLbf.OnRefreshListener, LoanPresenter.LoanIndexView, ItemClickListener {

  /**
   * There is nothing to page in, so a pull-up only ends the load state.
   */
  override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf?) {
    refreshLayout?.stopLoadMore(0)
  }

  override fun clear() {
    // Clears the data only; the adapter is not notified here.
    loanItems.clear()
  }

  override fun onRefresh(lbf: PullToRefreshLayoutLbf?) {
    presenter?.start()
  }

  override fun getLayoutId(): Int {
    return R.layout.financial_activity_index
  }

  override fun initViews() {
    refreshLayout = findViewById(R.id.loanRefresh) as PullToRefreshLayoutLbf
    refreshLayout!!.setOnRefreshListener(this)
    refreshLayout!!.isCustomMode = true
    refreshLayout!!.setHideShowImge(true)
    refreshLayout!!.setState(PullToRefreshLayoutLbf.INIT)
    loanItems.clear()
    recyclerView = findViewById(R.id.rv_content) as RecyclerView
    recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    recyclerView!!.addItemDecoration(DividerItemDecoration(
        activity, DividerItemDecoration.VERTICAL))
    // The adapter keeps a reference to loanItems, so changes made elsewhere show after
    // notifyDataSetChanged.
    val adapter = LoanItemAdapter(loanItems)
    adapter.setListener(this)
    recyclerView!!.adapter = adapter
  }

  override fun initData() {
    // The presenter is not started here; onResume and setUserVisibleHint start it.
    presenter = LoanPresenter(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Assumes initData has already set presenter.
    presenter!!.start()
    Logger.tag("zhangsan").print("----onResume----")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    // Visibility can change before initData runs, so a missing presenter means no start.
    if (null == presenter) {
      return
    }
    if (isVisibleToUser) {
      presenter!!.start()
      Logger.tag("zhangsan").print("----setUserVisibleHint----")
    }
  }

  override fun showEmpty() {
    loanItems.clear()
    recyclerView?.adapter?.notifyDataSetChanged()
    refreshLayout?.refreshFinish(0)
    findViewById(R.id.tv_error).visibility = View.VISIBLE
  }

  override fun showLoanItem(data: StyleItemLoan) {
    // Appends; earlier rows stay unless clear or showEmpty emptied the list first.
    loanItems.addAll(data.attributes)
    recyclerView?.adapter?.notifyDataSetChanged()
    refreshLayout?.refreshFinish(0)
    findViewById(R.id.tv_error).visibility = View.GONE
  }

  override fun onItemClick(position: Int, view: View, code: String) {
    val item = view.tag

    if (!UserSession.isLogin()) {
      AppUtil.requireLogin(activity, object : Refreshable {
        override fun refresh() {
          presenter?.start()
        }
      })
    } else {
      // Requires the tag set by LoanItemAdapter to be a Link, or the cast throws.
      val link = item as Link

      // An empty link opens a dialog whose right button restarts the presenter and then closes the
      // dialog.
      if (link.link == "") {
        val dialog = ConfirmDialog(activity)
        dialog.setSubtitle("提示")
        dialog.setContentText("合作方页面出错，请刷新重试")
        dialog.setLeftText("取消")
        dialog.setRightText("刷新")
        dialog.setRightClickListener(View.OnClickListener {
          presenter?.start()
          dialog.dismiss()
        })
        dialog.show()
      } else {
        val bundle = Bundle()
        bundle.putString("url", link.link)
        navigateTo("webview.WebviewCommonActivity", bundle)
      }
    }
    // Sent on every click, including the login branch, with a 1-based index.
    StatisticsTracker.onEventWithParam(LoanFragment::class.java.name, "event_financial_loan", "index", "金融商城/贷款: ${position + 1}")
  }

  private var refreshLayout: PullToRefreshLayoutLbf? = null
  private var presenter: LoanPresenter? = null
  private var recyclerView: RecyclerView? = null
  private val loanItems = mutableListOf<StyleItemLoan.Bean>()

}
