/*
 * Holds a programa and a pagesize, both Strings. The fields are package-private, so classes in the
 * same package can also read them directly.
 */
package com.talroren.lbf.bean;

public class NewListBean {
	 String programa ;
	 String pagesize;
	public String getPagesize() {
		return pagesize;
	}
	public String getPrograma() {
		return programa;
	}
	public void setPrograma(String programa) {
		this.programa = programa;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	
}
