/*
 * Builds a Volley request that sends an RSA-encrypted JSON form of a BaseRequest and turns the
 * server's JSON envelope into a BaseResponse subclass. When sending, Volley asks getHeaders and
 * getBody for the headers and body. It then calls parseNetworkResponse, which decodes the bytes
 * and hands the text to paseResp; the result reaches the listener through deliverResponse.
 * Server-side failures, meaning a respCode other than "000" or an unreadable envelope, still come
 * back as a success carrying a ResponseError. Only transport failures pass through
 * parseNetworkError to the error listener.
 */
package com.talroren.library.data.net;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.bean.base.BaseResponse;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.bean.net.ResponseError;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.security.rsa.RsaEncryptor;
import com.talroren.library.util.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class ApiRequest extends Request<BaseResponse> {
    private static final String TAG = ApiRequest.class.getSimpleName();

    /**
     * Kept only for the debug log of the encrypted body in getBody.
     */
    private String url = null;
    /**
     * 请求端BaseRequest
     */
    private BaseRequest baseRequest = null;
    /**
     * 服务器端BaseResponse
     */
    private Class<? extends BaseResponse> responseClass = null;
    /**
     * 返回监听器
     */
    private Response.Listener<BaseResponse> listener = null;
    /**
     * 请求头数据
     */
    private final Map<String, String> headers;

    /**
     * 构造函数
     */
    public ApiRequest(String url, BaseRequest baseRequest, Class<? extends BaseResponse> responseClass, Response.Listener<BaseResponse> listener,
                      Response.ErrorListener errorListener, Map<String, String> headers) {
        // This constructor always uses POST; the one below lets the caller choose the method.
        super(Method.POST, url, errorListener);
        this.url = url;
        this.baseRequest = baseRequest;
        this.responseClass = responseClass;
        this.listener = listener;
        this.headers = headers;


        // Sets a 60000 ms timeout, zero retries and a backoff multiplier of 1, so a slow server
        // fails once after a minute and the encrypted body is never sent twice.
        setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        // Responses never go into Volley's cache, so every call reaches the network.
        setShouldCache(false);
    }

    /**
     * Same setup as the constructor above, with the HTTP method chosen by the caller.
     */
    public ApiRequest(int method, String url, BaseRequest baseRequest, Class<? extends BaseResponse> responseClass, Response.Listener<BaseResponse> listener,
                      Response.ErrorListener errorListener, Map<String, String> headers) {
        super(method, url, errorListener);
        this.url = url;
        this.baseRequest = baseRequest;
        this.responseClass = responseClass;
        this.listener = listener;
        this.headers = headers;


        setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        setShouldCache(false);
    }

    /**
     * The response id and type are copied from baseRequest, not from the server, so a caller can
     * match each response to its request; baseRequest must not be null here.
     */
    private BaseResponse paseResp(String data) {

        String reqId = baseRequest.getReqId();
        String reqType = baseRequest.getReqType();
        //通过{}下的respCpode判断是如何赋值状态码的
        ResponseBody responseBody = JsonUtils.fromJson(data, ResponseBody.class);
        BaseResponse baseResponse = null;
        // Only respCode "000" counts as success. For example, {"respCode":"000","data":{...}}
        // parses the inner data object into responseClass, while {"respCode":"105",...} takes the
        // ResponseError branch.
        if (responseBody != null && "000".equals(responseBody.getRespCode())) {
            // The data field is pulled out of the raw text as its own JSON string so it can be
            // parsed into the caller's responseClass.
            String jsonData = JsonUtils.getField(data, "data");
            if (jsonData != null && !jsonData.isEmpty()) {
                baseResponse = JsonUtils.fromJson(jsonData, responseClass);
                baseResponse.setRespCode(responseBody.getRespCode());
                baseResponse.setRespMessage(responseBody.getRespMessage());
                baseResponse.setSubSysRepCode(responseBody.getSubSysRepCode());
                baseResponse.setRespId(reqId);
                baseResponse.setRespType(reqType);
                baseResponse.setUserState(responseBody.getUserState());
            } else {
                //返回 000 错误码，但data数据为空
                baseResponse = JsonUtils.fromJson("", responseClass);
                // A success code with empty or absent data gets the same status fields copied as
                // the branch above.
                baseResponse.setRespCode(responseBody.getRespCode());
                baseResponse.setRespMessage(responseBody.getRespMessage());
                baseResponse.setSubSysRepCode(responseBody.getSubSysRepCode());
                baseResponse.setRespId(reqId);
                baseResponse.setRespType(reqType);
                baseResponse.setUserState(responseBody.getUserState());
            }
        } else {
            // A readable envelope with a non-success code gives a ResponseError with the server's
            // code and message, but userState is not copied. An unreadable one gets code "999" and
            // the localized retry message.
            if (responseBody != null) {
                baseResponse = new ResponseError(responseBody.getRespCode(), responseBody.getRespMessage());
                baseResponse.setSubSysRepCode(responseBody.getSubSysRepCode());
                baseResponse.setRespId(reqId);
                baseResponse.setRespType(reqType);
            } else {
                // 无法解析响应时没有可用的子系统返回码
                baseResponse = new ResponseError("999", ResourceUtils.getString(R.string.net_error_retry));
                baseResponse.setRespId(reqId);
                baseResponse.setRespType(reqType);
            }
        }
        return baseResponse;
    }

    /**
     * Serializes baseRequest to JSON, logs the plain text at debug level and returns the
     * RSA-encrypted string. Returns null when there is no request object, and getBody then falls
     * back to Volley's default body.
     */
    private String sendReq() {
        if (baseRequest != null) {
            String reqJson = JsonUtils.toJson(baseRequest);
            Logger.debug(TAG, reqJson);
            return RsaEncryptor.getInstance().encrypt(reqJson);
        }
        return null;
    }

    /**
     * 综合处理返回上游的结果
     *
     * @param response 返回数据的包组数
     */
    @Override
    protected void deliverResponse(BaseResponse response) {
        // 回调成功的监听方法
        listener.onResponse(response);
    }

    /**
     * 获取请求的数据
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        String reqJson = sendReq();
        if (reqJson != null) {
            // The encrypted string is the whole body, with no parameter name or form encoding
            // around it.
            String strData = "";
            strData += reqJson;
            try {
                Logger.debug(TAG, "request 密文=== " + url + "?" + strData);
                // Uses the params encoding, which is UTF-8 in Volley by default.
                return strData.getBytes(getParamsEncoding());
            } catch (UnsupportedEncodingException e) {
                Logger.error(TAG, "", e);
            }
        }
        // Reached when there is no request object or the encoding name is unknown; Volley's
        // default builds the body from getParams.
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With null headers, only Volley's defaults are sent; otherwise the caller's map is
        // returned as it is.
        if (headers == null) {
            return super.getHeaders();
        }
        return headers;
    }

    /**
     * 错误响应
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Every transport failure, such as a timeout, an HTTP error status or no connection,
        // reaches the error listener as a NetDataException. The request's id and type are passed
        // to its setters.
        NetDataException response = new NetDataException(volleyError);
        response.setReqId(baseRequest.getReqId());
        response.setReqType(baseRequest.getReqType());
        return response;
    }

    /**
     * 返回ResponseBase对象。
     */
    @Override
    protected Response<BaseResponse> parseNetworkResponse(NetworkResponse response) {

        try {
            // The response bytes are decoded with the same encoding used for the request body.
            String jsonString = new String(response.data, getParamsEncoding());
            BaseResponse resp = paseResp(jsonString);
            // ResponseError results are also returned as success, so they reach the listener
            // rather than the error listener.
            return Response.success(resp, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding name is the only case here that ends in a ParseError for the
            // error listener.
            return Response.error(new ParseError(e));
        }
    }


}
