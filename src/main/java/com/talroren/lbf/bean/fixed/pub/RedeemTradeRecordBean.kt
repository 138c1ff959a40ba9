/*
 * Holds one redeem trade record as nullable strings that start null, with raw and formatted date
 * and share values kept side by side.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

class RedeemTradeRecordBean : BaseBean() {
    var applyDate : String? = null
    var applyDateFormat : String? = null
    var tradeStatus : String? = null
    var redeemShare : String? = null
    var redeemShareFormat : String? = null
    var comments : String? = null
    var trustRequestNo : String? = null
}
