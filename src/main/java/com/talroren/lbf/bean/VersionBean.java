/*
 * Holds one version_number string; the underscore in the field name carries into its accessor
 * names.
 */
package com.talroren.lbf.bean;

public class VersionBean {

	private String version_number;

	public void setVersion_number(String version_number) {
		this.version_number = version_number;
	}
	public String getVersion_number() {
		return version_number;
	}

}
