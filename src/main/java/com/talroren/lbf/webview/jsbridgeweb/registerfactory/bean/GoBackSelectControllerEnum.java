/*
 * Names the scenarios a back-key press can return to; one is defined.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

/**
 * 点击返回键后，回退的场景
 */
public enum GoBackSelectControllerEnum {
	qualifiedLargeBuy,

}
