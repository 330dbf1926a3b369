package com.beldezo.app.fingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * The device's fingerprint reader, one per process. Listening runs until stopListening or a
 * result; a new startListening cancels the previous one.
 */
public class FingerprintHelper {
    private static FingerprintHelper sInstance;

    private FingerprintManagerCompat mManager;
    private CancellationSignal mCancellationSignal;

    private FingerprintHelper(Context context) {
        mManager = FingerprintManagerCompat.from(context.getApplicationContext());
    }

    public static synchronized FingerprintHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FingerprintHelper(context);
        }
        return sInstance;
    }

    /** Called at app start so the manager is ready before the first lock screen. */
    public void init() {
        isSupported();
    }

    /** The device has a fingerprint reader. */
    public boolean isSupported() {
        try {
            return mManager.isHardwareDetected();
        } catch (Exception e) {
            return false;
        }
    }

    /** A reader exists and at least one finger is enrolled. */
    public boolean isAvailable() {
        try {
            return isSupported() && mManager.hasEnrolledFingerprints();
        } catch (Exception e) {
            return false;
        }
    }

    public void startListening(final AuthCallback callback) {
        if (!isAvailable() || callback == null) {
            return;
        }
        stopListening();
        mCancellationSignal = new CancellationSignal();
        try {
            mManager.authenticate(null, 0, mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    mCancellationSignal = null;
                    callback.onAuthenticationSucceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            mCancellationSignal = null;
        }
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    public interface AuthCallback {
        void onAuthenticationSucceeded();

        void onAuthenticationFailed();
    }
}
