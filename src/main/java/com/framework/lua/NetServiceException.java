/*
 * Checked exception whose constructors log the given error text under the "leeErr" tag instead of
 * storing it as the message.
 */
package com.framework.lua;

class NetServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public NetServiceException() {
		super();
	}

	public NetServiceException(String error) {
		super();
		PubFun.printMessage("leeErr", error);
		
	}
	
	public NetServiceException(String error,Exception e) {
		PubFun.printMessage("leeErr", error);
		e.printStackTrace();
		
	}

}
