package com.talroren.library.security.cipher;

/**
 * 功能：加密工具类的标记接口
 */
public interface Encryptor {

}
