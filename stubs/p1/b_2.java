package p1;

import f1.m_2;

/** Stand-in for the ads service's interstitial load callback: a() failed, b() loaded. */
public interface b_2 {
    void a(m_2 loadAdError);

    void b(a_2 interstitialAd);
}
