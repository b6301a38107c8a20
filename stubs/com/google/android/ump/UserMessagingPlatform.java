// Stand-in for Google User Messaging Platform (UMP) consent SDK: the consent info update succeeds,
// a consent form loads, and showing it dismisses it with no error and records nothing. Every answer
// is posted to the main looper, once.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION =
            (activity, params, onSuccess, onFailure) -> post(onSuccess::onConsentInfoUpdateSuccess);
    private static final ConsentForm FORM = (activity, listener) -> post(() -> listener.onConsentFormDismissed(null));

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        post(() -> onSuccess.onConsentFormLoadSuccess(FORM));
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
