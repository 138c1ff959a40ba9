/*
 * Adapts a BaseLBFRequest bean to a Volley request and turns the server's reply into a
 * BaseResponse subclass. The constructor takes the header map built by the caller and reads its
 * Content-Type. That one value decides whether getBody sends the bean as a JSON string or Volley's
 * form encoding of getParams. On a reply, parseNetworkResponse decodes the bytes. paseResp then
 * reads the outer code and message envelope and picks which part of the JSON to map onto clazz,
 * and deliverResponse hands the bean to the success listener. Transport failures go through
 * parseNetworkError, which wraps them with the request id, type and a diagnostic string.
 */
package com.syreno.libs.base.net.temp1;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.syreno.libs.R;
import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.ResponseBody;
import com.syreno.libs.base.bean.ResponseError;
import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.talroren.library.data.net.NetDataException;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.library.util.log.LogUtil;
import com.talroren.lbf.util.ResourceUtil;
import com.vise.xsnow.http.mode.d;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 自定义Request
 * 适配服务器端返回，和客户端请求的Response和 Request
 *
 */
public class NetDataLBFRequest extends Request<BaseResponse> {
    private final static String TAG = NetDataLBFRequest.class.getSimpleName();
    /**
     * Caller's headers; getHeaders returns this map as-is, and the constructor reads Content-Type
     * from it, so it must not be null.
     */
    private final Map<String, String> headers;
    /**
     * 请求的URL
     */
    private String url = null;
    /**
     * 服务器端返回的bean
     */
    private Class<? extends BaseLBFResponse> clazz = null;
    /**
     * 请求的bean
     */
    private BaseLBFRequest reqBean = null;
    /**
     * 失败监听器
     */
    private Response.ErrorListener errorListener = null;
    /**
     * 成功监听器
     */
    private Response.Listener<BaseResponse> listener = null;

    /**
     * Content-Type taken from headers at construction. When it is null, getBody sends JSON and
     * getBodyContentType falls back to Volley's default.
     */
    String contentType;

    /**
     * 构造函数
     *
     * @param method        请求方法
     * @param url           请求路径
     * @param reqBean       请求bean
     * @param clazz         返回bean
     * @param listener      成功监听器
     * @param errorListener 失败监听器
     * @param headers       请求头
     */
    public NetDataLBFRequest(int method, String url, BaseLBFRequest reqBean,
                             Class<? extends BaseResponse> clazz, Response.Listener<BaseResponse> listener,
                             Response.ErrorListener errorListener, Map<String, String> headers) {
        // Volley keeps errorListener and calls it for failures; this class calls only the success
        // listener, in deliverResponse.
        super(method, url, errorListener);
        this.url = url;
        this.reqBean = reqBean;
        this.clazz = clazz;
        this.errorListener = errorListener;
        this.listener = listener;
        this.headers = headers;
        // headers must be non-null here, and reqBean must be non-null on the next line, or
        // construction throws NullPointerException.
        contentType = headers.get("Content-Type");
        LogUtil.debug(TAG, "2请求url = " + url + "___________________reqBean = " + reqBean.toString());
        LogUtil.debug(TAG, "2请求headers = " + headers.toString() + "_____contentType = "+contentType);
        // Timeout of 60 * 1000 = 60000 ms with 0 retries, so each request is sent once and fails
        // after a minute without a reply; with no retries the backoff multiplier never applies.
        this.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Replies are kept out of Volley's cache, so every call reaches the network even though
        // parseNetworkResponse still parses cache headers.
        this.setShouldCache(false);
    }

    /**
     * Builds a diagnostic string of the form errorUrl=<url>&headers=<map>&body=<request body>,
     * used both for an empty reply and for network errors.
     */
    private String getErrorMessage() {
        StringBuffer errorMessage = new StringBuffer();
        errorMessage.append("errorUrl=").append(url);
        errorMessage.append("&headers=");
        try {
            errorMessage.append(getHeaders().toString());
        } catch (AuthFailureError authFailureError) {
            // Fallback if getHeaders throws: prints the map given to the constructor instead.
            errorMessage.append(headers.toString());
            authFailureError.printStackTrace();
        }
        // sendReq logs the body again and gives null when there is no reqBean, which appends the
        // text null.
        errorMessage.append("&body=").append(sendReq());
        return errorMessage.toString();
    }

    /**
     * Chooses what to map onto clazz from the envelope. Example: for
     * {"code":"0","message":"ok","data":{"n":1}}, JsonUtils.hasKey finds data but not list, so
     * only {"n":1} is mapped onto clazz. Then respCode becomes "0", respMessage "ok" and respId
     * the request's reqId.
     */
    private BaseLBFResponse paseResp(String respString) {
        // 1、初始化
        BaseLBFResponse respBean = null; // 描述服务器返回结果
        String tempString = null; // 出来获得的各种字符串数据
        // Every branch below copies this id onto the result so it can be matched to the request.
        String reqId = reqBean.getReqId();

        // 2、首先解析，外层数据
        ResponseBody responseBody = JsonUtils.fromJson(respString,
                ResponseBody.class);


        // 3、逻辑校验
        // ----------------------------------------------------------------------
        if (StringUtils.isEmpty(respString)) {
            // 失败，服务器返回为空，直接显示服务器错误
            respBean = new ResponseError("999",
                    ResourceUtil.getString(R.string.base_toast_common_server_error) + "111");
            // These setters overwrite the constructor's code and message, so the result carries
            // the plain server-error text and errorMessage holds the diagnostic string.
            respBean.setRespCode("999");
            respBean.setRespId(reqId);
            respBean.setRespMessage(ResourceUtil.getString(R.string.base_toast_common_server_error));
            respBean.setErrorMessage(getErrorMessage());

            // 错误处理逻辑结束
            return respBean;
        }
        // ----------------------------------------------------------------------


        if (responseBody == null) {
            // 外层数据解析失败
            respBean = new ResponseError("999",
                    ResourceUtil.getString(R.string.base_toast_common_server_error));
            // Envelope could not be mapped: a ResponseError with code "999" is returned, and
            // unlike the empty case errorMessage stays null.
            respBean.setRespId(reqId);
        } else if (!"0".equals(responseBody.getCode())) {
            // 返回code不是 "0" 的值；直接将结果返回
            respBean = JsonUtils.fromJson(respString, clazz);
            // Any code other than "0", including a missing one, lands here. The whole reply is
            // mapped onto clazz and the envelope's code and message are copied over, so the
            // business error travels as a successful Volley response.
            respBean.setRespCode(responseBody.getCode());
            respBean.setRespId(reqId);
            respBean.setRespMessage(responseBody.getMessage());
        } else if (JsonUtils.hasKey(respString, "data")
                && JsonUtils.hasKey(respString, "list")) { // 返回code是 "0"; 返回data 和list 并行的情况
            // Both data and list present: the whole reply is mapped, so clazz sees data and list
            // side by side.
            respBean = JsonUtils.fromJson(respString, clazz);
            respBean.setRespCode(responseBody.getCode());
            respBean.setRespMessage(responseBody.getMessage());
            respBean.setRespId(reqId);
            // 正常，只有data的情况
        } else if (JsonUtils.hasKey(respString, "data")) {
            // 根据字符串获取json里的data数据
            tempString = JsonUtils.getValue(respString, "data");
            // Only the value under data is mapped, so clazz describes the inner object rather than
            // the envelope.
            if (!StringUtils.isBlank(tempString)) {
                respBean = JsonUtils.fromJson(tempString, clazz);
                respBean.setRespCode(responseBody.getCode());
                respBean.setRespMessage(responseBody.getMessage());
                respBean.setRespId(reqId);
            } else { // 返回数据有data,但是data数据却为空
                // data present but blank: mapping "{}" yields an instance whose fields keep their
                // defaults, with code, message and id still copied.
                respBean = JsonUtils.fromJson("{}", clazz);
                respBean.setRespCode(responseBody.getCode());
                respBean.setRespId(reqId);
                respBean.setRespMessage(responseBody.getMessage());
            }
            // 返回list
        } else if (JsonUtils.hasKey(respString, "list")) {
            // list alone: the whole reply is mapped, as in the combined case.
            respBean = JsonUtils.fromJson(respString, clazz);
            respBean.setRespId(reqId);
            respBean.setRespCode(responseBody.getCode());
            respBean.setRespMessage(responseBody.getMessage());
            // 既没有data也没有list
        } else {
            // Neither key: the whole reply is mapped as it stands.
            respBean = JsonUtils.fromJson(respString, clazz);
            respBean.setRespCode(responseBody.getCode());
            respBean.setRespId(reqId);
            respBean.setRespMessage(responseBody.getMessage());
        }

        return respBean;
    }

    /**
     * The bean's preset bodyString wins when non-empty; otherwise the bean is serialized to JSON.
     * Returns null when there is no request bean.
     */
    private String sendReq() {
        String reqStr = null;
        if (reqBean != null) {
            if (TextUtils.isEmpty(reqBean.getBodyString())) {
                reqStr = JsonUtils.toJson(reqBean);
            } else {
                reqStr = reqBean.getBodyString();
            }
            LogUtil.info(TAG, reqStr);
        }
        return reqStr;
    }


    @Override
    public void addMarker(String tag) {
        super.addMarker(tag);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        LogUtil.debug(TAG, "getBodyContentType = " + getBodyContentType());
        // The JSON body is sent only when contentType is missing or equals d.b's string, which
        // BaseLBFRequest uses when useDefaultContentType is false. For any other value, a null
        // body or a failed encoding, Volley's default body is used, which form-encodes getParams.
        if(StringUtils.isNullOrEmpty(contentType) || contentType.equals(d.b.toString())){
            String sendReq = sendReq();
            if (sendReq != null) {
                try {
                    // getParamsEncoding is Volley's request charset, UTF-8 unless overridden, the
                    // same one used to decode the reply.
                    return sendReq.getBytes(getParamsEncoding());
                } catch (UnsupportedEncodingException e) {
                    LogUtil.error(TAG, "", e);
                }
            }
        }
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Reports the header's Content-Type so the declared body type matches the header sent.
        if(contentType!=null){
            return contentType;
        }else{
            return super.getBodyContentType();
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's default is an empty map; otherwise the caller's map is returned unchanged.
        if(headers==null){
            return super.getHeaders();
        }else{
            return headers;
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Parameters come from the bean only when Content-Type equals d.a's string,
        // BaseLBFRequest's default. Example: a bean built with useDefaultContentType true sends
        // its param map as form pairs, while one built with false sends JSON from getBody.
        if(StringUtils.isNotEmpty(contentType)&&headers.get("Content-Type").equals(d.a.toString())){
            return reqBean.getParam();
        }else{
            return super.getParams();
        }
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        LogUtil.debug(TAG, "parseNetworkError url = " + reqBean.getReqId());
        // The returned exception is what Volley passes to the error listener, carrying the request
        // id and type.
        NetDataException naException = new NetDataException(volleyError);
        naException.setId(reqBean.getReqId());
        naException.setType(reqBean.getReqType());
        String errorMessage = getErrorMessage();
        // Gives for example errorUrl=...&body=...&volleyError=<message>; the text null appears
        // when Volley has no message.
        errorMessage += "&volleyError=" + volleyError.getMessage();
        LogUtil.debug(TAG, "getErrorMessage = " + errorMessage);
        naException.setErrorMessage(errorMessage);
        return naException;
    }

    @Override
    protected Response<BaseResponse> parseNetworkResponse(
            NetworkResponse response) {
        try {
            // Decodes with getParamsEncoding and does not read any charset the response headers
            // declare.
            String respString = new String(response.data,
                    getParamsEncoding());
            LogUtil.print("url="+url+"   _______请求结果====" + respString);
            // Every decoded reply is reported as success, even a non-"0" code or an unreadable
            // envelope, with the bean paseResp built.
            return Response.success((BaseResponse) paseResp(respString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unknown charset name ends here; Volley then calls the error listener with
            // the ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(BaseResponse response) {
        // Only success results pass through here; errors go to the listener Volley received in the
        // constructor.
        listener.onResponse(response);
    }
}
