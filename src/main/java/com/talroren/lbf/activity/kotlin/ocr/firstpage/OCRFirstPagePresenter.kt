/*
 * Declares the one call that starts loading the customer record.
 */
package com.talroren.lbf.activity.kotlin.ocr.firstpage

import com.talroren.lbf.presenter.view.PresenterMarker

interface OCRFirstPagePresenter :PresenterMarker{
    fun loadCustInfo()
}
