/*
 * Ignores the request parameters, never reports a failure and always offers a form, whereas the
 * real service's answers depend on its update.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent service's consent information. The status is REQUIRED until a form
 * has been shown, then OBTAINED; it is kept in the app's preferences.
 */
public class ConsentInformation {

    public interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    static final String STATUS = "consent_status";

    final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Answers after a short while, as the real service does after its network request. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters request,
            OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(onUpdated::onConsentInfoUpdateSuccess, 100);
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    public int getConsentStatus() {
        return preferences.getInt(STATUS, ConsentStatus.REQUIRED);
    }
}
