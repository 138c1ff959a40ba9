/*
 * Lists fund holdings for one phone number, with each fund's share broken down by bank card.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse

import java.io.Serializable
import java.util.ArrayList

class RespPPAssetList : BaseResponse() {
    var phoneNumber: String? = null
    var assetHoldList: ArrayList<AssetHoldList>? = null

    /**
     * Both nested classes implement Serializable, so they can be written with Java serialization;
     * every property they add must be serializable too.
     */
    class AssetHoldList : Serializable {
        var fundCode: String? = null
        var fundName: String? = null
        var holdShare: String? = null
        var bankHoldInfoList: ArrayList<BankHoldInfoList>? = null
    }

    class BankHoldInfoList : Serializable {
        var bankName: String? = null
        var bankCardTail: String? = null
        var bankHoldShare: String? = null
    }
}
