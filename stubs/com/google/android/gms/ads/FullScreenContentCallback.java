/*
 * An interface here; the real one is an abstract class.
 */
package com.google.android.gms.ads;

/** Stand-in for the ads service's full-screen callback. */
public interface FullScreenContentCallback {
    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);
}
