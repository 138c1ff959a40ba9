/*
 * Loads the return visit and sign contract lists and looks up a fund's flow, all through the base
 * presenter's send. The two list requests share one response type. onSuccess can therefore tell
 * only a flow result apart from a list.
 */
package com.talroren.lbf.activity.my.basicdata.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.my.basicdata.contract.PPToDoPresenterApi;
import com.talroren.lbf.activity.my.basicdata.contract.PPToDoView;
import com.talroren.lbf.bean.publics.RespPPToDo;
import com.talroren.lbf.bean.publics.fund.RespFlow;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 私募待办列表(回访 / 签约)及基金流程查询
 */
public class PPToDoPresenter extends AccountBasePresenter implements PPToDoPresenterApi {
    private final PPToDoView view;

    public PPToDoPresenter(PPToDoView view) {
        this.view = view;
    }

    @Override
    public void loadReturnVisitList() {
        send("returnVisitList", "/queryReturnVisitList.app", null, RespPPToDo.class);
    }

    @Override
    public void loadSignContractList() {
        send("signContractList", "/querySignContractList.app", null, RespPPToDo.class);
    }

    @Override
    public void queryFundFlow(String fundCode) {
        // The body carries only the fund code.
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        send("fundFlow", "/queryFundFlow.app", body, RespFlow.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // A RespFlow goes to onFundFlowResult. Any other response is cast to RespPPToDo, so return
        // visit and sign contract lists both arrive through the same callback, with nothing to say
        // which request they answer.
        if (resp instanceof RespFlow) {
            view.onFundFlowResult((RespFlow) resp);
        } else {
            view.onPPToDoLoaded((RespPPToDo) resp);
        }
    }
}
