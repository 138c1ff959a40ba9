/*
 * Screen side of the bank list: loading state plus receiving the flattened header and bank rows.
 */
package com.talroren.lbf.activity.my.bankcard.prompt;

import com.talroren.lbf.bean.net.RespQryBankListDescItem;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.ArrayList;

/**
 * 支持银行卡列表
 */
public interface BankcardPromptView extends LoadingView {
    void showBankList(ArrayList<RespQryBankListDescItem> list);
}
