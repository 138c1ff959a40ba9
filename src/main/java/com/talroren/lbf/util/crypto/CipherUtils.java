/*
 * Delegates the whole payload to the RsaEncryptor singleton and returns its output unchanged.
 */
package com.talroren.lbf.util.crypto;

import com.talroren.library.security.rsa.RsaEncryptor;

/**
 * Encrypts a request payload for the gateway: RSA with the server's public key, Base64 text.
 */
public class CipherUtils {

    public static String encrypt(String data) {
        return RsaEncryptor.getInstance().encrypt(data);
    }
}
