package com.syreno.libs.base.bean.request;

import com.syreno.libs.device.DeviceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.user.UserSession;
import com.talroren.library.bean.base.BaseBean;
import com.vise.xsnow.http.mode.d;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端发向服务器端的消息,对应于BaseLBFResponse
 *
 */
public abstract class BaseLBFRequest extends BaseBean {
    /**
     * 请求的ID，客户端用来处理收到的消息，用于匹配客户端的请求Bean BaseLBFResponse
     */
    protected transient String reqId = null;

    /**
     * 请求的URL，客户端用来向服务器请求信息
     */
    protected transient String reqUrl = null;

    /**
     * json请求字符串
     */
    protected transient String bodyString = null;

    /**
     * Http请求的参数
     */
    protected transient Map<String, String> param = new HashMap<String, String>();

    /**
     *  请求类型
     */
    protected transient String reqType = null;

    /**
     * When false, getHeadersMap switches ContentType to the alternate type before building
     * headers.
     */
    protected transient boolean useDefaultContentType=true;

    /**
     * Not transient, so it is serialised into the JSON body along with subclass fields.
     */
    protected String ContentType = d.a.toString();



    public BaseLBFRequest() {
    }

    /**
     * 构造函数
     *
     * @param reqId  requestId ID
     * @param reqUrl request URL
     */
    public BaseLBFRequest(String reqId, String reqUrl) {
        // reqId is copied into every parsed response so callers can match replies to requests.
        this.reqId = reqId;
        this.reqUrl = reqUrl;
        init();
    }

    /**
     * 构造函数
     *
     * @param reqId               requestId ID
     * @param reqUrl              request URL
     * @param useDefaultContentType 是否使用默认的ContentType
     */
    public BaseLBFRequest(String reqId, String reqUrl, boolean useDefaultContentType) {
        this.reqId = reqId;
        this.reqUrl = reqUrl;
        this.useDefaultContentType = useDefaultContentType;
        init();
    }
    /**
     * 构造函数
     *
     * @param reqId   requestId ID
     * @param reqType request type
     * @param reqUrl  request URL
     */
    public BaseLBFRequest(String reqId, String reqType,String reqUrl) {
        this.reqId = reqId;
        this.reqType = reqType;
        this.reqUrl = reqUrl;
        init();
    }

    /**
     * 初始定义参数
     */
    private void init() {
    }

    public String getBodyString() {
        return bodyString;
    }

    public String getContentType() {
        return ContentType;
    }

    /**
     * Builds a new map on each call; Device-Id is added only when a non-empty id is available. The session token
     * goes as a header, as the gateway requests send it, so that the server knows whose plans and orders are asked.
     */
    public Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>();

        String deviceId = DeviceUtils.getDeviceId();
        if (StringUtils.isNotEmpty(deviceId)) {
            headersMap.put("Device-Id", deviceId);
        }

        // Changes ContentType permanently on this bean, so later getContentType calls also return
        // the alternate type.
        if(!useDefaultContentType){
            ContentType=d.b.toString();
        }

        headersMap.put("Content-Type", ContentType);
        headersMap.put("token", UserSession.getToken());
        return headersMap;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public String getReqId() {
        return reqId;
    }

    public String getReqType() {
        return reqType;
    }

    public String getReqUrl() {
        return reqUrl;
    }


    public void setBodyString(String bodyString) {
        this.bodyString = bodyString;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    /**
     * Replaces the map itself; passing null makes form-parameter requests read null params.
     */
    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
