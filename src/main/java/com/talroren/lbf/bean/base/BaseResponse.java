/*
 * Abstract base for every response, holding the status metadata of a call: id, type, return code,
 * message, subsystem code and user state. All six fields are transient, so serializers that honour
 * that modifier leave them out of the body and carry only subclass payload. They are filled
 * through setters or the two-argument constructor.
 */
package com.talroren.lbf.bean.base;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 
 * 响应基类
 *
 */
public abstract class BaseResponse extends BaseBean {

	/** 唯一标识，请求编号 响应编号是从网络返回，不管请求与响应的GUID是否一样，在这里统一 */
	public transient String respId = null;

	/** 响应类型 */
	public transient String respType = null;

	/** 返回码 */
	public transient String respCode = null;

	/** 描述 */
	public transient String respMessage = null;

	/** 整个ESB，解析受理中心出来的对应子系统返回码, 一般可能用不到 非响应中也有错误提示，可自己定义相关消息 */
	private transient String subSysRepCode = null;

	/**
	 * Unlike the public status fields, this one is private and reachable only through getUserState
	 * and setUserState.
	 */
	private transient String userState;

	public String getRespCode() {
		return respCode;
	}

	public String getRespId() {
		return respId;
	}

	public String getRespMessage() {
		return respMessage;
	}

	public String getRespType() {
		return respType;
	}

	public String getSubSysRepCode() {
		return subSysRepCode;
	}

	public String getUserState(){
		return userState;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public void setRespId(String respId) {
		this.respId = respId;
	}

	public void setRespMessage(String respMessage) {
		this.respMessage = respMessage;
	}

	public void setRespType(String respType) {
		this.respType = respType;
	}

	public void setSubSysRepCode(String subSysRepCode) {
		this.subSysRepCode = subSysRepCode;
	}

	public void setUserState(String userState){
		this.userState=userState;
	}

	@Override
	public String toString() {

		return JsonUtils.toJson(this);
	}

	/**
	 * Sets only the code and message; respId, respType, subSysRepCode and userState stay null.
	 */
	public BaseResponse(String respCode, String respMessage) {
		this.respCode = respCode;
		this.respMessage = respMessage;
	}

	/**
	 * Leaves every status field null until the setters fill them.
	 */
	public BaseResponse() {
	}

}
