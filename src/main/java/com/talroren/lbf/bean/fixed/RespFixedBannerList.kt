/*
 * Wraps a total count and nullable list of FixedBannerBean entries, both private.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

@Keep
class RespFixedBannerList : BaseResponse() {
    private var total = 0
    private var list: ArrayList<FixedBannerBean>? = null
}
