/*
 * Requests a list from a presenter when the screen is built, then, when the presenter calls
 * onFixedListLoaded, either fills a vertical RecyclerView or shows an empty-state panel. The
 * presenter is given this activity as its view, and every later step reads the binding set in
 * initViews.
 */
package com.talroren.lbf.activity.fixed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedincome.MyEndFixedListAdapter
import com.talroren.lbf.bean.fixed.RespFixedList
import com.talroren.lbf.presenter.fixed.FixedListPresenter
import com.talroren.lbf.presenter.fixed.FixedListView
import com.talroren.lbf.presenter.fixed.impl.FixedListPresenterImpl
import com.talroren.lbf.databinding.ActivityListBinding

class EndFixedListActivity : ViewActivity(), FixedListView {
    lateinit var presenter: FixedListPresenter
    lateinit var binding: ActivityListBinding

    override fun initViews() {
        presenter = FixedListPresenterImpl(this)
        setTitleText("\u5df2\u7ec8\u6b62\u5b9a\u6295")
        binding = dataBinding as ActivityListBinding
        binding.nodataImg.tvStatusClick.setText("\u6682\u65e0\u5b9a\u6295\u6570\u636e")
        presenter.requestFixedList()
    }

    override fun initListeners() {
    }

    override fun onClickWidget(v: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun onFixedListLoaded(bean: RespFixedList) {
        // A null or empty list goes to the else branch, which shows the empty-state panel instead
        // of the list.
        if (!CheckUtils.isEmpty(bean.list) && bean.list!!.isNotEmpty()) {
            binding.nodataImg.rootLayout.visibility = View.GONE
            // Each load builds a new adapter and layout manager, replacing whatever the
            // RecyclerView held before.
            val adapter = MyEndFixedListAdapter(this, bean.list!!)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
        } else {
            binding.nodataImg.rootLayout.visibility = View.VISIBLE
        }
    }
}
