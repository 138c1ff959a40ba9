/*
 * Two private-fund to-do list loads and one fund flow lookup by fund code; PPToDoPresenter answers
 * them through PPToDoView.
 */
package com.talroren.lbf.activity.my.basicdata.contract;

public interface PPToDoPresenterApi {
    void loadReturnVisitList();

    void loadSignContractList();

    void queryFundFlow(String fundCode);
}
