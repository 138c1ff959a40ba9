/*
 * Abstract base for request beans that carries a request id, URL and type alongside whatever
 * BaseBean supplies. toString renders the whole object as JSON through JsonUtils.
 */
package com.syreno.libs.base.bean;

import com.example.leadstatistics.device.DeviceIdUtil;
import com.syreno.libs.account.UserManager;
import com.syreno.libs.base.BaseLibApplication;
import com.syreno.libs.utils.AppUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.bean.base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网络请求基类
 */

public abstract class BaseRequest extends BaseBean{
    /**
     * Marked transient, so serializers that honor the modifier leave id, URL and type out of the
     * serialized request.
     */
    protected transient String reqId = null;
    protected transient String reqUrl = null;
    protected transient String reqType = null;
    private void init() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.format(new Date());


        UserManager.getMemberId();
        UserManager.getToken();


        AppUtils.getVersionName(BaseLibApplication.instance.getContext());
        AppUtils.getVersionCode(BaseLibApplication.instance.getContext());

        UserManager.getCustId();
        UserManager.getPhone();

        DeviceIdUtil.getDeviceId(BaseLibApplication.instance.getContext());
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

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    /**
     * Sets id and URL, then runs init; reqType is not set here and stays null.
     */
    public BaseRequest(String reqId, String reqUrl) {
        this.reqId = reqId;
        this.reqUrl = reqUrl;
        init();
    }


    /**
     * Leaves all three fields null and skips init.
     */
    public BaseRequest() {
    }
}
