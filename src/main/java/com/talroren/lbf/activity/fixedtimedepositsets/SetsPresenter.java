/*
 * Presenter contract for the investment setup screen. Every method returns void, so each one only
 * starts work whose outcome has to reach the screen some other way.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Requests of the deposit setup presenter.
 */
public interface SetsPresenter extends PresenterMarker {

    void loadCycleConfig();

    void submitOrder(ReqFixedInvestOrderBean reqBean);

    void loadAgreementFiles(String agreementType, String productId);

    void validateBuyPermission(String productId);

    void loadProductDetail(String productId, String productType, String type);

    void loadInvestCycle(String tradeCycle, String tradeCycleType);

    void loadFingerSwitch(String imse);

    void loadDealToken();

    void setFingerSwitch(String imei, String flag, String mac);

    /**
     * The only method here that takes an int selector rather than string identifiers.
     */
    void loadRiskEvaluationUrl(int type);

}
