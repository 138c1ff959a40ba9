/*
 * Drives a multi-step scripted exchange. Each step asks LoginAPI's Lua script what to do next and
 * reports its message through IAgentCallback. HttpClientUtil then performs any request the script
 * returned, and that request's body, headers and status code, plus the returned swap map, feed the
 * next step. Login12306 and getList run the same loop with different script actions, and
 * AgentResponseFail turns a failed or null result into a Toast.
 */
package com.framework.lua;

import android.app.Activity;
import android.widget.Toast;

import com.fffff.AgentResponseModel;
import com.fffff.LoginModel;
import com.fffff.Request12306Model;
import com.fffff.ResponseData;
import com.fffff.util.IAgentCallback;

import java.util.HashMap;

public class AgentAPIManager {

	
	
	/**
	 * A step runs only while currentCount is at most 20, so one call makes at most 21 steps; the
	 * counter is an instance field that each call resets to zero.
	 */
	private final int doMaxCount = 20;
	private int currentCount=0;
	/**
	 * 12306 接口是否登录
	 */
	public  boolean is12306Login() {

		

		return false;
	}
	

	

	/**
	 * 12306 登录
	 * @param callback
	 * @param _12306UserName
	 * @param _12306PassWord
	 * @param _12306RangCode
	 * @param responseHeader
	 * @return
	 */
	public  AgentResponseModel Login12306(IAgentCallback callback,String _12306UserName,String _12306PassWord,
			String _12306RangCode, HashMap<String, String> responseHeader) {
		
		LoginAPI loginApi = new LoginAPI();
		Request12306Model request = new Request12306Model();
		AgentResponseModel response = new AgentResponseModel();
		HashMap<String, Object> swapInfo = new HashMap<String, Object>();
		try {
			currentCount = 0;
			do{
				if(currentCount>doMaxCount)break;
				LoginModel loginModel = new LoginModel();
				ResponseData responseData = new ResponseData();
				// On the first pass request is a fresh Request12306Model; on later passes it is
				// whatever HttpClientUtil.doAction returned for the previous step.
				responseData.setBody(request.getResponseStr());
				responseData.setHeader(request.getResponseHeaders());
				responseData.setCode(request.getResponseCode()+"");
				loginModel.setAuthCode(_12306RangCode);
				loginModel.setUserName(_12306UserName);
				loginModel.setPassWord(_12306PassWord);
				response = loginApi.Login(loginModel, responseData,swapInfo);
				//这里要放回给前端界面
				request = new Request12306Model();
				callback.showAgentMessage(getShowMessage( response));
				// A step that is not ok ends the loop and is returned as it is, after its message
				// has been shown.
				if (!response.isOk()) {
					break;
				}
				if (response.getResult()!=null) {
					request = HttpClientUtil.doAction(request, response);				
				}
				
				// The swap map from this step goes into the next script call, so state carries
				// across steps.
				swapInfo = response.getSwapInfo();
				currentCount++;
			}while(response.needDoNextAction() == true);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception makes the method return null, which AgentResponseFail and
			// getShowMessage both handle.
			response = null;
		}
		return response;
	}

	/**
	 * 获取列表
	 * @param callback
	 * @return
	 */
	public  AgentResponseModel getList(IAgentCallback callback) {
		
		// Same loop as Login12306, but it sends no credentials and asks the script for the
		// queryRedeemList action.
		LoginAPI loginApi = new LoginAPI();
		Request12306Model request = new Request12306Model();
		AgentResponseModel response = new AgentResponseModel();
		HashMap<String, Object> swapInfo = new HashMap<String, Object>();
		try {
			currentCount = 0;
			do{
				if(currentCount>doMaxCount)break;
				ResponseData responseData = new ResponseData();
				responseData.setBody(request.getResponseStr());
				responseData.setHeader(request.getResponseHeaders());
				responseData.setCode(request.getResponseCode()+"");
				response = loginApi.getList(responseData,swapInfo);
				//这里要放回给前端界面
				request = new Request12306Model();
				callback.showAgentMessage(getShowMessage( response));
				if (!response.isOk()) {
					break;
				}
				if (response.getResult()!=null) {
					request = HttpClientUtil.doAction(request, response);				
				}
				
				swapInfo = response.getSwapInfo();
				currentCount++;
			}while(response.needDoNextAction() == true);
		} catch (Exception e) {
			e.printStackTrace();
			response = null;
		}
		return response;
	}



	/**
	 * 12306出现错误的处理
	 * @param response
	 * @param activity
	 */
	public static void AgentResponseFail(AgentResponseModel response, Activity activity) {
		// A null response means the loop threw, so a fixed message is shown instead.
		if (response==null) {
			Toast.makeText(activity, "未知错误", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!response.isOk()) {
			response.needLogin();
			// A not-ok response with an empty message shows no Toast.
			if (PubFun.strIsNotEmpty(response.getMessage())) {
				Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}		
	}
	/**
	 * 比里提示信息
	 * @param response
	 * @return
	 */
	private String getShowMessage(AgentResponseModel response){
		return response==null?"系统异常":response.getShowMessage();
	}

	
}
