/*
 * One choiceness section: the inherited storey header plus a nullable list of fund entries.
 */
package com.talroren.lbf.bean.fund.channel

import java.util.ArrayList

/**
 * 基金渠道 - 精选基金
 */
data class FundChoicenessViewDataBean(val empty : Int = 0) : FundChannelBaseBean(){

    var fund_group2: ArrayList<FundChoicenessViewDataInnerBean>? = null

}
