/*
 * Callbacks for handing the address list or error text to the screen, plus inherited loading
 * control.
 */
package com.talroren.lbf.activity.kotlin.address.addresslist

import com.talroren.lbf.bean.address.RespQueryAddressList
import com.talroren.lbf.presenter.view.LoadingView

interface AddressListView : LoadingView {
    fun showAddressList(data: RespQueryAddressList)
    fun showErrorMessage(error: String)
}
