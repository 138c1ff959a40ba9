/*
 * Stores the key name, IV string and payment flag, and passes them to a helper only when
 * authentication starts. The helper is created only on M and later. On older versions
 * authenticate, prepareEncryption and setActivity do nothing, and the capability checks return
 * false. The short methods near the end forward to the setters and actions under other names.
 */
package com.example.leadfingerprint;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.os.CancellationSignal;

public class FingerprintAuthManager {
    private String iv;
    private String keyName;
    private boolean payment;

    LeadFingerPrintHelper helper;
    /**
     * getInstance replaces this field on every call, so it holds only the latest manager.
     */
    static FingerprintAuthManager instance;

    public FingerprintAuthManager(final Activity activity) {
        // hasEnrolledFingerprints and isHardwareDetected repeat this SDK check before touching the
        // helper, which exists only when it passes.
        if (isFingerprintSupported()) {
            helper = new LeadFingerPrintHelper(activity);
        }
    }

    public static FingerprintAuthManager getInstance(final Activity activity) {
        instance = new FingerprintAuthManager(activity);
        return instance;
    }

    public void authenticate(@NonNull final ResultListener listener) {
        if (helper != null) {
            // The values are copied when the call starts; changing them later does not affect a
            // session already running.
            helper.setPayment(getPayment());
            helper.setKeyName(getKeyName());
            helper.setIv(getIv());
            // A new signal on each call means cancelling an earlier session never cancels this
            // one.
            helper.authenticate(new CancellationSignal(), listener);
        }

    }

    public boolean hasEnrolledFingerprints() {
        if (isFingerprintSupported()) {
            return helper.hasEnrolledFingerprints();
        } else {
            return false;
        }
    }

    /**
     * 是否支持指纹识别
     */
    public boolean isFingerprintSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 指纹识别功能是否可用
     */
    public boolean isAvailable() {
        // Checks hardware only; enrolled fingerprints are checked separately by
        // hasEnrolledFingerprints.
        return isFingerprintSupported() && isHardwareDetected();
    }

    /**
     * @return 是否有辨识硬体
     */
    public boolean isHardwareDetected() {
        if (isFingerprintSupported()) {
            return helper.isHardwareDetected();
        } else {
            return false;
        }
    }

    public boolean getPayment() {
        return payment;
    }

    /**
     * The helper reports the new IV through the listener given to the last authenticate call, so
     * authenticate must have run first.
     */
    public void prepareEncryption() {
        if (helper != null) {
            helper.prepareEncryption();
        }
    }

    public String getIv() {
        return iv;
    }

    public void setIv(final String iv) {
        this.iv = iv;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(final String keyName) {
        this.keyName = keyName;
    }

    public void setPayment(final boolean payment) {
        this.payment = payment;
    }

    public void setActivity(final Activity activity) {
        if (helper != null) {
            helper.setActivity(activity);
        }

    }

    public void init(final Activity activity) { setActivity(activity); }
    public void setUserId(final String userId) { setKeyName(userId); }
    public void setAuthEnabled(final boolean payment) { setPayment(payment); }
    /**
     * setAuthEnabled and setCancelled both write the same payment flag.
     */
    public void setCancelled(final boolean payment) { setPayment(payment); }
    /**
     * Starts authentication at once instead of only storing the listener.
     */
    public void setResultListener(@NonNull final ResultListener listener) { authenticate(listener); }
    public void setFingerprintMsg(final String iv) { setIv(iv); }
    public boolean isHardwareSupported() { return isHardwareDetected(); }
    public boolean isOpened() { return hasEnrolledFingerprints(); }
    /** 指纹变更后重新生成密钥 */
    public void notifyFingerChanged() { prepareEncryption(); }
    public void resetKey() { prepareEncryption(); }

    public interface ResultListener {
        /**
         * The helper passes genKeyPairError true only when the cipher could not be initialised;
         * every error it sends carries an empty iv and status 0 or 7.
         */
        void onError(boolean genKeyPairError, String iv, int status);

        void onSuccess(boolean encode, String iv);

        void onCancelled();

        void onEncrypted(String iv);
    }
}
