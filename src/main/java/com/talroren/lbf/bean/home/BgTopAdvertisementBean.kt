/*
 * Holds one top advertisement entry as plain mutable properties on a BaseDataBean subclass, with
 * no methods of its own. Every property starts non-null, strings as empty and flags as false, so
 * an unset field reads as empty or false rather than null.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * h5Url with appUrl and h5Photo with appPhoto are stored side by side, and nothing in this class
 * picks between them.
 */
class BgTopAdvertisementBean : BaseDataBean() {
    /**
     * 广告id
     */
    var investmentBarometerId = ""

    /**
     * 跳转类型(见枚举业务类型辞典)
     */
    var jumpType = ""

    /**
     * 跳转类型格式(见枚举业务类型辞典)
     */
    var jumpTypeFormat = ""

    /**
     * 描述信息
     */
    var text = ""

    /**
     * 顶部广告图片
     */
    var productTopPhoto = ""

    /**
     * 列表广告图片
     */
    var productCardPhoto = ""

    /**
     * 详情文字
     */
    var productDetailText = ""

    /**
     * 分享链接
     */
    var shareUrl = ""

    /**
     * 是否需要登录
     */
    var needLogin = false

    /**
     * h5链接
     */
    var h5Url = ""

    /**
     * app跳转路径
     */
    var appUrl = ""

    /**
     * app版本
     */
    var appVersion = ""

    /**
     * 是否表头
     */
    var header = false

    /**
     * h5广告图片
     */
    var h5Photo = ""

    /**
     * app广告图片
     */
    var appPhoto = ""

    /**
     * 项目显示的名称
     */
    var functionName = ""

    /**
     * 基金代码
     */
    var fundCode = ""
    /**
     * 基金名称
     */
    var fundName = ""
}
