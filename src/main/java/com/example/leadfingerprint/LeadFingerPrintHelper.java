/*
 * Runs fingerprint authentication bound to an AES/CBC key in the Android keystore. authenticate
 * picks encrypt mode when the payment flag is set and decrypt mode otherwise. It generates a key
 * only in encrypt mode, initialises the cipher, shows the prompt and starts system authentication
 * with the cipher in a CryptoObject. The inner callback counts failures, shows the retry dialog or
 * reports cancellation, and on success reports the cipher's IV as base64. The listener, dialogs
 * and signal are set by authenticate and read by the callback and prepareEncryption, so
 * authenticate must run first.
 */
package com.example.leadfingerprint;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 指纹的操作类
 */
public class LeadFingerPrintHelper {
    // 管理类
    private FingerprintManagerCompat manager;
    //钥匙库
    private KeyStore keyStore;
    //custom key
    private String keyName;
    private Activity activity;
    private BiometricPromptDialog dialog;
    FingerprintErrorDialog errorDialog;
    FingerprintManagerCompat.CryptoObject cryptoObject;
    Cipher cipher;
    private KeyGenerator keyGenerator;
    //取消标识
    private CancellationSignal cancellationSignal;
    //回调接口
    private FingerprintAuthCallback authCallback;
    private FingerprintAuthManager.ResultListener resultListener;
    //公用的失败次数
    int failedCount = 0;
    /**
     * Result of the last initCipher, passed to onSuccess as its first argument.
     */
    boolean cipherReady;
    /**
     * URL-safe base64 IV used to initialise the cipher in decrypt mode.
     */
    private String iv;
    /**
     * True selects encryption with a new key and IV, false selects decryption with the stored IV.
     */
    private boolean payment;

    public LeadFingerPrintHelper(Activity activity) {
        this.activity = activity;
        obtainManager(activity);
        authCallback = new FingerprintAuthCallback();
        try {
            // A failure here is printed and leaves the field null.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        try {
            keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }
        try {
            // The transformation must match the block mode and padding given to the key in
            // createKey, because keystore keys accept only the modes they were created with.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    private void initErrorDialog() {
        // Rebuilt on each authenticate call, so its cancel button reports to the current result
        // listener.
        errorDialog = new FingerprintErrorDialog(activity, "指纹支付错误", "密码验证", "再试一次");
        errorDialog.setListener(new FingerprintErrorDialog.ButtonListener() {
            @Override
            public void onNext() {
                // The retry button only closes the dialog; the system session keeps listening, so
                // the user simply tries the sensor again.
                errorDialog.dismiss();
            }

            @Override
            public void onCancel() {
                errorDialog.dismiss();
                // Cancelling ends the session by closing the prompt and cancelling the signal,
                // then reports status 7 with an empty iv.
                authCallback.cancelAuth();
                Log.e("LeadFingerPrintHelper","stopAuthenticate----->onCancleResult");
                resultListener.onError(false,"",7);
            }
        });
    }

    private void showErrorDialog() {
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    /**
     * 准备加密，创建CipherKey等
     */
    public void prepareEncryption(){
        // Encrypt mode generates a new key under the same name, replacing the old one; the empty
        // iv argument is ignored in this mode.
        createKey(keyName,true, Cipher.ENCRYPT_MODE);
        initCipher(cipher,keyName,Cipher.ENCRYPT_MODE,"");
        // Encoded the same way initCipher decodes it, so the caller can store this string and pass
        // it back through setIv for decryption.
        String iv=Base64.encodeToString(cipher.getIV(),Base64.URL_SAFE);
        resultListener.onEncrypted(iv);
    }

    public String getIv() {
        return iv;
    }

    public boolean hasEnrolledFingerprints() {
        if (manager != null) {
            // When permission is not granted this returns false instead of querying the manager.
            if (activity.checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return manager.hasEnrolledFingerprints();
        } else {
            return false;
        }
    }

    /**
     * @return 是否有辨识硬体
     */
    public boolean isHardwareDetected() {
        if (manager != null) {
            if (activity.checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return manager.isHardwareDetected();
        } else {
            return false;
        }
    }

    public boolean getPayment() {
        return payment;
    }

    public void authenticate(@Nullable CancellationSignal cancel,
                             @NonNull FingerprintAuthManager.ResultListener listener) {
        //1.初始化回调接口
        this.resultListener =listener;

        //2.初始化结果对话框
        initErrorDialog();

        //3.创建KEY
        int cipherMode=getPayment()?Cipher.ENCRYPT_MODE:Cipher.DECRYPT_MODE;
        createKey(keyName, true, cipherMode);

        //4.初始化Cipher
        cipherReady=initCipher(this.cipher, keyName, cipherMode,this.getIv());

        //5.启动验证
        if (cipherReady){
            if (dialog != null) {
                // Closing the previous prompt reaches its onDismissed, which cancels the previous
                // signal before this field is replaced.
                dialog.dismiss();
            }
            dialog =BiometricPromptDialog.newInstance();
            dialog.setPayment(getPayment());
            dialog.setListener(new BiometricPromptDialog.DialogCallback() {
                @Override
                public void onDismissed() {
                    authCallback.cancelAuth();
                }

                @Override
                public void onCancel() {
                    authCallback.cancelAuth();
                }
            });
            dialog.show(activity.getFragmentManager(), "LeadFingerPrintHelper");
            // A new signal is made only when the caller passes none.
            this.cancellationSignal =cancel!=null?cancel:new CancellationSignal();
            startAuthenticate();
        }else {
            resultListener.onError(true,"",0);
        }
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void startAuthenticate() {
        try {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
            // The no-argument Handler binds callbacks to the calling thread's looper, so this must
            // be called on a thread that has one, such as the main thread.
            manager.authenticate(cryptoObject, 0, cancellationSignal, authCallback, new Handler());
        } catch (SecurityException e) {
            e.printStackTrace();
            resultListener.onError(false,"",0);
        }
    }

    /***
     * 创建 key
     * @param keyName 用于获取指纹的key
     * @param invalidatedByBiometricEnrollment 为 true 时，如果向设备添加了新的指纹，则需要新的验证。
     *                                        设置为 false 可禁用此功能。
     * @param mode 为加密模式时生成新的key
     */
    public void createKey(String keyName, boolean invalidatedByBiometricEnrollment, int mode) {
        try {
            Log.e("LeadFingerPrintHelper","createKey-->"+keyName);
            // Loading with null initialises the keystore, which needs no input stream.
            keyStore.load(null);
            // The key can encrypt and decrypt with CBC and PKCS7 only, and only after user
            // authentication, which the CryptoObject session supplies.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The invalidation setting exists only from N upward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            }
            keyGenerator.init(builder.build());
            // Decrypt mode relies on a key made by an earlier encrypt-mode call under the same
            // name, because a new key could not decrypt data made with the old one.
            if (mode==Cipher.ENCRYPT_MODE){
                keyGenerator.generateKey();
            }
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            // Checked failures are rethrown unchecked, so they leave authenticate or
            // prepareEncryption as exceptions.
            throw new RuntimeException(exc);
        }
    }

    private boolean initCipher(Cipher cipher, String keyName, int mode, String iv) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            // A missing key returns false, the same result as an invalidated key.
            if (key==null)return false;
            if (mode==Cipher.ENCRYPT_MODE){
                // In encrypt mode the provider chooses a random IV, which is read back with getIV.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                Log.e("LeadFingerPrintHelper","加密－－－－"+Base64.encodeToString(cipher.getIV(), Base64.URL_SAFE));
            }else {
                // Decryption needs the IV produced at encryption time, decoded from the string
                // passed through setIv.
                byte[] ivb = Base64.decode(iv, Base64.URL_SAFE);
                String s = Base64.encodeToString(ivb, Base64.URL_SAFE);
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivb));
                Log.e("LeadFingerPrintHelper","解密－－－－"+s);
            }
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Log.e("LeadFingerPrintHelper","false====="+e.toString());
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException
                | InvalidAlgorithmParameterException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }

    }

    private FingerprintManagerCompat obtainManager(Context context) {
        manager = FingerprintManagerCompat.from(context);
        return manager;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private class FingerprintAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {

        public FingerprintAuthCallback() {
        }

        /**
         * Nulling the signal makes repeated calls do nothing, for example when both pausing and
         * dismissing the prompt call this.
         */
        public void cancelAuth() {
            if (cancellationSignal != null) {
                dialog.dismiss();
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Every error closes the prompt, but only code 7 also ends the session, closes the
            // error dialog, reports onError and resets the failure count.
            super.onAuthenticationError(errMsgId, errString);
            Log.d("LeadFingerPrintHelper", "onAuthenticationError() called with: errorCode = [" + errMsgId + "], errString = [" + errString + "]");
            dialog.dismiss();
            if (errMsgId==7){
                cancelAuth();
                errorDialog.dismiss();
                resultListener.onError(false,"",errMsgId);
                failedCount = 0;
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // Example: counts 0 to 3 become 1 to 4, each with feedback, and a fifth failure at
            // count 4 only closes the prompt.
            if (failedCount < 4) {
                failedCount = failedCount + 1;
                Log.d("LeadFingerPrintHelper", "onAuthenticationFailed() called");
                dialog.updateState(2);
                // Decrypt mode shows the retry dialog, while payment mode reports onCancelled at
                // once and the session keeps running.
                if (!getPayment()){
                    showErrorDialog();
                }else {
                    resultListener.onCancelled();
                }
            } else {
                dialog.dismiss();
            }
        }
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            Log.d("LeadFingerPrintHelper", "onAuthenticationHelp() called with: helpCode = [" + helpMsgId + "], helpString = [" + helpString + "]");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            failedCount = 0;
            // With no listener nothing is reported and the prompt stays open.
            if (resultListener == null) return;
            // startAuthenticate always passes a CryptoObject, and its cipher is the one initCipher
            // prepared, so the IV read here is the one it set.
            if (result.getCryptoObject()!=null){
                String iv=Base64.encodeToString(result.getCryptoObject().getCipher().getIV(),Base64.URL_SAFE);
                resultListener.onSuccess(cipherReady,iv);
                // State 4 shows the success text and closes the prompt after 500 ms.
                dialog.updateState(4);
                if (errorDialog.isShowing()){
                    errorDialog.dismiss();
                }
            }
        }
    }
}
