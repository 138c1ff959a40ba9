/*
 * Script-backed calls that each build an AgentRequestModel from the given response data and swap
 * map, set the script action and run it through BaseAPI.postFunction. They return an empty
 * AgentResponseModel when the reply is not valid JSON.
 */
package com.framework.lua;

import com.fffff.AgentRequestModel;
import com.fffff.AgentResponseModel;
import com.fffff.LoginModel;
import com.fffff.ResponseData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动登录的
 * 
 */
public class LoginAPI extends BaseAPI {

	/**
	 * 12306登录
	 * @param loginModel
	 * @return
	 * @throws JSONException
	 */
	public AgentResponseModel Login(LoginModel loginModel,ResponseData rspData,HashMap<String, Object> SwapInfo ) throws JSONException{
		AgentRequestModel model = new AgentRequestModel();
		HashMap<String, Object> params = new HashMap<String,Object>();
		// Credentials reach the script under the keys user, auth and pass.
		params.put("user", loginModel.getUserName());
		params.put("auth", loginModel.getAuthCode());
		params.put("pass", loginModel.getPassWord());
		model.setParams(params);
		model.setSwapInfo(SwapInfo);
		model.setResponseData(rspData);
		
		action = "login";
		// postFunction reads action and agentRequestModel from these fields, so both must be set
		// before it runs.
		agentRequestModel = model;
		AgentResponseModel responseModel=null;
		try {
			JSONObject apiJsonObject =  postFunction();   
			responseModel=getResponseModel(apiJsonObject);
		} catch (JSONException e) {
			// Unparseable script output ends in an empty model rather than a thrown exception.
			responseModel = new AgentResponseModel();
			e.printStackTrace();
		}    		
			return responseModel;
		
	}
	
	public AgentResponseModel getList(ResponseData rspData,HashMap<String, Object> SwapInfo ) throws JSONException{
		AgentRequestModel model = new AgentRequestModel();
		HashMap<String, Object> params = new HashMap<String,Object>();
		// No parameters are sent, so this step relies only on the response data and the swap map.
		model.setParams(params);
		model.setSwapInfo(SwapInfo);
		model.setResponseData(rspData);
		
		action = "queryRedeemList";
		agentRequestModel = model;
		AgentResponseModel responseModel=null;
		try {
			JSONObject apiJsonObject =  postFunction();   
			responseModel=getResponseModel(apiJsonObject);
		} catch (JSONException e) {
			responseModel = new AgentResponseModel();
			e.printStackTrace();
		}    		
			return responseModel;
		
	}
}
