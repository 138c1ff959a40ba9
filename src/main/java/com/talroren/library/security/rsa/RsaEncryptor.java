/*
 * Singleton that RSA-encrypts strings with a public key and returns Base64 text. loadPublicKey
 * must run first: it decodes a stored server key, or the built-in key when none is stored, into
 * publicKey, which encrypt then uses to init a Cipher. encryptBlocks splits the UTF-8 bytes into
 * 117-byte pieces, encrypts each separately and concatenates the outputs. Errors are logged rather
 * than thrown, so callers get an empty or missing result instead of an exception.
 */
package com.talroren.library.security.rsa;

import android.util.Base64;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.security.cipher.Encryptor;
import com.talroren.library.util.log.Logger;
import com.talroren.library.resources.Base64Encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Description RSA加密器
 */
public class RsaEncryptor implements Encryptor {

    private static final String TAG = "a";

    private String keyAlgorithm = "RSA";// 默认RSA算法
    /**
     * Both algorithm strings are fixed fields; Cipher.getInstance is called with transformation on
     * every encrypt.
     */
    private String transformation = "RSA/NONE/NoPadding";
    // 公钥，由loadPublicKey加载
    private PublicKey publicKey = null;

    // 单例模式
    private static final RsaEncryptor INSTANCE = new RsaEncryptor();

    // 构造器私有化
    private RsaEncryptor() {
    }

    /**
     * All callers share this one instance and therefore the same loaded publicKey.
     */
    public static RsaEncryptor getInstance() {
        return INSTANCE;
    }

    /**
     * Description 加载内置公钥
     */
    public void loadPublicKey() {
        try {
            // A server public key kept in the settings replaces the built-in one.
            String key = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("SERVER_PUBLIC_KEY"));
            // An empty trimmed preference value selects the embedded key text; either way the
            // Base64 text is decoded into the bytes for the X.509 key spec.
            byte[] keyBytes = Base64.decode(!key.isEmpty() ? key : "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQXYOY6qwHuz48iN0aNosmh89\r+33nTYvtI96OtzSwdxqoirOs/j0iPyTAV6N/iXbNWSpQYfuhDPohKsdEjvTOlxCj\rxeyxdu0Q9VYS3pdu3aGgAPr3SSPvqAZF0GVFiMG8MUooh5rtou0IsLg8NYLvPeH+\rkSWqZxMM380xKHMkYQIDAQAB\r",
                    Base64.NO_PADDING);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);// 使用Rsa算法
            // On either caught exception publicKey keeps its previous value, which is null if no
            // load ever succeeded.
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "NoSuchAlgorithmException", e);
        } catch (InvalidKeySpecException e) {
            Logger.error(TAG, "InvalidKeySpecException", e);
        }
    }

    /**
     * Description 加密
     */
    public String encrypt(String enc) {
        String result = "";
        // null or empty input returns "" without touching the cipher; unlike Sha1Utils,
        // whitespace-only text is still encrypted.
        if (null != enc && !enc.isEmpty()) {
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                // publicKey is read here, so loadPublicKey has to have succeeded beforehand.
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                result = Base64Encoder.encode(encryptBlocks(cipher, enc.getBytes("utf-8")));
            } catch (NoSuchAlgorithmException e) {
                Logger.error(TAG, "NoSuchAlgorithmException", e);
            } catch (NoSuchPaddingException e) {
                Logger.error(TAG, "NoSuchPaddingException", e);
            } catch (InvalidKeyException e) {
                Logger.error(TAG, "InvalidKeyException", e);
            } catch (UnsupportedEncodingException e) {
                Logger.error(TAG, "UnsupportedEncodingException", e);
            }
        }
        return result;
    }

    private byte[] encryptBlocks(Cipher cipher, byte[] src) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Input is cut into 117-byte pieces, each encrypted by its own doFinal call and
            // appended to baos.
            int blockSize = 117;// 单块最大长度117字节
            int length = src.length;
            if (length <= blockSize) {// 长度如果不超过单块大小，分组块为1块
                // Example: 100 bytes gives a single doFinal over the whole array; this early
                // return still passes through the finally block.
                return cipher.doFinal(src);
            } else {
                // Example: 234 bytes is exactly 2 blocks, at offsets 0 and 117, with no remainder.
                if (length % blockSize == 0) {
                    int blocks = length / blockSize;
                    for (int i = 0; i < blocks; ++i) {
                        baos.write(cipher.doFinal(src, i * blockSize, blockSize));
                    }
                } else {
                    int blocks = length / blockSize;
                    for (int i = 0; i < blocks; ++i) {
                        baos.write(cipher.doFinal(src, i * blockSize, blockSize));
                    }
                    // Example: 300 bytes gives 2 full blocks, then a 66-byte tail starting at
                    // offset 300 - 66 = 234.
                    baos.write(cipher.doFinal(src, src.length - src.length % blockSize, src.length % blockSize));
                }
                baos.flush();
                return baos.toByteArray();
            }

        } catch (IllegalBlockSizeException e) {
            Logger.error(TAG, "IllegalBlockSizeException", e);
        } catch (BadPaddingException e) {
            Logger.error(TAG, "BadPaddingException", e);
        } catch (IOException e) {
            Logger.error(TAG, "IOException", e);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    Logger.error(TAG, "IOException", e);
                }
            }
        }
        // Reached only when one of the caught exceptions occurred; encrypt then hands this null to
        // Base64Encoder.encode.
        return null;
    }
}
