/*
 * Carries the list of bound bank cards in one reply. The getter returns the stored list itself,
 * which is null until set.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

//查询绑定银行卡
public class RespQryBindBankCardList extends BaseResponse {
    private ArrayList<CardBingListBean> cardBingList;

    public ArrayList<CardBingListBean> getCardBingList() {
        return cardBingList;
    }

    public void setCardBingList(ArrayList<CardBingListBean> cardBingList) {
        this.cardBingList = cardBingList;
    }
}
