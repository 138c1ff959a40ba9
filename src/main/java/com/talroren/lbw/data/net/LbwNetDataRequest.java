/*
 * A Volley POST request that serializes an LbwBaseRequest to JSON, RSA-encrypts it and sends it as
 * a single "data=" body field, then parses the reply into the caller's response class. Volley
 * calls getBody and getHeaders while sending, parseNetworkResponse with the raw reply, and
 * deliverResponse with the parsed result. Server failure codes come back as an LbwResponseError
 * through the success listener; only decoding errors and network failures reach the error
 * listener.
 */
package com.talroren.lbw.data.net;

import app.util.json.JsonUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talroren.lbw.bean.base.LbwBaseRequest;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwResponseBody;
import com.talroren.lbw.bean.net.LbwResponseError;
import com.talroren.lbwealth.R;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.security.rsa.RsaEncryptor;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Description: 请求实现
 */
public class LbwNetDataRequest extends Request<LbwBaseResponse> {
    private static final String TAG = LbwNetDataRequest.class.getSimpleName();
    private String url = null;
    private LbwBaseRequest reqBean = null;
    private Class<? extends LbwBaseResponse> clazz = null;
    private Response.ErrorListener errorListener = null;
    private Response.Listener<LbwBaseResponse> listener = null;
    private final Map<String, String> headers;

    /**
     * 通用请求构造
     * @param url           请求url
     * @param t             请求数据
     * @param clazz         返回实体
     * @param listener      成功监听
     * @param errorListener 错误返回
     * @param headers       req头
     */
    public LbwNetDataRequest(String url, LbwBaseRequest t, Class<? extends LbwBaseResponse> clazz, Response.Listener<LbwBaseResponse> listener, Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Request.Method.POST, url, errorListener);
        this.url = url;
        this.reqBean = t;
        this.clazz = clazz;
        this.errorListener = errorListener;
        this.listener = listener;
        this.headers = headers;
        // 60-second timeout, zero retries, backoff multiplier 1.0: a timed-out POST is not resent,
        // so each added request goes out at most once.
        setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        // Caching is off, so every add goes to the network.
        setShouldCache(false);
    }

    /**
     * Three outcomes: respCode "000" builds clazz from the "data" field and copies code, message,
     * sub-system code, request id and user state onto it; any other parsed code gives an
     * LbwResponseError with the server's code and message but no user state; an unparseable
     * envelope gives LbwResponseError "999" with the generic server-error text. reqBean must be
     * non-null here, since its request id is read first.
     */
    private LbwBaseResponse paseResp(String resp) {
        String reqId = reqBean.getReqId();
        LbwResponseBody responseBody = JsonUtils.fromJson(resp, LbwResponseBody.class);
        LbwBaseResponse baseResponse;
        if (responseBody != null && "000".equals(responseBody.getRespCode())) {
            // The payload is pulled out as raw JSON so it can be parsed into the caller's clazz
            // rather than the generic envelope.
            String str_data = JsonUtils.getJsonField(resp, "data");
            if (str_data != null && !str_data.isEmpty()) {
                baseResponse = JsonUtils.fromJson(str_data, clazz);
                baseResponse.setRespCode(responseBody.getRespCode());
                baseResponse.setRespMessage(responseBody.getRespMessage());
                baseResponse.setSubSysRepCode(responseBody.getSubSysRepCode());
                baseResponse.setRespId(reqId);
                baseResponse.setUserState(responseBody.getUserState());
            } else {
                // Parsing "{}" still yields an object of clazz carrying the envelope fields when
                // the server sent no payload.
                baseResponse = JsonUtils.fromJson("{}", clazz);
                baseResponse.setRespCode(responseBody.getRespCode());
                baseResponse.setRespMessage(responseBody.getRespMessage());
                baseResponse.setSubSysRepCode(responseBody.getSubSysRepCode());
                baseResponse.setRespId(reqId);
                baseResponse.setUserState(responseBody.getUserState());
            }
        } else if (responseBody != null) {
            baseResponse = new LbwResponseError(responseBody.getRespCode(), responseBody.getRespMessage());
            baseResponse.setSubSysRepCode(responseBody.getSubSysRepCode());
            baseResponse.setRespId(reqId);
        } else {
            // "999" is the local code for a reply whose envelope could not be parsed.
            baseResponse = new LbwResponseError("999", ResourceUtils.getString4(R.string.lbw_toast_common_server_error));
            baseResponse.setRespId(reqId);
        }
        return baseResponse;
    }

    /**
     * Returns null when reqBean is null, which makes getBody fall back to Volley's default body;
     * otherwise returns the encrypted JSON, rebuilt on each call.
     */
    private String sendReq() {
        String req = null;
        if (reqBean != null) {
            String plein = JsonUtils.toJson(reqBean);
            Logger.debug("request ===> ", url);
            // 请求明文加密后发送
            req = RsaEncryptor.getInstance().encrypt(plein);
        }
        return req;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        String req = sendReq();
        if (req != null) {
            // The body is one form field named data, encoded with Volley's params encoding (UTF-8
            // unless overridden).
            String data = "data=" + req;
            try {
                Logger.info("request 密文=== ", url + "?" + data);
                return data.getBytes(getParamsEncoding());
            } catch (UnsupportedEncodingException e) {
                Logger.error(TAG, "", e);
            }
        }
        // Reached when there is no request bean or the encoding is unsupported.
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null header map, as LbwNetDataSource passes, falls back to Volley's default headers.
        return this.headers == null ? super.getHeaders() : this.headers;
    }

    @Override
    protected Response<LbwBaseResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded with the params encoding, not the charset from the response headers.
            String json = new String(response.data, this.getParamsEncoding());
            Logger.debug("response 返回参数=== " + url + "\n", json);
            return Response.success(paseResp(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(LbwBaseResponse response) {
        // The success listener is not null-checked, so it must be supplied at construction.
        this.listener.onResponse(response);
    }
}
