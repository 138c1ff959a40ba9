/*
 * Contract for list rows that expose seven text slots, getText1 through getText7, each returned as
 * a String.
 */
package com.talroren.lbf.bean.base;

/**
 * 
 * ListItem需实现此接口
 *
 */
public interface ListItem {

	public abstract String getText1();

	public abstract String getText2();

	public abstract String getText3();

	public abstract String getText4();
	
	public abstract String getText5();
	
	public abstract String getText6();
	
	public abstract String getText7();
}
