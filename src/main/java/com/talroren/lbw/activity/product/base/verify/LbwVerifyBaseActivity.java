/*
 * Base screen that holds the latest compliance reply. On checkCompliance it walks the reply's
 * flags in a fixed order to choose one prompt: the qualified-investor dialog, the info-collection
 * dialog, the subclass risk-review hook, or else the risk prompt. pendingCheck lets a caller ask
 * for a check that runs as soon as the next compliance reply lands in onComplianceInfo. Subclasses
 * supply onQualifiedConfirmed and onRiskReviewRequired.
 */
package com.talroren.lbw.activity.product.base.verify;

import app.risk.dialog.GetInfoDialog;
import app.risk.dialog.QualifiedInvestorDialog;
import app.risk.dialog.RiskPromptDialog;

import com.talroren.lbw.activity.product.base.LbwProductBaseActivity;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbwealth.R;

public abstract class LbwVerifyBaseActivity extends LbwProductBaseActivity implements VerifyView {

    /**
     * Latest compliance reply from onComplianceInfo; it is null until the first one arrives, and
     * checkCompliance does nothing while it is null.
     */
    protected LbwRespQueryComplianceInfo complianceInfo;
    /**
     * Set by a subclass before it requests fresh compliance info; cleared after the deferred check
     * has run.
     */
    protected boolean pendingCheck = false;
    /**
     * Kept in a field so the subclass can dismiss it once the qualified-investor request succeeds,
     * since its confirm choice does not close it.
     */
    protected QualifiedInvestorDialog dialog;
    @Override
    public void onComplianceInfo(Object infoObj) {
        // Null and objects of other types are ignored and leave the old reply and pendingCheck
        // unchanged.
        if(infoObj!=null && infoObj instanceof LbwRespQueryComplianceInfo){
            complianceInfo=null;
            complianceInfo=(LbwRespQueryComplianceInfo)infoObj;
            if(pendingCheck){
                checkCompliance();
                pendingCheck = false;
            }
        }
    }


    /**
     * 补充信息弹窗
     */
    private void showInfoCollectionDialog(final String skipUrl) {
        final GetInfoDialog infoDialog = new GetInfoDialog(this);
        infoDialog.setListener(new GetInfoDialog.ChoiceListener() {
            @Override
            public void onChoice(int num) {
                // Choice 1 only closes the dialog; choice 0 closes it and opens skipUrl; other
                // values do nothing.
                if (1 == num) {
                    infoDialog.cancel();
                }
                if (0 == num) {
                    infoDialog.cancel();
                    openWebPage(skipUrl);
                }
            }
        });
        infoDialog.show();
    }

    /**
     * 合格投资者弹窗
     */
    private void showQualifiedInvestorDialog(final String skipUrl) {
        dialog = new QualifiedInvestorDialog(this);
        // Neither the back key nor an outside touch closes it, so the user has to pick a choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setListener(new QualifiedInvestorDialog.InvestorListener() {
            @Override
            public void onChoice(int num) {
                if (1 == num) {
                    dialog.cancel();
                }
                if (0 == num) {
                    // The dialog stays open here; the subclass dismisses it after the server
                    // confirms.
                    onQualifiedConfirmed();
                }
            }
        });
        dialog.show();
    }

    /**
     * 风险弹窗
     */
    private void showRiskDialog(final String skipUrl) {
        final RiskPromptDialog riskDialog = new RiskPromptDialog(this);
        riskDialog.setContent(ResourceUtils.getString4(R.string.lbw_tv_sell_risk_hint));
        riskDialog.setListener(new RiskPromptDialog.RiskPromptListener() {
            @Override
            public void onChoice(int num) {
                if (1 == num) {
                    riskDialog.cancel();
                }
                if (0 == num) {
                    riskDialog.cancel();
                    openWebPage(skipUrl);
                }
            }
        });
        riskDialog.show();
    }


    public void checkCompliance() {
        // The first failing check wins and returns, so each call shows at most one prompt.
        // Example: qualInvestorFlag "Y" with infoCollectionFlag "N" shows only the info-collection
        // dialog.
        if(complianceInfo==null) return;
        if (!"Y".equals(complianceInfo.getQualInvestorFlag())) {//未合格投资者
            showQualifiedInvestorDialog(complianceInfo.getSkipUrl());
            return;
        }
        if (!"Y".equals(complianceInfo.getInfoCollectionFlag())) {//未完成信息采集
            showInfoCollectionDialog(complianceInfo.getSkipUrl());
            return;
        }
        if ("Y".equals(complianceInfo.getRiskFlag()) && ! "Y".equals(complianceInfo.getRiskReviewFlag())) {//未风险评估
            onRiskReviewRequired();
            return;
        }
        // Reached only when all three earlier checks pass.
        showRiskDialog(complianceInfo.getSkipUrl());
    }

    public abstract void onQualifiedConfirmed();
    public abstract void onRiskReviewRequired();

}
