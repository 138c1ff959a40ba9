/*
 * Declares the one request behind the portfolio list: type, page, codes, sort and date range.
 */
package com.talroren.lbf.activity.fund.myoptional.choice;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface MyChoicePresenter extends PresenterMarker {
    void requestChoices(String choiceType, String pageIndex, String codeList, String orderBy, String dateType);
}
