/*
 * Each byte yields two digits, high nibble first, so 0x0A becomes "0a" and -1 becomes "ff"; a null
 * array throws NullPointerException.
 */
package com.talroren.library.resources;

/**
 * 字节数组转十六进制（小写）字符串。
 */
public class HexEncoder {

    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
