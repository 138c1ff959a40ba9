/*
 * Presenter contract: start loading, and map a group title to its position.
 */
package com.talroren.lbf.activity.my.banklimit

interface BankLimitPresenter {
    fun start()

    fun getGroupPosition(title: String): Int
}
