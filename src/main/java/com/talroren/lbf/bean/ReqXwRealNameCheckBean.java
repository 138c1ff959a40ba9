/*
 * Request bean for a real-name check, carrying front and back image paths as Strings beside the
 * token and customer ID that its only constructor takes.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqXwRealNameCheckBean extends BaseRequest {
	/**反面照路径*/
	private String backImagePath;
	/**正面照路径*/
	private String frontImagePath;

	public ReqXwRealNameCheckBean(String $token, String $customerID) {
      super($token, $customerID);
    }

	public String getBackImagePath() {
		return backImagePath;
	}

	public String getFrontImagePath() {
		return frontImagePath;
	}

	/**
	 * Paths are stored as given; nothing here checks that a file exists at them.
	 */
	public void setBackImagePath(String backImagePath) {
		this.backImagePath = backImagePath;
	}

	public void setFrontImagePath(String frontImagePath) {
		this.frontImagePath = frontImagePath;
	}
}
