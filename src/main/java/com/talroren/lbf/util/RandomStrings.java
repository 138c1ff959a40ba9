/*
 * Builds random strings from a chosen character set and length, or a UUID's 32 hex digits without
 * hyphens.
 */
package com.talroren.lbf.util;

import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class RandomStrings {

    private static Random random = new Random();

    /**
     * 生成随机字符串
     *
     * @parameterType 生成类型 0：数字，1：小写字母，2：大写字母，3：数字、大小写，4：首位字母，其余数字、大小写，5: uuid
     * @length 生成长度
     */
    public static String randomString(int length, int parameterType) {
        StringBuffer parmeterString = null;
        StringBuffer resultString = new StringBuffer();
        // A new Random seeded with the current millisecond is used, so calls in the same
        // millisecond return the same string for the same arguments.
        Random random = new Random();
        random.setSeed(new Date().getTime());

        switch (parameterType) {
            case 0:
                parmeterString = new StringBuffer("0123456789");
                break;
            case 1:
                parmeterString = new StringBuffer("abcdefghijklmnopqrstuvwxyz");
                break;
            case 2:
                parmeterString = new StringBuffer("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                break;
            case 3:
                parmeterString = new StringBuffer("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                break;
            case 4:
                parmeterString = new StringBuffer("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                // Type 4 takes its first character from the first 52 characters, all letters
                // because the 10 trailing digits are left out, then adds length − 1 more from all
                // 62; a length of 0 still gives one character.
                resultString.append(parmeterString.charAt(random.nextInt(parmeterString.length() - 10)));
                length = length - 1;
                break;
            case 5:
                String uuid = UUID.randomUUID().toString();
                // Type 5 ignores length: the four hyphens are cut out, leaving 32 hex digits.
                resultString.append(uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24));
                break;
        }

        // A type outside 0–5 leaves parmeterString null, so this line throws NullPointerException.
        if (parameterType != 5) {
            int maxPox = parmeterString.length();
            for (int i = 0; i < length; i++) {
                resultString.append(parmeterString.charAt(random.nextInt(maxPox)));
            }
        }

        return resultString.toString();
    }
}
