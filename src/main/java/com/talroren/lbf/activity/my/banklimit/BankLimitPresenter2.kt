/*
 * Loads bank limit groups and turns them into one flat list of rows plus a list of group titles
 * for the view. start reads an optional anchor from the launching intent and sends the request.
 * handleResponse then flattens the groups, tags each bank with its group's title and adds a footer
 * entry. It tells the view which row position to target, using that anchor.
 */
package com.talroren.lbf.activity.my.banklimit

import android.app.Activity
import com.talroren.lbf.activity.my.recommend.EmptyReq
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.net.RespQryBankListDesc
import com.talroren.lbf.bean.net.RespQryBankListDescItem
import com.talroren.lbf.presenter.view.BasePresenter

class BankLimitPresenter2(view: BankLimitView) : BasePresenter(), BankLimitPresenter {
    private lateinit var view: BankLimitView

    /**
     * The same view is stored both here and in BasePresenter, so both talk to one view.
     */
    init {
        this.view = view
        super.view = view
    }

    /**
     * This stays empty unless start finds a "proType" extra. An empty anchor matches only titles
     * whose anchor is also empty.
     */
    private var currentAnchor: String = ""
    private var bankItems: MutableList<RespQryBankListDescItem> = ArrayList()
    private var titleList: MutableList<RespQryBankListDesc.ListInner> = ArrayList()


    /**
     * Maps the current anchor to a title, then returns the index of the first row in that group,
     * or -1. If several titles share the anchor, the last one wins. Example: the anchor matches
     * the title "Funds" and the rows are in groups A, A, Funds, so the result is 2.
     */
    private fun findSelectedPosition(list: List<RespQryBankListDescItem>): Int {
        val listInner: MutableList<RespQryBankListDesc.ListInner> = ArrayList()
        for (listInner1 in titleList) {
            if (this.currentAnchor == listInner1.anchor) {
                listInner.add(listInner1)
            }
        }
        var str = ""
        for (innerItem in listInner) {
            str = innerItem.title
        }
        var i = 0
        for (item in list) {
            if (item.groupName == str) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * This is a linear scan that returns the first row index carrying the given group name, or -1
     * if no row has it.
     */
    override fun getGroupPosition(name: String): Int {
        var i = 0
        for (item in bankItems) {
            if (item.groupName == name) {
                return i
            }
            i++
        }
        return -1
    }

    override fun handleResponse(response: BaseResponse?) {
        if (response != null) {
            // Any code other than "000" stops handling after hiding the loading state and showing
            // the server message.
            if (response.respCode != "000") {
                view.hideLoading()
                view.showError(response.respMessage)
                return
            }
            when (response.respId) {
                "qryBankLimitInfo" -> {
                    val resp = response as RespQryBankListDesc
                    // A new list replaces the old one, so row indexes start at zero for each
                    // response.
                    bankItems = ArrayList()
                    titleList.addAll(resp.titleListMap)
                    for (item in resp.bankListMap) {
                        // the group name is the title whose anchor matches this bank group
                        val listInner: MutableList<RespQryBankListDesc.ListInner> = ArrayList()
                        for (listInner1 in titleList) {
                            if (item.anchor == listInner1.anchor) {
                                listInner.add(listInner1)
                            }
                        }
                        // If several titles match, the last one is used. If none match, the banks
                        // keep an empty group name.
                        var groupName = ""
                        for (str in listInner) {
                            groupName = str.title
                        }
                        for (iteminner in item.bankList) {
                            iteminner.groupName = groupName
                        }
                        bankItems.addAll(item.bankList)
                    }
                    // footer entry
                    bankItems.add(RespQryBankListDescItem().apply { this.viewType = 1 })
                    view.showGroups(bankItems)
                    view.showCards(titleList)
                    val selectedPosition = findSelectedPosition(bankItems)
                    // When no row matches, the view targets the first row.
                    view.setTargetGroup(if (selectedPosition > -1) selectedPosition else 0)
                }
                else -> {
                    view.showError("Unrecognized request")
                }
            }
        }
    }

    override fun start() {
        // The anchor is read only when the view is an Activity; otherwise it keeps its current
        // value.
        if (view is Activity) {
            val stringExtra = (view as Activity).intent.getStringExtra("proType")
            if (stringExtra != null) {
                currentAnchor = stringExtra
            }
        }
        val emptyReq = EmptyReq("qryBankLimitInfo", "/qryBankLimitInfo.app")
        requester.request(emptyReq, RespQryBankListDesc::class.java)
    }
}
