/*
 * Turns a web page's user-update message into an UpdateUserBean for the native callback's
 * updateUser method. The "type" field is always read. The "userInfo" object is parsed into a
 * UserInfoBean only when it is present.
 */
package com.talroren.lbf.webview.call.wealth;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.bean.product.search.UpdateUserBean;
import com.talroren.lbw.bean.product.search.UserInfoBean;
import com.talroren.library.webview.WebViewBridge;

/**
 * 更新用户信息 JS :{"type" : 类型} {"userInfo" : 用户对象}
 *
 */
public class LbwH5Notification extends JSNative {

    /**
     * @param callBackJS 接口
     * @see JSCallNative
     */
    public LbwH5Notification(JSCallNative callBackJS, WebViewBridge webViewBridge) {
        super(callBackJS, webViewBridge);
    }

    @Override
    public void execute(String parameter) {
        UpdateUserBean updateUserBean = new UpdateUserBean();
        String type = JsonUtils.getString(parameter, "type");
        String userInfo = JsonUtils.getObjectString(parameter, "userInfo");
        updateUserBean.setType(type);
        // When userInfo is null or empty, the bean built above is dropped together with its type,
        // and updateUser gets null. Receivers must therefore handle a null argument.
        if (null != userInfo && !"".equals(userInfo)) {
            updateUserBean.setUserInfo(JsonUtils.fromJson(userInfo, UserInfoBean.class));
            jsCallNative.updateUser(updateUserBean);
        }else {
            jsCallNative.updateUser(null);
        }
    }
}
