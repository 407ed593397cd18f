package app.support;

import com.pelrolia.nextnumbermathgame.MainActivity;

import z2.b_2;
import z2.c_2;
import z2.d_2;
import z2.e_2;
import z2.f_2;

/**
 * Runs the consent request as soon as it is built. It loads ads through activity.adManager once
 * the consent flow ends or fails.
 */
public class ConsentManager {

    private c_2 consentInformation;
    private b_2 consentForm;

    MainActivity activity;

    public ConsentManager(MainActivity activity) {
        this.activity = activity;
        // MainActivity builds this before adManager, so every callback checks adManager for null.
        // A callback that fires earlier loads no ads.
        requestConsent();
    }

    private void onConsentInfoUpdated() {
        if (consentInformation.a()) {
            loadConsentForm();
            try {
                enableConsentMenuItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if(activity.adManager != null) {
                activity.adManager.loadAds();
            }
        }
    }

    /**
     * A failed consent request does not block ads.
     */
    private void onConsentInfoFailed(e_2 error) {
        if (activity.adManager != null) {
            activity.adManager.loadAds();
        }
    }

    private void onConsentFormDismissed(e_2 error) {
        // status 3: consent obtained
        if (consentInformation.c() == 3) {
            if (activity.adManager != null) {
                activity.adManager.loadAds();
            }
        }
        // Loads the form again after every dismissal, so consentForm holds a fresh form for
        // showPrivacyOptions.
        loadConsentForm();
    }

    private void onConsentFormLoaded(b_2 form) {
        consentForm = form;

        // status 2: consent required
        if (consentInformation.c() == 2) {
            consentForm.a(activity, error -> onConsentFormDismissed(error));
        } else {
            if (activity.adManager != null) {
                activity.adManager.loadAds();
            }
        }
    }

    private void onConsentFormLoadFailed(e_2 error) {
        if (activity.adManager != null) {
            activity.adManager.loadAds();
        }
    }

    private void onConsentFormShowFailed(e_2 error) {
        loadConsentForm();
    }

    public void requestConsent() {
        try {
            d_2 request = new d_2.a_2()
                    .b(false)
                    .a();

            consentInformation = f_2.a(activity);
            consentInformation.b(
                    activity,
                    request,
                    () -> onConsentInfoUpdated(),
                    error -> onConsentInfoFailed(error)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enableConsentMenuItem() {
        if(activity != null) {
            activity.showConsentMenuItem();
        }
    }
    public void loadConsentForm() {
        try {
            f_2.b(
                    activity,
                    form -> onConsentFormLoaded(form),
                    error -> onConsentFormLoadFailed(error)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPrivacyOptions() {
        try {
            // consentInformation stays null if requestConsent threw before assigning it.
            if (consentInformation != null && consentInformation.a()) {
                consentForm.a(activity, error -> onConsentFormShowFailed(error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
