package com.talroren.lbf.mvp.todo.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.publics.TodoBean;
import com.talroren.lbf.bean.publics.fund.RespFlow;
import com.talroren.lbf.mvp.todo.TodoFlowHandler;
import com.talroren.lbf.mvp.todo.TodoFlowView;
import com.talroren.lbf.util.RespUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 待办办理：按待办的场景、类型、关键字请求服务端，返回办理流程
 */
public class TodoPresenter implements TodoFlowHandler, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final TodoFlowView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);
    /**
     * Keyword of the last submitted to-do; a second handleTodo before the first reply arrives
     * replaces it.
     */
    private String custTransId;

    public TodoPresenter(TodoFlowView view) {
        this.view = view;
    }

    @Override
    public void handleTodo(TodoBean todo) {
        custTransId = todo.getKeyword();
        Map<String, String> body = new HashMap<>();
        body.put("scene", todo.getScene());
        body.put("value", todo.getValue());
        body.put("keyword", todo.getKeyword());
        ReqEmptyLBF req = new ReqEmptyLBF("custExchangeServer", "/custExchangeServer.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespFlow.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Every reply reaches rtnCustExchangeServer first; only replies that RespUtils.isSuccess
        // accepts also go to onFlowResult.
        view.rtnCustExchangeServer(resp);
        if (RespUtils.isSuccess(resp)) {
            view.onFlowResult(custTransId, (RespFlow) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors reach neither view method.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
