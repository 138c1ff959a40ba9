/*
 * Volley request that turns a BaseRequest into JSON, encrypts it and sends it as a "data=" body,
 * then parses the reply envelope into a BaseResponse. Volley calls getBody and getHeaders to send,
 * parseNetworkResponse to decode the bytes, and then deliverResponse or the error listener.
 * parseResponse yields a ResponseError when the envelope cannot be parsed or its code is not a
 * success code; otherwise it parses the "data" field into the caller's response class. Both
 * results carry the request's id and type. Each request uses a 60 second timeout, makes no retry
 * and skips Volley's cache.
 */
package com.talroren.library.data.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.syreno.libs.base.bean.BaseRequest;
import com.syreno.libs.base.bean.ResponseBody;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.ResponseError;
import com.talroren.library.data.net.NetDataException;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.crypto.CipherUtils;
import com.talroren.lbf.util.json.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class NetDataRequest extends Request<BaseResponse> {
    private static final String TAG=NetDataRequest.class.getSimpleName();
    private String url = null;
    private BaseRequest reqBean = null;
    private Class<? extends BaseResponse> responseClass = null;
    private Response.Listener<BaseResponse> listener = null;
    /**
     * Caller-supplied headers; when null, getHeaders falls back to Volley's default.
     */
    private final Map<String, String> headers;

    public NetDataRequest(String url, BaseRequest reqBean,
                          Class<? extends BaseResponse> resClazz,
                          Response.Listener<BaseResponse> listener,
                          Response.ErrorListener errorL,
                          Map<String, String> headers) {
        // This constructor always uses POST and, unlike the other one, logs nothing.
        super(Method.POST, url, errorL);
        this.url = url;
        this.reqBean = reqBean;
        this.responseClass = resClazz;
        this.listener = listener;
        this.headers = headers;
        // A backoff multiplier of 1 only matters on a retry, and with zero retries it has no
        // effect.
        setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1));//设置60秒超时,不重试
        setShouldCache(false);
    }

    public NetDataRequest(int method, String url, BaseRequest reqBean,
                          Class<? extends BaseResponse> resClazz,
                          Response.Listener<BaseResponse> listener,
                          Response.ErrorListener errorL,
                          Map<String, String> headers) {
        super(method, url, errorL);
        this.url = url;
        this.reqBean = reqBean;
        this.responseClass = resClazz;
        this.listener = listener;
        this.headers = headers;
        // reqBean.toString() is called here, so this constructor needs a non-null reqBean.
        Logger.debug(TAG, "2请求url = " + url + "___________________reqBean = " + reqBean.toString());
        setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1));//设置60秒超时,不重试
        setShouldCache(false);
    }

    /**
     * Takes the first non-empty code in the order subsystem code, response code, error code. For
     * example, an empty subsystem code and respCode "105" give "105"; a null body or all-empty
     * codes give "".
     */
    private String resolveCode(ResponseBody respMapModel) {
        if (respMapModel == null) {
            return "";
        } else if (!TextUtils.isEmpty(respMapModel.getSubSysRepCode())) {
            return respMapModel.getSubSysRepCode();
        } else if (!TextUtils.isEmpty(respMapModel.getRespCode())) {
            return respMapModel.getRespCode();
        } else if (!TextUtils.isEmpty(respMapModel.getErrorCode())) {
            return respMapModel.getErrorCode();
        } else {
            return "";
        }

    }

    /**
     * Uses a different order from resolveCode: response message first, then subsystem message,
     * then error message, or "" if none is set.
     */
    private String resolveMessage(ResponseBody respMapModel) {
        String result = "";
        if (respMapModel == null) {
            return result;
        }
        if (!TextUtils.isEmpty(respMapModel.getRespMessage())) {
            result = respMapModel.getRespMessage();
        } else if (!TextUtils.isEmpty(respMapModel.getSubSysRepMsg())) {
            result = respMapModel.getSubSysRepMsg();
        } else if (!TextUtils.isEmpty(respMapModel.getErrorMessage())) {
            result = respMapModel.getErrorMessage();
        }
        return result;
    }

    private BaseResponse parseResponse(String response) {
        // reqBean is read before anything else, so parsing needs a non-null request bean.
        String reqId = reqBean.getReqId();
        String reqType = reqBean.getReqType();
        BaseResponse responseData;
        ResponseBody respMapModel = JsonUtils.fromJson(response, ResponseBody.class);
        // Success means respCode is exactly "000" or "000000"; a reply that JsonUtils could not
        // parse also takes the error branch.
        if (respMapModel == null
                || (!"000".equals(respMapModel.getRespCode())
                && !"000000".equals(respMapModel.getRespCode()))) {
            if (respMapModel == null) {
                // An unparsable reply becomes code "999", with its message read from a string
                // resource.
                responseData = new ResponseError("999",
                        ResourceUtils.getString(2131820612));
                responseData.setSubSysRepCode("999");
                responseData.setSubSysRepMsg(ResourceUtils.getString(2131820612));
                responseData.setRespId(reqId);
                responseData.setRespType(reqType);
                ((ResponseError) responseData).errorCode = "999";
            } else {
                // The constructor code comes from resolveCode, but the errorCode field below takes
                // the raw error code. So subsystem code "E1" with no error code gives code "E1"
                // and errorCode null.
                String errorMsg = resolveMessage(respMapModel);
                String errorCode = resolveCode(respMapModel);
                responseData = new ResponseError(errorCode, errorMsg);
                responseData.setSubSysRepCode(errorCode);
                responseData.setSubSysRepMsg(errorMsg);
                responseData.setRespId(reqId);
                responseData.setRespType(reqType);
                ((ResponseError) responseData).errorCode = respMapModel.getErrorCode();
            }
        } else {
            // Only the "data" field is parsed into responseClass. An empty value is parsed as
            // "{}", so the caller still gets an instance of its class.
            String str = JsonUtils.optString(response,"data");
            if (!str.isEmpty()) {
                responseData = JsonUtils.fromJson(str, responseClass);
            } else {
                responseData = JsonUtils.fromJson("{}", responseClass);
            }
            // The envelope's codes and messages are copied onto the payload object so callers can
            // read status beside the data.
            responseData.setRespCode(respMapModel.getRespCode());
            responseData.setRespMessage(respMapModel.getRespMessage());
            responseData.setSubSysRepCode(respMapModel.getSubSysRepCode());
            responseData.setSubSysRepMsg(respMapModel.getSubSysRepMsg());
            responseData.setRespId(reqId);
            responseData.setRespType(reqType);
            responseData.setUserState(respMapModel.getUserState());
            responseData.errorCode = respMapModel.getErrorCode();
        }
        return responseData;
    }

    /**
     * Returns the encrypted JSON of reqBean, or null when no bean is set.
     */
    private String sendReq() {
        if (reqBean != null) {
            String jsonStr = JsonUtils.toJson(reqBean);
            String encodedData = CipherUtils.encrypt(jsonStr);
            return encodedData;
        } else {
            return null;
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        String encodedData = sendReq();
        if (null != encodedData) {
            // The ciphertext is placed after "data=" as is, then encoded with Volley's params
            // encoding.
            String sendData = "data=" + encodedData;
            try {
                Logger.debug(TAG, "request 密文=== " + this.url + "?" + sendData);
                return sendData.getBytes(getParamsEncoding());
            } catch (UnsupportedEncodingException e) {
                Logger.exception(TAG, "", e);
            }
        }
        // Reached when there is no bean or the encoding is unsupported; Volley's default body is
        // then built from getParams.
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Logger.debug(TAG,"headers=== "+headers);
        if (headers == null) {
            return super.getHeaders();
        }
        return headers;
    }

    /**
     * Wraps the network error in a NetDataException tagged with the request's id and type, so the
     * error listener can tell which request failed; reqBean must be non-null here.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        NetDataException netDataException = new NetDataException(volleyError, volleyError);
        Logger.warn("NetDataRequest","parseNetworkError url="+url);
        Logger.error("NetDataRequest","parseNetworkError reqBean ="+reqBean.toString());
        Logger.error("NetDataRequest","parseNetworkError volleyError ="+volleyError.toString());
        netDataException.setId(reqBean.getReqId());
        netDataException.setType(reqBean.getReqType());
        return netDataException;
    }

    @Override
    protected Response<BaseResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The bytes are decoded with the params encoding, not with any charset named in the
            // response headers.
            String result = new String(response.data, getParamsEncoding());
            Logger.print("url=" + url + "   _______请求结果====" + result);
            return Response.success(parseResponse(result), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported encoding becomes a ParseError here; exceptions from
            // parseResponse are not caught in this method.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(BaseResponse response) {
        // Volley calls this only for a successful Response, and listener must be non-null.
        listener.onResponse(response);
    }
}
