/*
 * Declares loading the bank list and looking up a bank from a card BIN.
 */
package com.talroren.lbf.contract.my;

/**
 * 开户行列表、卡 bin 识别
 */
public interface OpenBankPresenter {
    void loadOpenBankList();

    void queryBankByCardBin(String cardBin);
}
