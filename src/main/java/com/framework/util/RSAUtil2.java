/*
 * Encrypts text with an RSA public key parsed from Base64 X.509 text, then Base64- and URL-encodes
 * the result for use in a query string.
 */
package com.framework.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密请求参数（与 RsaEncryptor 相同：RSA/NONE/NoPadding，117 字节分块，Base64），
 * 结果已做 URL 编码，可直接拼到 url 上
 */
public class RSAUtil2 {

	private static final int BLOCK_SIZE = 117;

	/** Base64 (X.509) 文本转公钥，忽略换行符 */
	public static PublicKey getPublicKey(String key) throws Exception {
		// All whitespace, not only line breaks, is removed before decoding.
		byte[] keyBytes = Base64.decode(key.replaceAll("\\s", ""), Base64.DEFAULT);
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
	}

	public static String encryptString(PublicKey publicKey, String plain) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/NONE/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		byte[] src = plain.getBytes("utf-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 250 UTF-8 bytes become blocks of 117, 117 and 16; each doFinal outputs one
		// modulus-length block, and the blocks are concatenated in order.
		for (int i = 0; i < src.length; i += BLOCK_SIZE) {
			out.write(cipher.doFinal(src, i, Math.min(BLOCK_SIZE, src.length - i)));
		}
		return URLEncoder.encode(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), "UTF-8");
	}
}
