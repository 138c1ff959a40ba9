/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 text and returns one Base64
 * string; the key is parsed anew on every call.
 */
package com.syreno.security.crypto.cipher;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts data with an RSA public key given as Base64 (X.509), the way the app's RsaEncryptor
 * does: raw RSA on 117-byte blocks, result in Base64.
 */
public class CipherUtils {

    public static String encrypt(String data, String key) throws GeneralSecurityException {
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/NONE/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] src = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Splits the bytes into chunks of at most 117, encrypts each one on its own and appends
        // each cipher block, so 300 bytes give chunks of 117, 117 and 66, and three blocks. Chunks
        // are cut at byte positions, so a multi-byte character may be split between two blocks.
        for (int i = 0; i < src.length; i += 117) {
            byte[] block = cipher.doFinal(src, i, Math.min(117, src.length - i));
            out.write(block, 0, block.length);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
