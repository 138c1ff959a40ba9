/*
 * Declares the notices view contract: LoadingView plus a callback that receives one page of notice
 * maps.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.notice

import com.talroren.lbf.presenter.view.LoadingView

interface NoticeView : LoadingView {
    /**
     * 显示基金公告列表
     * */
    fun showNotices(bean: List<Map<String, Any>>)
}
