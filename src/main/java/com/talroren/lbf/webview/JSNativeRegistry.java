/*
 * Maps action strings sent by H5 pages to JSNative handlers and runs the matching one.
 * registerHandlers stores the bridge and host callback, then builds one handler per key, each
 * bound to those two objects. dispatch looks up a key by exact string match and passes the page's
 * raw JSON to that handler's execute. dispatch only finds something after registerHandlers has
 * run; before that the map is empty and every call returns false. The "common.page.open" handler,
 * CommonPage, routes a second time using the URL inside the JSON.
 */
package com.talroren.lbf.webview;

import com.talroren.lbf.bean.js.wealth.LbwBackWeb;
import com.talroren.lbf.webview.call.BindBank;
import com.talroren.lbf.webview.call.ButtonLeftClear;
import com.talroren.lbf.webview.call.CallPhone;
import com.talroren.lbf.webview.call.CloseWeb;
import com.talroren.lbf.webview.call.CommonPage;
import com.talroren.lbf.webview.call.GetAPPVersionInfo;
import com.talroren.lbf.webview.call.GetDeviceidInfo;
import com.talroren.lbf.webview.call.GetImg;
import com.talroren.lbf.webview.call.GetLoginStatus;
import com.talroren.lbf.webview.call.GetNotificationStatus;
import com.talroren.lbf.webview.call.GetOSVersionInfo;
import com.talroren.lbf.webview.call.GotoSettingNotification;
import com.talroren.lbf.webview.call.InvestList;
import com.talroren.lbf.webview.call.LeftButton;
import com.talroren.lbf.webview.call.OpenCamera;
import com.talroren.lbf.webview.call.PageXwAccount;
import com.talroren.lbf.webview.call.PrivateRaise;
import com.talroren.lbf.webview.call.RightButton;
import com.talroren.lbf.webview.call.RightButtonNew;
import com.talroren.lbf.webview.call.SaveImg;
import com.talroren.lbf.webview.call.SaveImgBase64;
import com.talroren.lbf.webview.call.SetFiexedTitleText;
import com.talroren.lbf.webview.call.SetInvest;
import com.talroren.lbf.webview.call.SetTitleText;
import com.talroren.lbf.webview.call.ShareShow;
import com.talroren.lbf.webview.call.getLocation;
import com.talroren.lbf.webview.call.wealth.LbwCall;
import com.talroren.lbf.webview.call.wealth.LbwH5Notification;
import com.talroren.library.webview.WebViewBridge;

import java.util.HashMap;

/**
 * 按action分发H5调用
 */
public class JSNativeRegistry {

	/**
	 * The handler found by the latest dispatch; it becomes null on a miss, so it only reflects the
	 * most recent call.
	 */
	private JSNative currentCall = null;

	/**
	 * Set by registerHandlers and handed to every handler constructed there; dispatch itself never
	 * reads it.
	 */
	private WebViewBridge webViewBridge = null;

	private JSCallNative callNative = null;

	/**
	 * Action key to handler. Because HashMap.put replaces existing keys, calling registerHandlers
	 * again swaps every entry for a fresh instance bound to the new arguments.
	 */
	private HashMap<String, JSNative> handlers = new HashMap<String, JSNative>();

	// 类加载时创建一个实例
	static {
		new JSNativeRegistry();
	}

	/**
	 * The fields are assigned before the puts because each handler is built from this.callNative
	 * and this.webViewBridge; reversing the order would bind the handlers to the previous values,
	 * which are null on the first call.
	 */
	public void registerHandlers(WebViewBridge webViewBridge, JSCallNative callNative) {
		this.webViewBridge = webViewBridge;
		this.callNative = callNative;

		handlers.put("get.device.version", new GetOSVersionInfo(this.callNative, this.webViewBridge));// 获取系统版本信息
		handlers.put("common.app.version.get", new GetAPPVersionInfo(this.callNative, this.webViewBridge));// 获取APP版本号
		handlers.put("common.webcontainer.title.set", new SetTitleText(this.callNative, this.webViewBridge));// 设置标题栏文字

		handlers.put("campaign.share.isshow", new ShareShow(this.callNative, this.webViewBridge));// 运营是否显示分享按钮
		handlers.put("common.page.open", new CommonPage(this.callNative, this.webViewBridge));// 跳转指定APP内容
		handlers.put("common.webcontainer.navigation.right", new RightButton(this.callNative, this.webViewBridge));// 设置右侧按钮
		handlers.put("account.bank.info.get", new BindBank(this.callNative, this.webViewBridge));// 获取已经绑定的银行卡信息
		handlers.put("account.login.status.get", new GetLoginStatus(this.callNative, this.webViewBridge));// 获取APP当前登录状态
		handlers.put("common.system.deviceid.get", new GetDeviceidInfo(this.callNative, this.webViewBridge));// 获取设备信息
		handlers.put("common.webcontainer.close.return", new CloseWeb(this.callNative, this.webViewBridge));// 关闭当前页面
		handlers.put("common.photo.get", new GetImg(this.callNative, this.webViewBridge));// 获取手机相册
		handlers.put("common.photo.save", new SaveImg(this.callNative, this.webViewBridge));// 保存图片至手机相册
		handlers.put("common.webcontainer.navigation.clearLeft", new ButtonLeftClear(this.callNative, this.webViewBridge));// 清空左侧按钮
		handlers.put("common.webcontainer.title.set.fixed", new SetFiexedTitleText(this.callNative, this.webViewBridge));
		// 设置标题栏文字不会被清除直到页面关闭
		handlers.put("common.webcontainer.navigation.left", new LeftButton(this.callNative, this.webViewBridge));// 设置左侧按钮，可以设置多个
		handlers.put("common.webcontainer.call", new CallPhone(this.callNative, this.webViewBridge));// 打电话
		handlers.put("common.webcontainer.share", new RightButtonNew(this.callNative, this.webViewBridge));// 显示右侧按钮


        // These keys begin with "/" like CommonPage's path keys, but here they are matched as
        // whole action strings; the same two keys also appear in CommonPage's table.
        handlers.put("/product.set.auto.invest", new SetInvest(this.callNative, this.webViewBridge));// 设置定投
        handlers.put("/product.auto.inves.manage.list", new InvestList(this.callNative, this.webViewBridge));// 定投管理列表

		handlers.put("common.h5.notification", new LbwH5Notification(this.callNative, this.webViewBridge));// 跳转指定页面
		handlers.put("common.system.call", new LbwCall(this.callNative, this.webViewBridge));// 打电话
		handlers.put("common.photo.save.base64", new SaveImgBase64(this.callNative, this.webViewBridge));// 保存图片至手机相册
		handlers.put("common.go.to.setting", new GotoSettingNotification(this.callNative, this.webViewBridge));// 跳转系统设置页面
		handlers.put("common.get.notification.status", new GetNotificationStatus(this.callNative, this.webViewBridge));// 获取推送状态

		// LbwBackWeb is stored like every other entry, so dispatch treats it as a JSNative and
		// calls its execute with the raw JSON.
		handlers.put("common.webcontainer.back", new LbwBackWeb(this.callNative, this.webViewBridge));// 主动h5返回事件;

		handlers.put("/product.private.raise", new PrivateRaise(this.callNative, this.webViewBridge));
		handlers.put("getImageByCamera", new OpenCamera(this.callNative, this.webViewBridge));// 拍照
		handlers.put("get.location.info", new getLocation(this.callNative, this.webViewBridge));// 获取定位信息

		handlers.put("/product.xw.electronic.account", new PageXwAccount(this.callNative, this.webViewBridge));// 开立电子户
        // This is a second PageXwAccount instance, so each of the two keys owns its own handler
        // object.
        handlers.put("/common.external.h5", new PageXwAccount(this.callNative, this.webViewBridge));// 跳转外部h5页面
    }

	/**
	 * Returns true once a handler for the exact uri has run synchronously; false lets the caller
	 * fall back to other handling. Matching is case-sensitive: "common.webcontainer.close.return"
	 * reaches CloseWeb, but any other spelling returns false. An exception thrown by execute
	 * reaches the caller.
	 */
	public boolean dispatch(String uri, String jsonCallback) {
		currentCall = handlers.get(uri);
		if (currentCall != null) {
			currentCall.execute(jsonCallback);
			return true;
		} else {
			return false;
		}
	}
}
