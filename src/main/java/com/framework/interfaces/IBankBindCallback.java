/*
 * Single-method callback given a bank binding flag and a lastFore string.
 */
package com.framework.interfaces;

public interface IBankBindCallback
{
	void onBind(boolean isBind, String lastFore);
}
