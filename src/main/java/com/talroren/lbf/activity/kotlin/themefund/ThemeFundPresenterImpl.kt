/*
 * Loads three kinds of theme-fund lists and routes each reply to the matching view method. Every
 * load method shows the loading indicator and builds a request whose two constructor arguments are
 * the same string resource. It hands that request to the inherited requester together with the
 * class the reply should be parsed into. Replies come back through handleResponse, which hides the
 * loading indicator and stops on a null reply or any code other than "000". Otherwise it picks the
 * view method by comparing respId against those same resources.
 */
package com.talroren.lbf.activity.kotlin.themefund

import com.talroren.lbf.R
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.themefund.ReqThemeList
import com.talroren.lbf.bean.themefund.RespHotThemeList
import com.talroren.lbf.bean.themefund.RespRoseList
import com.talroren.lbf.bean.themefund.RespThemeList
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

class ThemeFundPresenterImpl() : BasePresenter(), ThemeFundPresenter {

    private lateinit var view: ThemeFundView

    /**
     * This is the constructor to use, because the empty primary constructor leaves view unset and
     * any later call would then throw; baseView is also set so that BasePresenter code can reach
     * the same view.
     */
    constructor(view: ThemeFundView) : this() {
        this.view = view
        baseView = view
    }

    override fun loadThemeList() {
        view.showLoading("")
        val req = RequestZeroParameters(ResourceUtils.getString2(R.string.RESP_HOTTHEMELIST), ResourceUtils.getString2(R.string.RESP_HOTTHEMELIST))
        requester.request(req, RespHotThemeList::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        view.hideLoading()
        // A null reply still hides the loading indicator before returning.
        response?:return
        if (!response.respCode.equals("000")) {
            view.showMessage(response.respMessage)
            return
        }
        // dispatch on the response id
        when {
            response.respId == ResourceUtils.getString2(R.string.RESP_ROSELIST) -> {
                view.showRoseList(response as RespRoseList)
            }
            response.respId == ResourceUtils.getString2(R.string.RESP_HOTTHEMELIST) -> {
                view.showHotThemeList(response as RespHotThemeList)
            }
            // Each cast relies on respId matching the class passed to requester.request; an id
            // that matches none of the three is dropped silently.
            response.respId == ResourceUtils.getString2(R.string.RESP_THEMELIST) -> {
                view.showThemeList(response as RespThemeList)
            }
        }
    }

    override fun loadRoseList(periodType:String) {
        view.showLoading("")
        val req = ReqThemeList(ResourceUtils.getString2(R.string.RESP_THEMELIST),ResourceUtils.getString2(R.string.RESP_THEMELIST))
        // The period type is the only value sent besides the two resource strings.
        req.periodType = periodType
        requester.request(req, RespThemeList::class.java)
    }

    override fun loadRoseTypes() {
        view.showLoading("")
        val req = RequestZeroParameters(ResourceUtils.getString2(R.string.RESP_ROSELIST), ResourceUtils.getString2(R.string.RESP_ROSELIST))
        requester.request(req, RespRoseList::class.java)
    }

}
