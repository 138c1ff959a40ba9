/*
 * Shows a paged list of redemption appointments for one product, which comes in through intent
 * extras. initViews reads the extras, creates the presenter and binds the RecyclerView to
 * transactionList. Loading runs from onResume through loadData, and also from the pull-to-refresh
 * listener. A pull-down or loadData resets page to 1, and a pull-up increments it. Results arrive
 * in onPageLoaded, which reads the shared page counter to decide whether to replace the rows or
 * append to them, and which pulls stay enabled.
 */
package com.talroren.lbf.activity.privateplacement

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.PPAppointTransactionAdapter
import com.talroren.lbf.bean.pp.response.RespAppointPage
import com.talroren.lbf.bean.publics.PPAppointTransactionBean
import com.talroren.lbf.presenter.pp.AppointTransactionPresenter
import com.talroren.lbf.presenter.pp.AppointTransactionView
import com.talroren.lbf.presenter.pp.impl.AppointTransactionPresenterImpl
import com.talroren.lbf.databinding.ActivityPpAppointTransactionBinding
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

/** 预约赎回 */
class PPAppointTransactionActivity : ViewActivity(), AppointTransactionView {

    /**
     * Built once in initViews over transactionList, so updates change that list in place and
     * notify the adapter instead of replacing it.
     */
    lateinit var adapter: PPAppointTransactionAdapter
    private var binding: ActivityPpAppointTransactionBinding? = null
    lateinit var viewEmpty: LinearLayout
    /**
     * One-based index of the latest requested page; onPageLoaded treats page 1 as "replace rows",
     * so it must be set before each request.
     */
    private var page = 1
    /**
     * Sent with every page request; replaced by the PRODUCT_CODE extra when one is present.
     */
    private var productCode = ""
    var presenter: AppointTransactionPresenter? = null
        private set
    private val refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            presenter?.let {
                // Resetting to 1 before the request makes onPageLoaded clear the old rows instead
                // of appending to them.
                page = 1
                it.loadAppointPage(page, productCode, "")
            }
        }

        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // Advances first so the request and the later onPageLoaded both see the new page
            // number.
            page++
            presenter!!.loadAppointPage(page, productCode, "")
        }
    }
    /**
     * The value "11" switches the title to style "3" and is handed to the adapter; it stays "11"
     * when no extra is given.
     */
    private var assetType: String = "11"
    private val transactionList = ArrayList<PPAppointTransactionBean>()

    override fun initViews() {
        binding = dataBinding as ActivityPpAppointTransactionBinding
        setTitleText("预约赎回")

        presenter = AppointTransactionPresenterImpl(this)
        if (intent.extras != null) {
            val bundle = intent.extras!!
            assetType = bundle.getString("ASSET_TYPE", "11")
            productCode = bundle.getString("PRODUCT_CODE", productCode)
            val productName = bundle.getString("PRODUCT_NAME", "")
            // Shows the product as "name(code)", for example "Alpha(001)" for name Alpha and code
            // 001.
            binding!!.textView.text = "$productName($productCode)"
        }

        if (assetType == "11") {
            setTitleStyle("3")
            applyTitleStyle()
        }

        binding!!.pullToRefreshLayout.pullUpEnabled = true
        binding!!.pullToRefreshLayout.pullDownEnabled = true
        // Kept hidden until a first page comes back empty.
        viewEmpty = findViewById(R.id.lay_nodata_img)
        viewEmpty.visibility = View.GONE
        binding!!.pullToRefreshLayout.setOnRefreshListener(refreshListener)

        val manager = LinearLayoutManager(this)
        binding!!.recyclerView.layoutManager = manager
        adapter = PPAppointTransactionAdapter(this@PPAppointTransactionActivity, transactionList, assetType)
        binding!!.recyclerView.adapter = adapter
    }

    override fun nextPage() {}

    override fun initData() {}

    override fun loadData() {
        super.loadData()
        page = 1
        presenter!!.loadAppointPage(page, productCode, "")
    }

    override fun onPageLoaded(beanList: RespAppointPage) {
        // Both spinners are closed, whichever pull started the request.
        binding!!.pullToRefreshLayout.refreshFinish(0)
        binding!!.pullToRefreshLayout.loadMoreFinish(0)
        binding!!.pullToRefreshLayout.pullUpEnabled = true
        val list = beanList.list
        // Only an empty first page shows the empty view and locks both pulls. An empty later page
        // falls to the else branch, appends nothing and turns pull-up off.
        if (page == 1 && (list == null || list.isEmpty())) {
            binding!!.pullToRefreshLayout.pullUpEnabled = false
            binding!!.pullToRefreshLayout.pullDownEnabled = false
            viewEmpty.visibility = View.VISIBLE
        } else {
            viewEmpty.visibility = View.GONE
            binding!!.pullToRefreshLayout.pullDownEnabled = true
            if (page == 1) transactionList.clear()
            // a page shorter than 10 items means there is nothing more to load
            if ((list?.size ?: 0) < 10) {
                binding!!.pullToRefreshLayout.pullUpEnabled = false
            }
            // orEmpty covers a null list on a later page, where the branch above does not return
            // early.
            transactionList.addAll(list.orEmpty())
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pp_appoint_transaction

    override fun onClickWidget(v: View) {}

    override fun onResume() {

        super.onResume()
        // Reloads from page 1 on every resume, so returning to the screen refreshes the list.
        loadData()
    }
}
