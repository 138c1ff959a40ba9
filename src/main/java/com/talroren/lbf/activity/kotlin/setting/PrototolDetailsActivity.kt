/*
 * Shows a titled screen listing agreement links. initViews reads the account settings object
 * passed in the intent extras under "jump_data" and hands its agreementList to a LinkWebAdapter in
 * a vertical RecyclerView. The other overrides have empty bodies.
 */
package com.talroren.lbf.activity.kotlin.setting

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.my.LinkWebAdapter
import com.talroren.lbf.bean.account.resp.RespAccountSettingInfo

class PrototolDetailsActivity: ViewActivity() {
    private var accountSettingInfo: RespAccountSettingInfo? = null
    override fun nextPage() {
    }

    override fun onClickWidget(v: View?) {
    }

    override fun initViews() {
        setTitleText("相关协议")
        // The cast and !! assume the starting intent carries a RespAccountSettingInfo under
        // "jump_data". Missing extras or a different type throw here.
        accountSettingInfo = intent.extras!!.getSerializable("jump_data") as RespAccountSettingInfo
        val linearLayoutManager = LinearLayoutManager(this)
        val mRecyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        mRecyclerView.layoutManager = linearLayoutManager
        val linkWebAdapter=LinkWebAdapter(this@PrototolDetailsActivity, accountSettingInfo!!.agreementList)
        mRecyclerView.adapter =linkWebAdapter



    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prototol_details
    }

    override fun initListeners() {
    }
}
