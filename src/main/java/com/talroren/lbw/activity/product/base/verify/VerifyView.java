/*
 * Callbacks the compliance presenter uses to report a qualified-investor confirmation and
 * compliance data.
 */
package com.talroren.lbw.activity.product.base.verify;

import com.talroren.lbw.activity.base.ActivityView;

public interface VerifyView extends ActivityView {

    void onQualifiedInvestorChecked();
    void onComplianceInfo(Object result);
}
