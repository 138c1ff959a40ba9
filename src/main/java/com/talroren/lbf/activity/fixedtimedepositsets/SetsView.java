/*
 * Callbacks through which the setup screen receives each kind of loaded data, a raw response and
 * text messages, on top of LoadingView's loading controls.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestCycelConfigInfo;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositAfterSet;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositSet;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.presenter.view.LoadingView;

public interface SetsView extends LoadingView {
    void onCycelConfigLoaded(FixInvestCycelConfigInfo cycelConfigInfo);

    void onAfterSetLoaded(FixedTimeDepositAfterSet afterSet);

    void onSetLoaded(FixedTimeDepositSet set);

    /**
     * Carries the RtnAgreementListFiles type that AgreementSpanHelper.showAgreementFiles renders.
     */
    void onAgreementLoaded(RtnAgreementListFiles files);

    /**
     * Receives the whole BaseResponse rather than a typed result.
     */
    void onResponse(BaseResponse baseResponse);

    void onDealTokenLoaded(RespGetDealToken resp);

    void onFingerSwitchLoaded(RespGetFingerSwitch resp);

    void showToast(String message);

    void showErrorMessage(String message);

    /**
     * Carries the reply type that PermissionChecker.checkPermission takes to choose its dialog.
     */
    void onPermissionValidated(RespBuyPermissionsValidation validation);
}
