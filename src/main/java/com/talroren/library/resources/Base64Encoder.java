/*
 * Example: the two bytes 0x4D 0x61 give "TWE="; an empty array also gives an empty string.
 */
package com.talroren.library.resources;

import android.util.Base64;

/**
 * Standard Base64 text of the bytes, on one line ("" for null).
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
