/*
 * Callbacks through which the theme fund screen receives its data: rose type tabs, hot themes, the
 * theme grid and messages to show; ThemeFundActivity implements it.
 */
package com.talroren.lbf.activity.kotlin.themefund

import com.talroren.lbf.bean.themefund.RespHotThemeList
import com.talroren.lbf.bean.themefund.RespRoseList
import com.talroren.lbf.bean.themefund.RespThemeList
import com.talroren.lbf.presenter.view.LoadingView

interface ThemeFundView : LoadingView {
    fun showRoseList(data: RespRoseList)

    fun showHotThemeList(data: RespHotThemeList)

    fun showThemeList(data: RespThemeList)

    fun showMessage(msg: String)
}
