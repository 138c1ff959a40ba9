/*
 * Queries and binds a customer's recommender code. start() sends a query that expects RecResp, and
 * bindRecommendCode() sends a bind that expects EmptyResp. handleResponse routes each reply by
 * request id to the RecommendView. The view, also stored as baseView, must come from the secondary
 * constructor.
 */
package com.talroren.lbf.activity.my.recommend

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.my.nickname.EmptyResp
import com.talroren.lbf.bean.RecBean
import com.talroren.lbf.bean.RecResp
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourcesGet

class RecommendPresenterImpl() : BasePresenter(), RecommendPresenter {

    private val queryRequestId = "custRecommendedQuery"
    private val addRequestId = "custRecommendedAdd"
    private lateinit var view: RecommendView

    constructor(view: RecommendView) : this() {
        this.view = view
        baseView = view
    }

    override fun bindRecommendCode(code: String) {
        view.showLoading("")
        val req = RecBean(addRequestId, ResourcesGet.getString(R.string.url_add_recommend))
        req.setRecommendCode(code)
        requester.request(req, EmptyResp::class.java)
    }


    override fun handleResponse(response: BaseResponse?) {
        response?.let {
            // Loading is hidden and onRequestFinished fires for every non-null reply, before
            // success or failure is known.
            view.hideLoading()
            view.onRequestFinished()
            val code = it.respCode
            if (TextUtils.equals("000", code)) {
                val rspId = it.respId
                when (rspId) {
                    queryRequestId -> {
                        // The cast holds only because start() asked for RecResp. This local code
                        // shadows the response code above.
                        val code = (it as RecResp).recommendCode
                        view.onRecommendCodeLoaded(code)
                    }
                    addRequestId -> {
                        view.onBindSuccess()
                    }
                    else -> {
                        view.showError("Unrecognized request")
                    }
                }
            } else {
                // Only a failed bind gets a dedicated callback; a failed query just shows the
                // server message.
                if (it.respId == addRequestId) {
                    view.onBindError()
                }
                view.showError(it.respMessage)
            }
        }
    }

    override fun start() {
        view.showLoading(null)
        val req = EmptyReq(queryRequestId, ResourcesGet.getString(R.string.custRecommendedQuery))
        requester.request(req, RecResp::class.java)
    }
}
