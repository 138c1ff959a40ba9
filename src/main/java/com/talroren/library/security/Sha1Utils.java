/*
 * Computes the SHA1 digest of a string's UTF-8 bytes and returns it hex-encoded via HexEncoder;
 * failures are logged and yield an empty string.
 */
package com.talroren.library.security;

import com.talroren.library.util.log.Logger;
import com.talroren.library.resources.HexEncoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description 摘要算法工具类
 */
public class Sha1Utils {

    private static final String TAG = "a";

    /**
     * Description SHA1摘要，结果使用hex编码；空字符串或null返回""
     */
    public static String sha1(String text) {
        return hash("SHA1", text);
    }

    /**
     * Description 摘要算法：私有方法，使用hex编码
     */
    private static String hash(String name, String text) {
        String result = "";
        // Whitespace-only text also returns "", but non-blank text is hashed as given, untrimmed,
        // so " a" and "a" give different digests.
        if (null != text && !text.trim().isEmpty()) {
            try {
                MessageDigest digest = MessageDigest.getInstance(name);
                digest.update(text.getBytes("utf-8"));
                result = HexEncoder.encode(digest.digest());// 将二进制码转化为16进制的String
            } catch (NoSuchAlgorithmException e) {
                Logger.error(TAG, "NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                Logger.error(TAG, "UnsupportedEncodingException", e);
            }
        }
        // result stays "" when the input is blank or either exception was caught.
        return result;
    }
}
