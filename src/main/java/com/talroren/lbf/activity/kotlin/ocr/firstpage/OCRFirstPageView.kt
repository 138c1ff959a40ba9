/*
 * Callback the presenter uses to hand the loaded customer record to the screen.
 */
package com.talroren.lbf.activity.kotlin.ocr.firstpage

import com.talroren.lbf.bean.ocr.RtnSimpleCustInfoBean
import com.talroren.lbf.presenter.view.LoadingView

interface OCRFirstPageView :LoadingView{

    /**
     * 展示客户信息
     */
    fun showCustInfo(bean: RtnSimpleCustInfoBean)


}
