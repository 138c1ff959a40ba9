/*
 * Declares the view contract for the My tab on top of LoadingView; several default methods only
 * forward to another member of this interface, so an implementation must supply only the abstract
 * ones.
 */
package com.talroren.lbf.activity.tabpage.my

import com.talroren.lbf.bean.FundBeanAssert
import com.talroren.lbf.bean.messages.MessagesTagBean
import com.talroren.lbf.presenter.view.LoadingView

interface MyView : LoadingView {
    /**
     * Forwards to LoadingView's showLoading with a null argument.
     */
    fun showLoading() = showLoading(null)

    fun hideLoading5() = hideLoading()

    /** 展示登录界面 */
    fun showLogin()

    /** 显示title */
    fun showTitle(title: String) {}

    fun showAssets(assets: List<FundBeanAssert>)

    /** 设置消息 */
    fun showMessageTag(tag: MessagesTagBean)

    fun setBackgroundRes(id: Int, res: Int) = setViewVisibility(id, res)

    /**
     * Stores value as the view's tag through setViewTag.
     */
    fun setValue(id: Int, value: Any?) = setViewTag(id, value)

    /**
     * statusFlag defaults to false, so callers may leave it out.
     */
    fun setTextValue(id: Int, value: String, statusFlag: Boolean = false)

    fun setChecked(id: Int, checked: Boolean) = setViewEnabled(id, checked)

    /**
     * Spreads the vararg back out so showValues gets the same ids in the same order.
     */
    fun showItems(vararg ids: Int) = showValues(*ids)

    fun hideItems(vararg ids: Int) = resetItems(*ids)

    fun setEnabledItems(vararg ids: Int) = hideValues(*ids)

    fun clearAssets() = showLoggedOut()

    fun hideValues(vararg ids: Int)

    fun showValues(vararg ids: Int)

    fun resetItems(vararg ids: Int)

    fun setViewTag(viewId: Int, tag: Any?)

    fun callPhone()

    fun showLoggedIn()

    fun showLoggedOut()

    fun setViewVisibility(id: Int, visibility: Int)

    fun showAvatar(url: String)

    fun setViewEnabled(id: Int, enabled: Boolean)
}
