/*
 * Requests a compliance screen can send: qualified-investor confirmation and compliance info for a
 * product.
 */
package com.talroren.lbw.activity.product.base.verify;

import com.talroren.lbw.activity.base.ActivityMarker;

public interface VerifyPresenter extends ActivityMarker {
    void requestQualifiedInvestor();
    void requestComplianceInfo(String fundCode, String proType);


}
