/*
 * Shows a product's dividend records in a list: newInstance stores the product id under "id",
 * initData reads it back and asks the presenter for the first page, and the presenter answers
 * through showDividends. A true flag from the presenter replaces the rows, a false one appends
 * them, and an empty result shows a header view built by createEmptyView.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talroren.lbf.R
import com.talroren.lbf.adapter.daygain.DayGainAdapter
import com.talroren.lbf.bean.fund.RtnFundBoundsBean
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.view.pullable.PullableListView

class FundBonusFragment : BaseFragment(), FundBonusView {
    /**
     * The presenter holds this fragment as its view, so its callbacks land in showDividends and
     * the LoadingView methods.
     */
    private val presenter: FundBonusPresenter = FundBonusPresenterImpl(this)
    private var productId: String= ""

    override fun getLayoutId()=R.layout.view_pull_fragment

    //初始化控件
    override fun initViews() {
        refreshLayout = findViewById(R.id.refresh_view) as PullToRefreshLayoutLbf
        layoutType = findViewById(R.id.layout_type) as LinearLayout

        refreshLayout.pullDownEnabled = true
        refreshLayout.pullUpEnabled =true
        listView = findViewById(R.id.listView) as PullableListView
        viewEmpty= createEmptyView("暂时没有数据", R.drawable.mini_quxian)

        adapter= DayGainAdapter(mContext, ArrayList())
        adapter.uiType = DayGainAdapter.UIType.TYPE_2
        listView.adapter = adapter

        layoutType.visibility = View.GONE
        // These later assignments override the earlier ones, so both pull directions end up off
        // and only initData loads data.
        refreshLayout.pullDownEnabled = false
        refreshLayout.pullUpEnabled =false

        (findViewById(R.id.tv_title0) as TextView).setText(R.string.registration_date)
        (findViewById(com.umeng.umcrash.R.id.text2) as TextView).setText(R.string.cash_posting_date)
        (findViewById(R.id.tv_bottom1) as TextView).setText(R.string.bonus_type)
        (findViewById(R.id.tv_value1) as TextView).setText(R.string.bonus_value)
        (findViewById(R.id.tv_value1) as TextView).visibility = View.VISIBLE
    }

    lateinit var refreshLayout: PullToRefreshLayoutLbf
    lateinit var listView: PullableListView
    lateinit var adapter: DayGainAdapter
    lateinit var viewEmpty: View
    lateinit var layoutType: LinearLayout

    //初始化数据
    override fun initData() {
        // The "id" key matches newInstance; the non-null assertion throws if the fragment was
        // created without arguments.
        productId = arguments!!.getString("id", "")
        // Passing refresh true makes the presenter send page "1" and then replace the list
        // contents.
        presenter.requestDividends(productId, "1",true)
    }


    override fun showDividends(resp: RtnFundBoundsBean, flag: Boolean) {
        // The empty view is removed first so repeated responses never stack more than one copy of
        // it.
        listView.removeHeaderView(viewEmpty)
        if (resp.fundDividendDistrList.isNotEmpty()) {
            if(flag){
                adapter.replaceItems(resp.fundDividendDistrList)
            }else{
                adapter.addItems(resp.fundDividendDistrList)
            }
        } else {
            listView.addHeaderView(viewEmpty)
            adapter.replaceItems(ArrayList<Any>())
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Inflates with no parent because the view is used as a list header; the text is set only when
     * ADIUtils.isEmpty reports false for str.
     */
    fun createEmptyView(str: String, imgId: Int): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty, null)
        if (!ADIUtils.isEmpty(str)) {
            view.findViewById<TextView>(R.id.text).text = str
        }
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.setImageResource(imgId)
        return view
    }

    companion object {
        fun newInstance(p: String): FundBonusFragment  {
            val fragment = FundBonusFragment()
            val args = Bundle()
            args.putString("id", p)
            fragment.arguments = args
            return fragment
        }
    }
}
