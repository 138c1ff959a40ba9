/*
 * Handles the createContainer bridge call, which opens another web page. The payload becomes a
 * CreateContainerBean, and its jumpUrl is checked against the configured server base URL.
 * WebNavigator then opens either an in-app container or a plain URL page. Parse or navigation
 * failures are printed and reported to ErrorReporter rather than passed back to the page.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drabenia.netrequest.config.ServerConfig;
import com.drabenia.netrequest.util.ErrorReporter;
import com.drabenia.netrequest.util.ImageUrlHelper;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.CreateContainerBean;

/*
 * 新开启一个H5页面
 * */
public class OpenNewWeb extends BaseBridgeHandler {
    public static String handlerName = "createContainer";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 data = " + data);
        if (ClickUtils.isFastClick())
            return;

        try {
            CreateContainerBean createContainerBean = JsonUtils.fromJson(data, CreateContainerBean.class);
            String url = createContainerBean.getJumpUrl();
            //判断是否为内部的网址,内部网址那么就跳入自己的H5页面
            //外部网址,按地址和标题打开
            if (ImageUrlHelper.isInternalUrl(url, ServerConfig.getInstance().getBaseUrl())) {
                // Internal URLs with an empty shareId go to the share container with the bean
                // itself; a non-empty shareId sends the bean through a Bundle instead.
                if (CheckUtils.isEmpty(createContainerBean.getShareId())) { //静态地址
                    WebNavigator.openShareContainer(context, createContainerBean);
                } else {
                    Logger.logDebug(handlerName, handlerName + " 调用 CreateContainerBean  Gson完成 ");

                    Bundle bundle = new Bundle();
                    // putSerializable requires CreateContainerBean to be Serializable; the whole
                    // bean travels under the key jump_data.
                    bundle.putSerializable("jump_data", createContainerBean);
                    WebNavigator.openContainer(context, bundle);
                }
            } else {
                // Any URL not judged internal opens with only its address and the bean's title;
                // shareId plays no part on this path.
                WebNavigator.openUrl(context, url, createContainerBean.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();

            ErrorReporter.reportError("TRYCATCH_Exception", e.getMessage());
        }
    }
}
