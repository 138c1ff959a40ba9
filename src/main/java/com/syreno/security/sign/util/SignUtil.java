/*
 * Produces a signature by encrypting the content with the key KeyConfig gives at call time, so a
 * changed stored key applies to the next call.
 */
package com.syreno.security.sign.util;

import com.syreno.security.crypto.cipher.CipherUtils;
import com.talroren.baselbf.config.KeyConfig;

import java.security.GeneralSecurityException;

/**
 * 签名：用服务端公钥加密待签内容，服务端解密后核对
 */
public class SignUtil {

    public static String sign(String content) throws GeneralSecurityException {
        return CipherUtils.encrypt(content, KeyConfig.getEncryptKey());
    }
}
