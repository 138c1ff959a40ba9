package com.talroren.lbf.activity.tabpage.my

import com.talroren.lbf.bean.FundBeanAssert
import com.talroren.lbf.bean.messages.MessagesTagBean
import com.talroren.lbf.presenter.view.LoadingView

interface MyView : LoadingView {
    fun showLoading()

    fun hideLoading5()

    /** 展示登录界面 */
    fun showLogin()

    /** 显示title */
    fun showTitle(title: String)

    fun showAssets(assets: List<FundBeanAssert>)

    /** 设置消息 */
    fun showMessageTag(tag: MessagesTagBean)

    fun setBackgroundRes(id: Int, res: Int)

    fun setValue(id: Int, value: Any?)

    fun setTextValue(id: Int, value: String, statusFlag: Boolean = false)

    fun setChecked(id: Int, checked: Boolean)

    fun showItems(vararg ids: Int)

    fun hideItems(vararg ids: Int)

    fun setEnabledItems(vararg ids: Int)
}
