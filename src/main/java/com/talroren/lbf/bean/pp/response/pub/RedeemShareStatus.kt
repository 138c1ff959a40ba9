package com.talroren.lbf.bean.pp.response.pub

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 份额信息
 */
class RedeemShareStatus : BaseDataBean() {
    /**
     * --普通赎回，true-是，false-否
     */
    var normalRedeem = false

    /**
     * --指定赎回，true-是，false-否
     */
    var appointRedeem = false
}
