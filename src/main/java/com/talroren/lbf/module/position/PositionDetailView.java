/*
 * Receives a successfully loaded private equity position detail for display.
 */
package com.talroren.lbf.module.position;

import com.talroren.lbf.bean.pp.response.RespPositionDetail;

/**
 * 私募持仓详情页面
 */
public interface PositionDetailView {
    void showPositionDetail(RespPositionDetail data);
}
