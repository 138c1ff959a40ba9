/*
 * Holds a card list response: a total count and a nullable list of BankCard entries.
 */
package com.talroren.lbf.bean.publics

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard

/**
 * 返回的银行卡列表
 */
class RespCardList : BaseResponse() {
    /**
     * 代表总记录
     */
    var total = 0
        /**
         * The setter is private, so outside code can only read the count.
         */
        private set

    /**
     * 记录列表
     */
    var list: List<BankCard>? = null
        private set
}
