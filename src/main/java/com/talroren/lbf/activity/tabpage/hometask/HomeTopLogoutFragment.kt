/*
 * Shows the home header for a user who is not logged in, with a grid of lead advantages, an about
 * link and a login entry. The RespHomeNewDetail arrives through the "jump_data" argument set by
 * create. initViews takes its advantage list, and refresh2 filters that list and binds it to the
 * grid. Both text views route their clicks to onClick, which drops rapid repeat taps.
 */
package com.talroren.lbf.activity.tabpage.hometask

import android.os.Bundle
import android.view.View
import android.widget.GridView

import com.talroren.library.util.log.Logger
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.hometask.adapter.HomeLeadAdvantageAdapter
import com.talroren.lbf.bean.home.LeadAdvantageBean
import com.talroren.lbf.bean.home.RespHomeNewDetail
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.web.WebNavigator

class HomeTopLogoutFragment : BaseFragment() {

    lateinit var gridView: GridView
    /**
     * Stays uninitialised when there are no arguments or no advantage list, which is why refresh2
     * checks isInitialized.
     */
    lateinit var leadAdvantageList: ArrayList<LeadAdvantageBean>

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_top_logout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        gridView = findViewById(R.id.gv_list) as GridView
        // Without arguments the grid stays empty, but the two click listeners are still attached.
        if (arguments != null) {
            val respHome: RespHomeNewDetail = arguments!!.getSerializable("jump_data") as RespHomeNewDetail
            if (!CheckUtils.isEmptyObject(respHome)) {
                // Leaves the list uninitialised if the response carries no advantage list.
                respHome.leadAdvantageList?.let { leadAdvantageList = it }
                refresh2()
            }
        }
        val about = findViewById(R.id.tv_about)
        val login = findViewById(R.id.tv_logout)
        about.setOnClickListener(this)
        login.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Taps that ClickUtils reports as too fast are ignored before the view id is read.
        if (ClickUtils.isFastClick()) return
        when (view!!.id) {
            R.id.tv_about -> {
                WebNavigator.open(context, "/website/about/index?hideNavMenu=true", " ")
            }
            // The callback is empty, so the result of the login flow causes no change in this
            // fragment.
            R.id.tv_logout -> LoginGuard.login(context, LoginCallback { })
        }
    }

    fun refresh2() {
        Logger.log(tag, "refresh()")
        if (this::leadAdvantageList.isInitialized) {
            Logger.log(tag, "leadAdvantageList.isInitialized")
            // Edits the list in place. For example, four items with one empty icon leave three
            // grid cells.
            leadAdvantageList.removeAll { CheckUtils.isEmpty(it.icon) }
            Logger.log(tag, "leadAdvantageList.size = " + leadAdvantageList.size)
            // Each call builds a new adapter, replacing whatever the grid showed before.
            val adapter = HomeLeadAdvantageAdapter(context, leadAdvantageList)
            gridView.adapter = adapter
        }
    }

    companion object {
        @JvmStatic
        fun create(bean: RespHomeNewDetail): HomeTopLogoutFragment {
            HomeTopLogoutFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("jump_data", bean)
                }
                return this
            }
        }
    }
}
