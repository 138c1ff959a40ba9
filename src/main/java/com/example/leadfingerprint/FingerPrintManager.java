/*
 * Callers bind an activity, set the user id and optionally the recheck flag, then call
 * authenticate. That method makes sure an AES key named type_userId exists in the Android
 * Keystore, opens a cipher with it and starts a fingerprint scan. Each outcome of the scan is
 * mapped to one AuthCallback method. The running scan's CancellationSignal is kept in a field, so
 * a new authenticate or cancelAuthenticate stops the previous scan. Calling authenticate before
 * setUserId gives the key name type_null.
 */
package com.example.leadfingerprint;

import android.app.Activity;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 指纹登录：按用户保存一把随指纹录入失效的密钥，指纹变化时回调 onUpdateFingerprint
 */
public class FingerPrintManager {
    /**
     * Must match the block mode and padding that createKey gives the key, or cipher.init rejects
     * the key.
     */
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private final String type;
    private Activity activity;
    private String userId;
    /** 再次验证（指纹变化后）时先重建密钥 */
    private boolean checkAgain;
    private CancellationSignal cancellationSignal;

    public FingerPrintManager(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCheckAgain(boolean checkAgain) {
        this.checkAgain = checkAgain;
    }

    /**
     * Needs both hardware and at least one enrolled finger; authenticate does not check this
     * itself.
     */
    public boolean isFingerprintAvailable() {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(activity);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public void authenticate(final AuthCallback callback) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        String keyName = type + "_" + userId;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // A missing alias means first use for this type and user, while checkAgain regenerates the
        // key under the same alias, replacing one made unusable by a fingerprint change.
        if (checkAgain || !keyStore.containsAlias(keyName)) {
            createKey(keyName);
        }
        try {
            // init throws here once fingerprints have been added or removed since the key was
            // made.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(keyName, null));
        } catch (KeyPermanentlyInvalidatedException e) {
            // 录入的指纹已变化
            callback.onUpdateFingerprint("");
            // No scan starts, and until the key is regenerated every call ends here.
            return;
        }
        cancelAuthenticate();
        cancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.from(activity).authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0,
                cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        // Code 5 is reported as a cancel, 7 and 9 as lockouts that leave only the
                        // password, and any other code goes to onError with the system text.
                        if (errMsgId == 5) {
                            callback.onCancel();
                        } else if (errMsgId == 7 || errMsgId == 9) {
                            // 失败次数过多被锁定，只能用密码
                            callback.onUsePassword(false, "", errMsgId, String.valueOf(errString));
                        } else {
                            callback.onError(errMsgId, String.valueOf(errString));
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger that did not match; the scan keeps running, so this can fire
                        // several times.
                        callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        // success is always true; the string is the Base64 IV, without line
                        // breaks, that the unlocked cipher generated.
                        callback.onSuccess(true, android.util.Base64.encodeToString(
                                result.getCryptoObject().getCipher().getIV(), android.util.Base64.NO_WRAP));
                    }
                }, null);
    }

    public void cancelAuthenticate() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void createKey(String keyName) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        keyGenerator.generateKey();
    }

    /**
     * onUpdateFingerprint and onUsePassword always receive an empty backupIV from this class.
     */
    public interface AuthCallback {
        void onError(int errMsgId, String errMsg);

        void onSuccess(boolean success, String signature);

        void onFailed();

        void onUpdateFingerprint(String backupIV);

        void onUsePassword(boolean usePassword, String backupIV, int errMsgId, String errMsg);

        void onCancel();
    }
}
