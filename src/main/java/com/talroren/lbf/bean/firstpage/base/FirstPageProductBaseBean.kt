package com.talroren.lbf.bean.firstpage.base

/**
 * 1
 * 推荐产品的基类 为 头部产品 基金 必备变量
 */
open class FirstPageProductBaseBean {
    //产品收益期限
    val yieldCycle = ""
    //预期收益率
    val yearlyroe = ""
    //收益说明
    val yieldType = ""
    //跳转链接
    val link = ""
    //产品的角标
    val packageType = ""
    //推荐理由
    val recommendReason = ""
    //推荐理由2--废弃
    val recommendReason2 = ""
    //标题
    val title = ""
    //产品类型--因为C端首页的原因 第一个产品 可能为5 但不是货币基金 需要强制转换
    val productType = ""
    //产品名称
    val productName = ""
    //起投价值
    val yieldDays = ""
    //起投价值后缀
    val yieldDaysSuffix = ""
    //起投价值说明 如最新一天万份收益
    val yieldDaysExplain = ""
    //产品编码
    val productCode = ""
    //基金线中的产品类型
    val fundType = ""
    //单位面积年收益率--说明
    val unityield = ""
    //单位面积年收益率说明
    val unityieldExplain = ""
    //单位
    val unit = ""
}
