/*
 * Request bean for user feedback, holding a contact phone and the suggestion text as Strings.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 意见反馈
 */

public class ReqSuggestionBean extends BaseRequest {
	/**
	 * 客户联系方式
	 */
	private String phone;
	/**
	 * 客户建议
	 * 例：涨知识了
	 */
	private String userSuggest;

	/**
	 * Has no explicit super call, so BaseRequest's no-argument constructor runs and no token or
	 * customer ID is passed in.
	 */
	public ReqSuggestionBean() {
	}

	public String getPhone() {
		return this.phone;
	}

	public String getUserSuggest() {
		return this.userSuggest;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUserSuggest(String userSuggest) {
		this.userSuggest = userSuggest;
	}


	public ReqSuggestionBean(String $token, String $customerID) {
      super($token, $customerID);
    } 
}
