/*
 * Abstract base for every request body, carrying the common fields the backend expects alongside
 * each call. The two constructors that take a request id and URL call init, which fills those
 * fields from fixed constants, the current clock, UserSession and the device helpers. The
 * no-argument constructor skips init and leaves every field null. Subclasses add their own payload
 * fields. getHeadersMap copies the common values into a new map for use as headers, and toString
 * renders the whole object through JsonUtils. reqId, reqUrl and reqType are transient, so
 * serializers that honour that modifier leave them out of the body.
 */
package com.talroren.lbf.bean.base;

import com.example.leadstatistics.device.DeviceIdUtil;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.bean.base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 请求基类
 *
 */
public abstract class BaseRequest extends BaseBean {

	/** 请求的时间 */
	protected String reqTime;
	/** 终端 */
	protected String terminal;
	/** 接入端 */
	protected String accessTerminal;
	/** 版本 */
	protected String version;
	/** 销售机构ID */
	protected String saleMercId;
	/** 通道类型 */
	protected String channelCode;
	/** 终端类型 */
	protected String terminalType;
	/** 用户令牌Token */
	protected String token;
	/** 客户端版本号 */
	protected String clientVersion;
	/** 设备信息 */
	protected String deviceInfo;
	/** ext */
	protected String ext;
	/** 功能码 */
	protected String functionCode;
	/** 用户ID */
	protected String custId;

	/** 唯一标识，请求GUID */
	protected transient String reqId = null;
	/** 请求URL */
	protected transient String reqUrl = null;
	/** 请求类型 token等 */
	protected transient String reqType = null;

	/**
	 * Private with no setter, so only init can set it; a request built through the no-argument
	 * constructor keeps it null.
	 */
	private String firstInstallId = null;
	/**
	 * Like firstInstallId, it is read from UserSession once in init and never refreshed, so a
	 * later session change does not reach a request already built.
	 */
	private String appSessionId = null;
	/**
	 * No getter or setter exists; the value leaves the object only through getHeadersMap or
	 * serialization.
	 */
	protected String mac;
	/** 设备标识 */
	protected String deviceIdfaImei;

	public String getAccessTerminal() {
		return accessTerminal;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public String getCustId() {
		return custId;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getExt() {
		return ext;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	/**
	 * A fresh HashMap is built on each call, so callers may change it without touching the
	 * request. It holds 16 keys. HashMap accepts null values, so fields left unset, for example
	 * after the no-argument constructor, appear as null entries. deviceIdfaImei is not copied into
	 * the map.
	 */
	public Map<String, String> getHeadersMap() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("reqTime", reqTime);
		headers.put("terminal", terminal);
		headers.put("accessTerminal", accessTerminal);
		headers.put("version", version);
		headers.put("saleMercId", saleMercId);
		headers.put("channelCode", channelCode);
		headers.put("terminalType", terminalType);
		headers.put("token", token);
		headers.put("clientVersion", clientVersion);
		headers.put("deviceInfo", deviceInfo);
		headers.put("ext", ext);
		headers.put("functionCode", functionCode);
		headers.put("custId", custId);
		headers.put("firstInstallId", firstInstallId);
		headers.put("appSessionId", appSessionId);
		headers.put("mac", mac);

		return headers;
	}

	public String getReqId() {
		return reqId;
	}

	public String getReqTime() {
		return reqTime;
	}

	public String getReqType() {
		return reqType;
	}

	public String getReqUrl() {
		return reqUrl;
	}

	public String getSaleMercId() {
		return saleMercId;
	}

	public String getTerminal() {
		return terminal;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public String getToken() {
		return token;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Private and called only from the two argument-taking constructors. All values are captured
	 * at construction time, so a request object reused later still carries the token, customer id
	 * and timestamp from when it was built.
	 */
	private void init() {
		// A new SimpleDateFormat is made per call because that class is not thread-safe. The
		// pattern gives local time to the second.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.reqTime = sdf.format(new Date());
		this.terminal = "APP";
		this.accessTerminal = "1111111";
		this.version = "1.0";
		this.saleMercId = "LD";
		this.channelCode = "LD";
		this.terminalType = "android";
		// token and custId come from UserSession at this moment, so a request built before login
		// keeps whatever values the session held then.
		this.token = UserSession.getToken();
		this.custId = UserSession.getMemberId();
		this.clientVersion = "4.8.4";
		// ZApplication.getInstance2() must already return a live instance here; init dereferences
		// it three times.
		deviceInfo = AppUtil.getDeviceInfo(ZApplication.getInstance2()
				.getApplicationContext());
		this.ext = "";
		this.functionCode = "";
		this.deviceIdfaImei = AppUtil.getOrCreateGuid(ZApplication
				.getInstance2().getApplicationContext());
		firstInstallId = UserSession.getFirstInstallId();
		appSessionId = UserSession.getSessionId();
		mac = DeviceIdUtil.getMac(ZApplication
				.getInstance2().getApplicationContext());
	}

	public void setAccessTerminal(String accessTerminal) {
		this.accessTerminal = accessTerminal;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public void setReqUrl(String reqUrl) {
		this.reqUrl = reqUrl;
	}

	public void setSaleMercId(String saleMercId) {
		this.saleMercId = saleMercId;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * The whole object, including subclass fields, is rendered through JsonUtils, so the output
	 * lists whatever that serializer includes rather than a fixed format.
	 */
	@Override
	public String toString() {

		return JsonUtils.toJson(this);
	}

	/**
	 * reqId and reqUrl are assigned before init runs. init never touches them, so the order only
	 * matters if init changes in future.
	 */
	public BaseRequest(String reqId, String reqUrl) {
		this.reqId = reqId;
		this.reqUrl = reqUrl;
		init();
	}

	/**
	 * Same as the two-argument form, but it also records reqType.
	 */
	public BaseRequest(String reqId, String reqType, String reqUrl) {
		this.reqId = reqId;
		this.reqType = reqType;
		this.reqUrl = reqUrl;
		init();
	}

	/**
	 * Skips init entirely, leaving every header field null.
	 */
	public BaseRequest() {
	}
}
