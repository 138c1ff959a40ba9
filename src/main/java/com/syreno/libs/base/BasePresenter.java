/*
 * Base for presenters that call the gateway. A request is serialised to JSON, encrypted with
 * RsaEncryptor and handed to the request builder under the key "data", together with the request's
 * URL and id and baseUrl. The response string is parsed into tClass and reported through
 * ResponseCallback. For example, a body {"respCode":"1001","respMessage":"x"} has no "data" key
 * and yields onError(1001, "x").
 */
package com.syreno.libs.base;

import android.text.TextUtils;

import com.syreno.libs.config.DefaultApiConfig;
import com.syreno.libs.base.bean.BaseRequest;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.library.security.rsa.RsaEncryptor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePresenter {

    /**
     * Computed once when the presenter is created, so a later change to the gateway setting does
     * not reach an existing presenter.
     */
    private String baseUrl = DefaultApiConfig.getInstance().getBaseUrl() + "/front-gateway-web/";

    /** 加密处理 */
    private String encryptRequest(BaseRequest request){
        // Returns null when request is null; otherwise the RSA ciphertext of its JSON.
        String data = null;
        if(null != request) {
            String json = JsonUtils.toJson(request);
            String encrypton = RsaEncryptor.getInstance().encrypt(json);
            Logger.d("NewBasePresenter",json);
            Logger.d("NewBasePresenter request 密文=== ",baseUrl + request.getReqUrl() + "?data=" + encrypton);

            data = encrypton;
        }
        return data;
    }

    /** 抽象类 */
    public abstract class ResponseCallback<T> {
        /**
         * Non-static inner class, so callbacks are created in the context of a presenter instance.
         */
        public abstract void onSuccess(T response);

        public abstract void onError(int code, String msg);
    }

    /** 网络请求 */
    protected <T extends com.vise.xsnow.http.mode.b_2> void request(BaseRequest request, final Class<T> tClass, final ResponseCallback callback) {

        // request must be non-null because its URL and id are read right after encryption.
        String data = encryptRequest(request);
        com.vise.netexpand.c.b_2 builder = new com.vise.netexpand.c.b_2(request.getReqUrl());
        builder.c(request.getReqId());
        builder.a(baseUrl).a("data", data);
        com.vise.xsnow.c.a_2.a(builder).b(new com.vise.xsnow.c.c.a_2<String>() {
            @Override
            public void a(int i,String s) {
                // Transport failures pass the code and message through unchanged.
                callback.onError(i,s);
            }

            @Override
            public void a(String data) {
                // An empty body ends the call without invoking either callback.
                if(TextUtils.isEmpty(data)){
                    return;
                }
                T dataDecrypt = null;

                try{
                    JSONObject jsonObject = new JSONObject(data);
                    if(jsonObject.has("data")){
                        String dataDecryptS = JsonUtils.getValue(data,"data");
                        // The "data" value is parsed into tClass first; if it turns out empty, the
                        // whole body is parsed instead below.
                        dataDecrypt = JsonUtils.parseObject(dataDecryptS,tClass);

                        // Flat response: the full body is the result, the three top-level status
                        // fields are copied onto it, and onSuccess fires here without reaching the
                        // final check.
                        if(StringUtils.isEmpty(dataDecryptS)){
                            dataDecrypt = JsonUtils.parseObject(data,tClass);
                            if(jsonObject.has("respMessage")){
                                dataDecrypt.setRespMessage(jsonObject.getString("respMessage"));
                            }
                            if(jsonObject.has("respCode")){
                                dataDecrypt.setRespCode(jsonObject.getString("respCode"));
                            }
                            if(jsonObject.has("subSysRepCode")){
                                dataDecrypt.setSubSysRepCode(jsonObject.getString("subSysRepCode"));
                            }
                            callback.onSuccess(dataDecrypt);
                            return;
                        }
                        if(null == dataDecrypt){
                            // A "data" value that cannot be parsed into tClass is reported with
                            // the body's numeric respCode and respMessage.
                            callback.onError(Integer.valueOf(jsonObject.getString("respCode")),jsonObject.getString("respMessage"));
                        }else{
                            // Copies the top-level status fields onto the parsed payload before
                            // onSuccess is called below.
                            if(jsonObject.has("respMessage")){
                                dataDecrypt.setRespMessage(jsonObject.getString("respMessage"));
                            }
                            if(jsonObject.has("respCode")){
                                dataDecrypt.setRespCode(jsonObject.getString("respCode"));
                            }
                        }
                    }else{
                        callback.onError(Integer.valueOf(jsonObject.getString("respCode")),jsonObject.getString("respMessage"));
                    }
                }catch(JSONException e){
                    e.printStackTrace();
                    // Malformed JSON is reported with code -1 and the parser's message.
                    callback.onError(-1,e.getMessage());
                }
                // Reached for parsed "data" payloads; a body without a "data" key is reported
                // through onError above.
                if(null != dataDecrypt){
                    callback.onSuccess(dataDecrypt);
                }
            }

        });
    }
}
