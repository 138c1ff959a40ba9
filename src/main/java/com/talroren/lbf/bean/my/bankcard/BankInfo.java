/*
 * Exposes three text strings, a divider string and an int type.
 */
package com.talroren.lbf.bean.my.bankcard;

public interface BankInfo {
	String getText1();

	String getText2();

	String getText3();

	String getDivider();

	int getType();
}
