/*
 * MyServerItemVm passes the tapped item's FunctionIconBean here unchanged.
 */
package com.talroren.lbf.activity.tabpage.newmy.item

import com.talroren.lbf.bean.home.FunctionIconBean

/**
 * 常用功能图标点击
 */
interface ItemClickListener {
    fun onItemClick(item: FunctionIconBean)
}
