package com.pelrolia.nextnumbermathgame;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import f1.f_2;
import f1.g_2;
import f1.i_2;
import f1.l_2;
import f1.m_2;

public class AdManager {
    MainActivity activity;
    i_2 banner;
    p1.a_2 interstitial;

    String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    String interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";

    boolean loading = false;
    int attemptCount = 0;
    boolean adShowing = false;
    long lastCheckTime = 0;

    public AdManager(MainActivity activity, boolean hideBottomBar) {
        this.activity = activity;

        if (hideBottomBar) {
            HorizontalScrollView bottom = activity.findViewById(R.id.bottom);
            bottom.setVisibility(View.GONE);
        }
    }

    private f_2 buildAdRequest() {
        return new f_2.a_2().c();
    }

    private void loadBanner() {
        try {
            // Only the first call creates a banner and adds it to R.id.r; later calls keep it. Any
            // failure here is ignored without a trace.
            if (banner != null) return;
            banner = new i_2(activity);
            banner.setAdUnitId(bannerAdUnitId);
            banner.setAdSize(g_2.i);

            RelativeLayout relative = activity.findViewById(R.id.r);
            relative.addView(banner);

            f_2 request = buildAdRequest();
            banner.b(request);
        } catch (Exception e) {

        }
    }

    public void loadAds() {
        loadBanner();
        loadInterstitial();
    }

    public void loadInterstitial() {
        // Counted on every call, even when no load starts. showInterstitial therefore needs at
        // least two calls before it shows anything.
        attemptCount++;

        try {
            // isAdIntervalElapsed runs only when no interstitial is held, so a held ad does not
            // use up the interval.
            if (interstitial == null && isAdIntervalElapsed()) {
                f_2 request = buildAdRequest();

                p1.a_2.b(activity,  interstitialAdUnitId, request,
                        new p1.b_2() {
                            @Override
                            public void a(m_2 loadAdError) {
                                interstitial = null;
                                adShowing = false;
                            }

                            @Override
                            public void b(p1.a_2 interstitialAd) {
                                interstitial = interstitialAd;
                                interstitial.c(new l_2() {
                                    @Override
                                    public void e() {
                                        interstitial = null;
                                        adShowing = true;
                                    }
                                    @Override
                                    public void b() {
                                        interstitial = null;
                                        adShowing = false;
                                    }
                                    @Override
                                    public void c(f1.a_2 adError) {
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
            interstitial.e(activity);
            return true;
        }
        return false;
    }

    public boolean isAdIntervalElapsed() {
        long curentLongTime = System.currentTimeMillis();

        // 600000 ms is 10 minutes. lastCheckTime starts at 0, so the first check passes, and each
        // pass restarts the window.
        if (curentLongTime - lastCheckTime > 600000) {
            lastCheckTime = curentLongTime;
            return true;
        }
        return false;
    }
}
