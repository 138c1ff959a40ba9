/*
 * Receives the protocol list response and offers a parameterless nextPage callback.
 */
package com.talroren.lbf.mvp.privateplacement;

import com.talroren.lbf.bean.pp.response.RespPPProtocolList;

/**
 * 私募签约文件列表
 */
public interface ProtocolListView {
    void showProtocolList(RespPPProtocolList bean);

    void nextPage();
}
