/*
 * Asset list response whose list defaults to null, not empty.
 */
package com.talroren.lbf.bean.my.account

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.publics.trade.AssetBean

import java.util.ArrayList

class RespAssetList : BaseResponse() {
    var list: ArrayList<AssetBean>? = null
}
