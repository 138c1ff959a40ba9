/*
 * Starts fund pages in three ways. The two-argument detail call goes through WebNavigator. The
 * fund intro page is started by class name through PageRouter with a Bundle, and the trade detail
 * page is launched with an explicit Intent.
 */
package com.talroren.lbf.util.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talroren.lbf.activity.base.PageRouter
import com.talroren.lbf.util.web.WebNavigator

/**
 * 基金详情、基金介绍与交易详情页面的跳转
 */
class FundDetailNavigator {

    companion object {

        /** 基金详情 */
        fun openFundDetail(context: Context?, fundCode: String?) {
            WebNavigator.openFundDetail(context, fundCode)
        }

        fun open(context: Context?, fundCode: String?) {
            openFundDetail(context, fundCode)
        }

        /** 基金介绍（基本信息页） */
        fun openFundDetail(context: Context?, assetType: String?, productCode: String?, name: String?) {
            val bundle = Bundle()
            // Keys are case-sensitive: this page gets 'proid', while WebNavigator.openFundDetail
            // sends 'proId' to its page.
            bundle.putString("proid", productCode)
            bundle.putString("assetType", assetType)
            bundle.putString("name", name)
            PageRouter.startPageWithArgs(context, "com.talroren.lbf.activity.kotlin.fund.baseinfo.FundBaseInfoActivity", bundle)
        }

        /** 交易详情 */
        fun openTradeDetail(context: Context?, orderId: String?, businessType: String?, assetType: String?) {
            // Only this method checks context; setClassName(Context, String) takes the package
            // from context, so the activity must be in this app.
            if (context == null) return
            val intent = Intent()
            intent.setClassName(context, "com.talroren.lbf.activity.fund.trade.FundTradDetailActivity")
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("BUSINESS_TYPE", businessType)
            intent.putExtra("ASSET_TYPE", assetType)
            context.startActivity(intent)
        }
    }
}
