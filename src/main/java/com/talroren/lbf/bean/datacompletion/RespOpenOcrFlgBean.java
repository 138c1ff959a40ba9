/*
 * Response that adds one text flag, open_ocr_flg, to BaseResponse; the class does not check which
 * values it may take, and it is null until set.
 */
package com.talroren.lbf.bean.datacompletion;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Desc：获取是否开通ocr
 */
public class RespOpenOcrFlgBean extends BaseResponse {
    private String open_ocr_flg;

    public String getOpen_ocr_flg() {
        return open_ocr_flg;
    }

    public void setOpen_ocr_flg(String open_ocr_flg) {
        this.open_ocr_flg = open_ocr_flg;
    }
}
