/*
 * A null response, a null respCode, or any code other than the exact string "0" (for example "00"
 * or " 0") yields false.
 */
package com.talroren.lbf.util;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 接口返回是否成功（LBF 应答 code 为 "0"）
 */
public class RespUtils {

    public static boolean isSuccess(BaseResponse response) {
        return response != null && "0".equals(response.getRespCode());
    }
}
