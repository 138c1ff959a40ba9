/*
 * Callback contract for passing one text message to be shown.
 */
package com.framework.location;

public abstract interface Monitor {
	public abstract void showMessage(String message);
}
