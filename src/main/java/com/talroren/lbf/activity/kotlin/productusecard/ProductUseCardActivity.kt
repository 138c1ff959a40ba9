/*
 * Lists the products a coupon can be used on, in a pull-to-refresh RecyclerView. initViews reads
 * the product filters from the intent extras, gives them to ProductUseCardPresenterImpl and
 * requests the list. The presenter answers through showProducts or showError51. Rows accumulate in
 * CouponProductAdapter, which labels each one by product type and, on tap, opens either the row's
 * web page or a detail screen chosen by type. A pull to refresh empties the adapter and sends the
 * same query again.
 */
package com.talroren.lbf.activity.kotlin.productusecard

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity
import com.talroren.lbf.bean.ProductUseCardBean.CouponUseProductListInnerBean
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout

class ProductUseCardActivity : ViewActivity(), ProductUseCardView {

    lateinit var mAdapter: CouponProductAdapter
    lateinit var viewPullAndRefresh: PullAndRefreshLayout
    lateinit var viewRecyclerView: RecyclerView
    lateinit var presenter: ProductUseCardPresenterImpl

    /**
     * Selects which indicator showProducts stops. It starts at 0, which equals refreshMode, and
     * changes only through setRequestMode or a refresh.
     */
    private var requestMode: Int = 0
    val refreshMode = 0
    private val initialMode = 1

    private val refreshListener = object : OnRefreshListener {
        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            // The query reuses the filters the presenter stored from initViews; rows already shown
            // are dropped and the reply's rows are appended through showProducts.
            resetPage(1)
            requestMode = refreshMode
            presenter.getData()
            mAdapter.clearItems()
            mAdapter.notifyDataSetChanged()
        }

        override fun onLoadMore(refreshLayout: PullAndRefreshLayout) {
        }
    }
    override fun getLayoutId(): Int
        = R.layout.activity_product_use_card

    override fun initListeners() {
        viewPullAndRefresh.setOnRefreshListener(refreshListener)
    }

    override fun onClickWidget(view: View?) {
    }

    /**
     * requestMode decides whether the refresh or the load-more indicator is finished. Rows are
     * appended, never replaced, so earlier rows stay unless a refresh cleared them. An empty list
     * adds nothing and skips the redraw.
     */
    override fun showProducts(data: MutableList<CouponUseProductListInnerBean>) {
        if (requestMode == refreshMode)
            viewPullAndRefresh.finishRefresh()
        else if (requestMode == initialMode)
            viewPullAndRefresh.finishLoadMore()
        if (!data.isEmpty()) {
            mAdapter.addItems(data)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the refresh indicator is stopped. The message is not displayed and the current rows
     * stay.
     */
    override fun showError51(message:String) {
        viewPullAndRefresh.finishRefresh()
    }

    override fun initViews() {
        setTitleText("可用券产品")
        viewPullAndRefresh = findViewById(R.id.viewPullAndRefresh)
        viewRecyclerView = findViewById(R.id.viewRecyclerView)
        viewPullAndRefresh.setup()
        mAdapter = CouponProductAdapter(this)
        presenter = ProductUseCardPresenterImpl(this)

        // Without extras no filters are stored and nothing is requested, so the list stays empty.
        val bundle = intent.extras
        if (bundle != null) {
            val productId = bundle.getString("productId")
            val productType = bundle.getString("productType")
            val equityProductCategory = bundle.getString("equityProductCategory")
            val maxInvestDayLimit = bundle.getString("maxInvestDayLimit")
            val minInvestDayLimit = bundle.getString("minInvestDayLimit")
            presenter.setQueryParams(productId, productType, equityProductCategory,
                    maxInvestDayLimit, minInvestDayLimit)
            presenter.getData()
        }
    }

    /**
     * Uses mAdapter, which initViews creates, so initViews must run before this hook.
     */
    override fun initVariables() {
        viewRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewRecyclerView.setHasFixedSize(true)
        viewRecyclerView.isNestedScrollingEnabled = false
        viewRecyclerView.adapter = mAdapter
    }

    /**
     * Lets callers choose which indicator the next showProducts stops: refreshMode (0) or
     * initialMode (1).
     */
    fun setRequestMode(mRequestMode: Int) {
        this.requestMode = mRequestMode
    }

    fun resetPage(page: Int) {
    }

    /**
     * Keeps its rows in its own list. addItems and clearItems change that list without notifying
     * the RecyclerView, so callers follow them with notifyDataSetChanged, as the activity does.
     */
    class CouponProductAdapter(context: ProductUseCardActivity): RecyclerView.Adapter<CouponProductViewHolder>() {
        val activity:ProductUseCardActivity = context
        private val items = ArrayList<CouponUseProductListInnerBean> ()

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CouponProductViewHolder {
            val viewHolder = CouponProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_item_use_product_card, viewGroup, false))
            return viewHolder
        }

        override fun onBindViewHolder(holder: CouponProductViewHolder, i: Int) {
            val bean = items[i]
            holder.name.text = bean.productName
            // Type "3" shows the product code and type name, and "9" and "2" show the invest
            // period after a fixed label. "8" shows only the code. Other types do not set the flag
            // text.
            when(bean.productType) {
                "3" -> {
                    holder.flag.text = StringUtils.concat(bean.productCode," | ",bean.productTypeName)
                }
                "9" -> {
                    holder.flag.text = StringUtils.concat("投资期限"," | ",bean.investPeriod)
                }
                "2" -> {
                    holder.flag.text = StringUtils.concat("投资期限", " | ", bean.investPeriod)
                }
                "8" -> {
                    holder.flag.text = StringUtils.concat(bean.productCode)
                }
            }

            // A non-empty prodPackTemUrl takes priority over the type, and the row opens it in a
            // web view. Otherwise "9" and "2" open the profit detail page with productId. "8" goes
            // through jumpToPageIfLoggedIn to the fund group detail, and "3" opens the fund detail
            // with the trimmed code as proId. Other types do nothing.
            holder.container.setOnClickListener {
                if (!CommonUtils.isEmpty(bean.prodPackTemUrl)) {
                    UrlOpener.openWebview(activity, bean.prodPackTemUrl)
                }else{
                    when(bean.productType) {
                        "9" -> {
                            val bundle = Bundle()
                            bundle.putString("productId", bean.productCode) //产品ID
                            activity.jumpToPage("detail.ProfitDetailActivity",bundle) //跳转到详情页
                        }
                        "8" -> {
                            val bundle = Bundle()
                            bundle.putString("FUND_GROUP_CODE", CommonUtils.toTrimmedString(bean.productCode)) //产品ID
                            activity.jumpToPageIfLoggedIn(FundGroupDetailActivity::class.java.name,bundle,bean.prodPackTemUrl)
                        }
                        "3" -> {
                            val bundle = Bundle()
                            bundle.putString("proId", CommonUtils.toTrimmedString(bean.productCode)) //产品ID
                            activity.jumpToPage("funddetail.FundDetailActivity",bundle) //跳转到详情页
                        }
                        "2" -> {
                            val bundle = Bundle()
                            bundle.putString("productId", bean.productCode) //产品ID
                            activity.jumpToPage("detail.ProfitDetailActivity",bundle) //跳转到详情页
                        }
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return  items.size
        }

        fun addItems(data : MutableList<CouponUseProductListInnerBean>) {
            this.items.addAll(data)
        }

        fun clearItems() {
            this.items.clear()
        }
    }


    /**
     * Finds the row's views once, when the holder is created, so binding only sets text and a
     * click listener.
     */
    class CouponProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<TextView>(R.id.tv_name)
        val flag = itemView.findViewById<TextView>(R.id.tv_flag)
        val container = itemView.findViewById<RelativeLayout>(R.id.layoutContainer)
        val view = itemView.findViewById<TextView>(R.id.view)
    }
}
