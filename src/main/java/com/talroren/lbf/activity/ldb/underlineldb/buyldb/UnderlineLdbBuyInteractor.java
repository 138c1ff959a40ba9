/*
 * Declares the four requests the buy screen asks its presenter to make. Each one's reply comes
 * back asynchronously through UnderlineLdbBuyView rather than as a return value.
 */
package com.talroren.lbf.activity.ldb.underlineldb.buyldb;

import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface UnderlineLdbBuyInteractor extends PresenterMarker {
    void queryProductDetail(ReqBuyProductDetail reqQueryWtAccountInfo);

    void prepareOrder(ReqOrderSubmitBean submitBean);

    void submitOrder(ReqOrderSubmitBean submitBean);

    void queryBuyEquityCount(ReqQueryBuyEquityCountBean reqQueryBuyEquityCountBean);
}
