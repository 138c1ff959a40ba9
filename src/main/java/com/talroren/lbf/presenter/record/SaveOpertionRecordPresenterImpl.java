/*
 * Records a customer operation on the server and reports the outcome to the page.
 * saveCustOpertionRecord turns both enums into their constant names, adds the product id and name,
 * and sends the request through the requester inherited from BasePresenter, expecting a
 * BaseInfoResult. handleResponse then splits on the reply code: "000" goes to onBaseInfoLoaded,
 * anything else to showMessage.
 */
package com.talroren.lbf.presenter.record;

import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.contract.record.SaveOpertionRecordPresenter;
import com.talroren.lbf.contract.record.UnderlineBuyView;
import com.talroren.lbf.enums.OpertionEventTypeEnum;
import com.talroren.lbf.enums.OpertionTypeEnum;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 保存客户操作记录（操作类型、事件类型、产品），结果交给页面
 */
public class SaveOpertionRecordPresenterImpl extends BasePresenter implements SaveOpertionRecordPresenter {
    private static final String SAVE_RECORD = "saveCustOpertionRecord";
    private final UnderlineBuyView recordView;

    public SaveOpertionRecordPresenterImpl(UnderlineBuyView recordView) {
        this.recordView = recordView;
    }

    @Override
    public void saveCustOpertionRecord(OpertionTypeEnum operationType, OpertionEventTypeEnum eventType, String productId, String productName) {
        ReqSaveOpertionRecord req = new ReqSaveOpertionRecord(SAVE_RECORD, "/saveCustOpertionRecord.app");
        // name() sends the enum constant's declared name, so renaming a constant changes what the
        // server receives.
        req.operationType = operationType.name();
        req.eventType = eventType.name();
        req.productId = productId;
        req.productName = productName;
        requester.request(req, BaseInfoResult.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Success here is "000", unlike the "0" that the NetDataLBFSource presenters check; this
        // class reads com.talroren.lbf.bean.base.BaseResponse.
        if ("000".equals(response.getRespCode())) {
            recordView.onBaseInfoLoaded((BaseInfoResult) response);
        } else {
            recordView.showMessage(response.getRespMessage());
        }
    }

    /** 操作记录请求 */
    static class ReqSaveOpertionRecord extends BaseRequest {
        String operationType;
        String eventType;
        String productId;
        String productName;

        ReqSaveOpertionRecord(String reqId, String reqUrl) {
            super(reqId, reqUrl);
        }
    }
}
