/*
 * Sends a BaseRequest as a single RSA-encrypted data parameter to the gateway base URL, then turns
 * the JSON reply into a typed result for a ResultCallback. The request object gets the request's
 * path, id and base URL and runs asynchronously, and the anonymous callback parses the reply. A
 * reply with a data field is parsed from that field, or from the whole body when data is empty.
 * The top-level response fields are then copied onto the result. A reply without data reports
 * failure, with respCode converted to an integer.
 */
package com.talroren.lbf.presenter.view;

import android.text.TextUtils;

import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.security.rsa.RsaEncryptor;
import com.talroren.library.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpRequestPresenter {

    private String baseUrl = AppStorage.getInstance().getServerHost() + "/front-gateway-web/";

    protected <T extends com.vise.xsnow.http.mode.b_2> void sendRequest(BaseRequest request, final Class<T> cls, final ResultCallback callback) {
        com.vise.netexpand.c.b_2 postRequest = new com.vise.netexpand.c.b_2(request.getReqUrl());
        postRequest.c(request.getReqId());
        postRequest.a(baseUrl);
        postRequest.a("data", buildRequestData(request));
        com.vise.xsnow.c.a_2.a(postRequest).b(new com.vise.xsnow.c.c.a_2<String>() {
            @Override
            public void a(String responseStr) {
                // An empty body ends processing with neither onSuccess nor onFailure called.
                if (TextUtils.isEmpty(responseStr)){
                    return;
                }
                T t = null;
                try {
                    JSONObject json = new JSONObject(responseStr);
                    if (json.has("data")){
                        // data is the raw text of the field, and it is parsed into cls before the
                        // emptiness check below.
                        String data = JsonUtils.extractField(responseStr, "data");
                        t = JsonUtils.parseJson(data, cls);
                        // When data is empty, the whole body is parsed instead. Success is
                        // reported at once, after respMessage, respCode and subSysRepCode are
                        // copied from the top level.
                        if (CommonUtils.isEmpty(data)) {
                            t = JsonUtils.parseJson(responseStr, cls);
                            if (json.has("respMessage")) t.setRespMessage(json.getString("respMessage"));
                            if (json.has("respCode")) t.setRespCode(json.getString("respCode"));
                            if (json.has("subSysRepCode")) t.setSubSysRepCode(json.getString("subSysRepCode"));
                            callback.onSuccess(t);
                            return;
                        }
                        // A data field that does not parse into cls is reported as a failure, with
                        // respCode converted by Integer.valueOf, so a respCode of "1001" arrives
                        // as 1001.
                        if (t == null){
                            callback.onFailure(Integer.valueOf(json.getString("respCode")), json.getString("respMessage"));
                        }else {
                            if (json.has("respMessage")) t.setRespMessage(json.getString("respMessage"));
                            if (json.has("respCode")) t.setRespCode(json.getString("respCode"));
                        }

                    } else {
                        callback.onFailure(Integer.valueOf(json.getString("respCode")), json.getString("respMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On the normal data path, success is delivered once, after respMessage and
                // respCode have been copied.
                if (t != null) callback.onSuccess(t);
            }


            @Override
            public void a(int code, String strMsg) {
                callback.onFailure(code, strMsg);
            }
        });
    }

    /**
     * Serializes the request to JSON and encrypts it with the shared RsaEncryptor instance; a null
     * request yields null for the data parameter.
     */
    private String buildRequestData(BaseRequest req) {
        if (req != null) {
            String jsonString = JsonUtils.toJson(req);
            RsaEncryptor encryptor = RsaEncryptor.getInstance();
            String cipherText = encryptor.encrypt(jsonString);
            Logger.debug("NewBasePresenter", jsonString);
            Logger.debug("NewBasePresenter request 密文=== ", baseUrl + req.getReqUrl() + "?data=" + cipherText);
            return cipherText;
        }
        return null;
    }

    public static abstract class ResultCallback<T> {
        public abstract void onFailure(int code, String message);

        public abstract void onSuccess(T response);
    }
}
