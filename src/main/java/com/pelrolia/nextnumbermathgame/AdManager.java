/*
 * Owns the banner and interstitial ads. loadAds creates the banner once and requests an
 * interstitial only when none is held and more than ten minutes have passed since the last
 * request. The interstitial reference is cleared when its ad is shown, dismissed or fails to show,
 * which lets the next eligible loadInterstitial fetch a new one. showInterstitial only shows an ad
 * after loadInterstitial has run more than once, so an ad loaded on the first call waits for a
 * second call.
 */
package com.pelrolia.nextnumbermathgame;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    MainActivity activity;
    AdView banner;
    InterstitialAd interstitial;

    String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    String interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";

    boolean loading = false;
    /**
     * Counts every loadInterstitial call, including calls that load nothing. showInterstitial
     * needs it above 1.
     */
    int attemptCount = 0;
    /**
     * True from the moment an interstitial is shown until it is dismissed or fails to show. A
     * failed load also resets it.
     */
    boolean adShowing = false;
    /**
     * Starts at 0, so the first interval check always passes.
     */
    long lastCheckTime = 0;

    public AdManager(MainActivity activity, boolean hideBottomBar) {
        this.activity = activity;

        // MainActivity passes false, so the bottom bar stays visible there. When true, R.id.bottom
        // must exist in the current layout, or findViewById returns null and setVisibility throws.
        if (hideBottomBar) {
            HorizontalScrollView bottom = activity.findViewById(R.id.bottom);
            bottom.setVisibility(View.GONE);
        }
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private void loadBanner() {
        try {
            // Only the first call creates a banner and adds it to R.id.r; later calls keep it. Any
            // failure here is ignored without a trace.
            if (banner != null) return;
            banner = new AdView(activity);
            banner.setAdUnitId(bannerAdUnitId);
            banner.setAdSize(AdSize.BANNER);

            RelativeLayout relative = activity.findViewById(R.id.r);
            relative.addView(banner);

            AdRequest request = buildAdRequest();
            banner.loadAd(request);
        } catch (Exception e) {

        }
    }

    public void loadAds() {
        loadBanner();
        loadInterstitial();
    }

    public void loadInterstitial() {
        attemptCount++;

        try {
            // Null is checked first, so while an ad is held, isAdIntervalElapsed is skipped and
            // its clock does not move. For example, a load at t=0 means calls at t=5 min do
            // nothing. After the ad is shown, a call at t=11 min loads again.
            if (interstitial == null && isAdIntervalElapsed()) {
                AdRequest request = buildAdRequest();

                InterstitialAd.load(activity, interstitialAdUnitId, request,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitial = null;
                                adShowing = false;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                interstitial = interstitialAd;
                                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Cleared on show, so the same ad is not shown twice and
                                        // the next eligible call can load a replacement.
                                        interstitial = null;
                                        adShowing = true;
                                    }
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        interstitial = null;
                                        adShowing = false;
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        interstitial = null;
                                        adShowing = false;
                                    }
                                });
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean showInterstitial() {
        if (interstitial != null && attemptCount > 1) {
            interstitial.show(activity);
            return true;
        }
        return false;
    }

    public boolean isAdIntervalElapsed() {
        // Returns true and moves lastCheckTime to now only when more than 600000 ms (ten minutes)
        // have passed. Exactly 600000 counts as not elapsed, and a false result leaves the clock
        // unchanged.
        long curentLongTime = System.currentTimeMillis();

        if (curentLongTime - lastCheckTime > 600000) {
            lastCheckTime = curentLongTime;
            return true;
        }
        return false;
    }
}
