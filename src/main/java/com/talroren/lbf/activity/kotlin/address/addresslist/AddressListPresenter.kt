/*
 * Presenter contract for the address screen: one call starts loading.
 */
package com.talroren.lbf.activity.kotlin.address.addresslist

import com.talroren.lbf.presenter.view.PresenterMarker

interface AddressListPresenter : PresenterMarker {
    fun requestAddressList()
}
