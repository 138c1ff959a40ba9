/*
 * Lists the calls ProductDetailPresenterImpl makes to paint the product page, on top of the
 * loading and error calls it inherits from LoadingView. The presenter requires the implementation
 * to be an Activity.
 */
package com.talroren.lbf.activity.ldb.detail

import android.text.SpannableString
import com.talroren.lbf.bean.CampaignBean
import com.talroren.lbf.bean.ProductDetailBean
import com.talroren.lbf.bean.TrustList
import com.talroren.lbf.bean.net.RespShareProduct
import com.talroren.lbf.presenter.view.LoadingView
import java.util.ArrayList

/**
 * 产品页 View 接口
 */
interface ProductDetailView : LoadingView {

    /**
     * 展示产品信息
     */
    fun showProductInfo(productDetail: ProductDetailBean)

    fun setProductName(productId: String, productName: String)

    fun showDescriptions(descriptions: ArrayList<String>)

    fun showTags(tags: ArrayList<ProductDetailBean.tagBean>)

    fun showCampaigns(campaignTags: List<CampaignBean>)

    /**
     * Receives null when the product has no trust list.
     */
    fun showTrustList(trustList: List<TrustList>?)

    fun showFileList(fileList: List<Map<String, Any>>)

    fun showFundInfo(productDetail: ProductDetailBean)

    fun setTrustSummary(title: String, content: String, amount: String)

    fun setViewVisibility(viewId: Int, visibility: Int)

    /**
     * The presenter passes the displayed text and a raw value that may be null, such as a date
     * map's "date" entry or accountDays.
     */
    fun setLabelText(labelViewId: Int, text: String, value: String?)

    /**
     * 设置收益率或预期年化收益率
     */
    fun setRateText(text: SpannableString)


    fun showInfoPublic(infoPublic: String)
    fun showProgressStatus(content: String)
    fun showInvestCount(content: String)
    fun showInvestRecords(records: List<Map<String, Any>>)

    /**
     * Called on each countdown tick with false and the remaining time, and with true when the
     * countdown finishes.
     */
    fun setBuyButton(buyable: Boolean, text: String)

    /**
     * 展示分享信息
     */
    fun showShareInfo(shareBean: RespShareProduct)

    /**
     * 无参请求返回后调用
     */
    fun showPlaceholder()

    /**
     * 显示用户状态异常界面
     */
    fun showUserStateInvalid()

    /**
     * 展示合格投资者认证的Url
     */
    fun showQualifiedUrl(url: String)

}
