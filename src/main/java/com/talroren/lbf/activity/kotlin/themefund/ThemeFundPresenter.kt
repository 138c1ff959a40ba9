/*
 * Requests the theme fund screen makes of its presenter: theme list, rose types, and rose list per
 * code.
 */
package com.talroren.lbf.activity.kotlin.themefund

import com.talroren.lbf.presenter.view.PresenterMarker

interface ThemeFundPresenter : PresenterMarker {
    fun loadThemeList()

    fun loadRoseList(code: String)

    fun loadRoseTypes()
}
