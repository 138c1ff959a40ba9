package com.talroren.lbf.util;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 接口返回是否成功
 */
public class RespUtils {

    public static boolean isSuccess(BaseResponse response) {
        return response != null && response.isSuccess();
    }
}
