package com.talroren.lbf.logic;

/**
 * 用JNI方式对字符串做加解密处理
 */
public class JniMetod {
	/**
	 * 由本地库实现的字符串加密或解密
	 * @param values 需要处理的数据
	 * @param isencoding 加密或解密的标志
	 * @return 处理之后的数据
	 */
	public native String encryJNIEncode(String values,boolean isencoding);
}
