/*
 * Loads a product's assurance file list for an ItemListView that must also be an Activity.
 * Construction checks that, reads the productId extra and finishes the activity when the extra is
 * missing or empty. onTextSelected sends the query, and handleResponse, called with the reply,
 * hides loading and hands the file list to the view.
 */
package com.talroren.lbf.activity.ldb.detail

import android.app.Activity
import com.talroren.lbf.R
import com.talroren.lbf.bean.ReqfsProductDetailBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.net.RespQueryAssureFile
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

class AssureFilePresenter(view: ItemListView) : BasePresenter(), TextCallback {

    private val assureFileRequestId = "queryAssureFile"

    private var productId: String? = null

    private val itemListView: ItemListView = view

    init {
        this.view = view
        // Throws unless the view is an Activity; after this check the compiler treats view as an
        // Activity, which is why finish() resolves below.
        if (view !is Activity) {
            throw IllegalStateException("Your activity must implements the ProfitDetailContract.PDView")
        }
        productId = (view as Activity).intent.getStringExtra("productId")
        if (productId == null || productId == "") {
            view.finish()
        }
    }

    override fun onTextSelected(content: String) {
        itemListView.showLoading("")
        val queryAssureFileRspBean = ReqfsProductDetailBean(assureFileRequestId, ResourceUtils.getString2(R.string.human_queryAssureFile))
        // The selected text is sent as the productId.
        queryAssureFileRspBean.productId = content
        requester.request(queryAssureFileRspBean, RespQueryAssureFile::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        itemListView.hideLoading()
        if (null != response) {
            // Any code other than "000" shows the server message and skips the list; a null
            // response only hides loading.
            if (response.respCode != "000") {
                itemListView.showError(response.respMessage)
                return
            }
            when (response.respId) {
                assureFileRequestId -> {
                    val assureFileBean: RespQueryAssureFile = response as RespQueryAssureFile
                    itemListView.setItems(assureFileBean.productFileList)
                }

            }
        }
    }
}
