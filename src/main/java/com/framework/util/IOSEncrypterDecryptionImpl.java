/*
 * Decrypts Base64 text with DES in CBC mode, using the same eight key bytes as both the key and
 * the IV; null input or any failure gives null.
 */
package com.framework.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 与 iOS 端一致的 DES 解密：DES/CBC/PKCS5Padding，密钥与向量取密钥串前 8 字节，密文为 Base64
 */
public class IOSEncrypterDecryptionImpl {

	/** 解密失败时返回 null */
	public String decryptDES(String encrypted, String key) {
		if (encrypted == null || key == null) {
			return null;
		}
		try {
			byte[] keyBytes = new byte[8];
			byte[] raw = key.getBytes("UTF-8");
			// Copies at most 8 UTF-8 bytes: a key like abc fills 3 and the rest stay 0, and longer
			// keys are cut.
			System.arraycopy(raw, 0, keyBytes, 0, Math.min(8, raw.length));
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE,
					SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
					new IvParameterSpec(keyBytes));
			return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
