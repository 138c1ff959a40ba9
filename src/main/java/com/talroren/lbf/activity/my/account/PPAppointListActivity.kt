/*
 * Shows the user's appointment list. On init it shows a progress indicator and asks
 * AppointListPresenter, which is built with this activity as its view, to query the list. The
 * result comes back through showAppointList, which puts the response's list into a
 * PpAppointAdapter on a vertical recycler view.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.my.basicdata.presenter.AppointListPresenter
import com.talroren.lbf.adapter.my.PpAppointAdapter
import com.talroren.lbf.bean.my.account.RespAccountTradeAppoint
import com.talroren.lbf.bean.my.account.RespAccountTradeAppointList
import com.talroren.lbf.databinding.ActivityPpAppointListBinding
import com.talroren.lbf.mvp.appoint.AppointListView

/**
 * 预约页
 */
class PPAppointListActivity : ViewActivity(), AppointListView {
    lateinit var binding: ActivityPpAppointListBinding
    private val presenter = AppointListPresenter(this)
    override fun onAppointResult(data: RespAccountTradeAppoint) {
    }

    override fun initViews() {
        setTitleText("我的预约")
        showProgress("")
        presenter.queryAppointList()
        binding = dataBinding as ActivityPpAppointListBinding
        // A LinearLayoutManager lays rows out in one scrolling column; the adapter is attached
        // later, in showAppointList.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initListeners() {
    }

    override fun getLayoutId() = R.layout.activity_pp_appoint_list

    override fun onClickWidget(view: View?) {
    }

    /**
     * Each call builds a fresh adapter and replaces the previous one; a null data argument throws
     * at the non-null assertion.
     */
    override fun showAppointList(data: RespAccountTradeAppointList?) {
        val adapter = PpAppointAdapter(mThis, data!!.list)
        binding.recyclerView.adapter = adapter
    }
}
