/*
 * Holds three Strings: a sub-product id, the product type and a token. Each is set and read
 * through its own accessor pair, with no checks on the values.
 */
package com.talroren.lbf.bean;

public class MBean {
	
	//producttype 二级分类
	private String subproductid;
	private String producttype;
	private String token;
	public String getToken() {
		return token;
	}
	public String getSubproductid() {
		return subproductid;
	}
	public void setSubproductid(String subproductid) {
		this.subproductid = subproductid;
	}
	public String getProducttype() {
		return producttype;
	}
	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
