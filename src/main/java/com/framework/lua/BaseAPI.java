/*
 * Base for script-backed API calls. A subclass sets action and agentRequestModel, then getFunction
 * or postFunction merges global swap values into the request, serializes it to JSON in data, runs
 * it through the Lua parser and parses the reply as JSON. getResponseModel maps that reply into an
 * AgentResponseModel and copies swap keys starting with "__" into AgentGlobal.globalSwapInfo, so
 * later requests pick them up.
 */
package com.framework.lua;

import com.fffff.AgentRequestModel;
import com.fffff.AgentResponseModel;
import com.fffff.HeaderModel;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseAPI {

	protected String action;
	protected String data;
	protected String parserType = "script";
	
	protected AgentRequestModel agentRequestModel;
	protected HashMap<String	, String> params;
	
	public BaseAPI(){
		action = "";
		data = "";
		parserType = "script";
		params = new HashMap<String, String>();
	}
	
	/**
	 * 处理请求
	 * @return
	 * @throws JSONException
	 */
	protected JSONObject getFunction() throws JSONException
    { 
		// agentRequestModel must be set before this call, because initRequetModel reads its swap
		// map first.
		initRequetModel();
		initParams();
        String rs = null;
        {
            rs =ScriptClientUtil.doParser(action, data);
        }
        // An empty reply makes new JSONObject("") throw JSONException to the caller.
        if(rs == null)rs = "";
        
        JSONObject obj = new JSONObject(rs);
        
        PubFun.printMessage(rs);
        return obj;    
    }
	/**
	 *  处理需要的传地参数
	 */
	private void initRequetModel() {
		//对于一些通用的参数进行赋值
		HashMap<String, Object> requestSwapInfo = agentRequestModel.getSwapInfo();
		if(requestSwapInfo == null){
			requestSwapInfo = new HashMap<String, Object>();
		}
		// Global values only fill gaps, so a key already in the request keeps its own value.
		// Example: request {"__k":1} and global {"__k":2,"__m":3} give {"__k":1,"__m":3}.
		for (String key : AgentGlobal.globalSwapInfo.keySet()) {
			if(requestSwapInfo.containsKey(key)==false){
				requestSwapInfo.put(key, AgentGlobal.globalSwapInfo.get(key));
			}
		}
		agentRequestModel.setSwapInfo(requestSwapInfo);
		
		Gson gson = new Gson();
		// The plain Gson output stays in data if the JSON rebuild below throws.
		data =gson.toJson(agentRequestModel); ;	
		
		{
			//这里要把swapInfo单独转换
			try{
				JSONObject jo = new JSONObject();
				for (String key : requestSwapInfo.keySet()) {
					jo.put(key, requestSwapInfo.get(key));
				}
				String sData = gson.toJson(agentRequestModel);
				JSONObject _object = new JSONObject(sData);
				if(_object.has("swapInfo")){
					_object.remove("swapInfo");
				}
				// The swap map is rebuilt entry by entry with org.json and replaces the "swapInfo"
				// field that Gson produced, so that part of data is org.json's encoding of each
				// value.
				_object.put("swapInfo", jo);
				data = _object.toString();
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * 处理请求
	 * @return
	 * @throws JSONException
	 */
	@SuppressWarnings("deprecation")
	protected JSONObject postFunction() throws JSONException
    { 
		// Same steps as getFunction; params is only logged here.
		initRequetModel();
		initParams();
        String rs = null;
        {
            rs =ScriptClientUtil.doParser(action, data);
        }
        if(rs == null)rs = "";
        PubFun.printMessage(params);
        PubFun.printMessage(rs);
        JSONObject obj = new JSONObject(rs);
        
        return obj;    
    }
	
	protected void makeSign(){
		
	}
	/**
	 * Runs after data is already built, so any change it makes to agentRequestModel does not reach
	 * the script.
	 */
	protected void initParams( ){
		
	}
	
	@SuppressWarnings("deprecation")
	public AgentResponseModel getResponseModel(JSONObject jsonObject) throws JSONException {
		AgentResponseModel responseModel = new AgentResponseModel();
		// optInt and optString give 0 and an empty string when code or message is missing.
		responseModel.setCode(jsonObject.optInt("code"));
		responseModel.setMessage(jsonObject.optString("message"));
		Object dataInfo = jsonObject.opt("dataInfo");
		responseModel.setDataInfo(dataInfo);
		JSONObject swapInfoJson = jsonObject.optJSONObject("swapInfo");
		// Only keys of this map that start with "__" are then kept globally.
		responseModel.setSwapInfo(PubFun.createMapObjectByJsonObject(swapInfoJson));
		
		//只有__开头才是可以保存的。
		setGlobalSwapInfo(responseModel.getSwapInfo());
		
		
		JSONObject headerJson = jsonObject.optJSONObject("headsInfo");
		// headsInfo is optional; without it the response carries no header model.
		if (headerJson != null) {
			//处理headsInfo
			HeaderModel headerModel = new HeaderModel();
			headerModel.setRequest_url(headerJson.optString("request_url"));
			headerModel.setRequest_method(headerJson.optString("request_method"));
			JSONObject paramInfoJson = headerJson.optJSONObject("params");
			headerModel.setRequest_params(PubFun.createMapByJsonObject(paramInfoJson));
			headerModel.setParams_data(headerJson.optString("params_data"));
			
			JSONObject requestInfoJson = headerJson.optJSONObject("request_info");
			headerModel.setRequest_info(PubFun.createMapByJsonObject(requestInfoJson));
			
			responseModel.setHeadsInfo(headerModel);
		}
		return responseModel;
	}
	
	
	/**
	 * 这里保存globalSwapInfo里面的值
	 * @param swapInfos
	 */
	private void setGlobalSwapInfo(HashMap<String, Object> swapInfos) {
		// A null or empty map changes nothing.
		if(swapInfos==null||swapInfos.size()==0)return;
		
		for (String _key : swapInfos.keySet()) {
			//以__开头，才保存
			if(_key.startsWith("__")==false){
				continue;
			}
			// Removing and then putting replaces any older value, so the newest response wins.
			// Example: {"__t":"a","step":2} stores only "__t".
			if(AgentGlobal.globalSwapInfo.containsKey(_key)){
				AgentGlobal.globalSwapInfo.remove(_key);
			}
			AgentGlobal.globalSwapInfo.put(_key, swapInfos.get(_key));
		}
	}
	
	private boolean isScriptParser(){
		if(parserType.equalsIgnoreCase("script11")) return true;
		return false;
	}

	
}
