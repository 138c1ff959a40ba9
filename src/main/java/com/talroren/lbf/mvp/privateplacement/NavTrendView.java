/*
 * Receives the net-value response, or null when the request fails.
 */
package com.talroren.lbf.mvp.privateplacement;

import com.talroren.lbf.bean.pp.response.RespPPNav;

/**
 * 私募净值走势
 */
public interface NavTrendView {
    void showNavData(RespPPNav navData);
}
