/*
 * Aggregates the home page response into one object: quick links, header banner, risk dialog,
 * asset summary, fund sections, news, notices and text tips. Every list and nested bean starts
 * null, so each section may be absent and must be null-checked. The strings start empty and the
 * login flag starts false.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.information.TabNewsBean

import java.util.ArrayList

/**
 * 文件描述：首页数据
 */
class RespHomeNewDetail : BaseResponse() {
    /**
     * 功能板块(快到碗里来)
     */
    var quickLinkResponseList: ArrayList<FunctionIconBean>? = null
    /**
     * 头部banner
     */
    var backgroundAdvertisementResponse: BgTopAdvertisementBean? = null
    /**
     * 风险提示
     */
    var confirmDialog: ConfirmDialogBean? = null
    /**
     * 资产汇总
     */
    var assetSummary: HomeAssetSummary? = null
    /**
     * 资产汇总/资产详情 标记
     */
    var login: Boolean = false
    /**
     * Like the other lists here, this stays null unless set, so callers must null-check it before
     * use.
     */
    var leadAdvantageList: ArrayList<LeadAdvantageBean>? = null
    var essayH5List: ArrayList<TabNewsBean>? = null
    /**
     * 货币基金
     */
    var moneyFundInfoResponseList: ArrayList<MoneyFundInfoBean>? = null
    /**
     * 优选分类
     */
    var premiumFundCategoryResponseList: ArrayList<PremiumFundCategoryBean>? = null
    /**
     * 严选分类
     */
    var featuredZoneResponseList: ArrayList<FeaturedZoneBean>? = null
    /**
     * Declared as val with a fixed -1, so it is the same constant on every instance and is not a
     * settable field.
     */
    val defaultNewsCategory = -1
    /**
     * 头条资讯
     */
    var newsResponseList: ArrayList<NewsBean>? = null
    var investmentBarometerResponseList: ArrayList<InvestmentBarometerBean>? = null
    var noticeResponseList: ArrayList<HomeNoticeBean>? = null
    /**
     * 热词
     */
    var hotSearch: String = ""
    /**
     * 升级提示
     */
    var functionVersionTip: String = ""
}
