/*
 * Runs the consent flow that comes before ads. The constructor asks the consent service for an
 * update, and each async callback either loads and shows a consent form or tells the activity's
 * AdManager to load ads. A successful update with a form available loads that form and reveals the
 * consent menu item. Every failure path, and the no-form path, falls through to loading ads.
 * consentForm keeps the last loaded form so showPrivacyOptions can reopen it from the menu, and
 * each dismissal loads a new one.
 */
package app.support;

import com.pelrolia.nextnumbermathgame.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    MainActivity activity;

    public ConsentManager(MainActivity activity) {
        this.activity = activity;
        // This runs from MainActivity.onCreate before adManager is assigned, so every ad path
        // below checks activity.adManager for null.
        requestConsent();
    }

    private void onConsentInfoUpdated() {
        if (consentInformation.isConsentFormAvailable()) {
            loadConsentForm();
            try {
                // If the options menu has not been created yet, showConsentMenuItem throws and
                // catches the exception itself, and the item stays hidden.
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

    private void onConsentInfoFailed(FormError error) {
        if (activity.adManager != null) {
            activity.adManager.loadAds();
        }
    }

    private void onConsentFormDismissed(FormError error) {
        // status 3: consent obtained
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            if (activity.adManager != null) {
                activity.adManager.loadAds();
            }
        }
        // Reloading after every dismissal keeps consentForm current for showPrivacyOptions. If the
        // status is still REQUIRED, the reloaded form is shown again at once.
        loadConsentForm();
    }

    private void onConsentFormLoaded(ConsentForm form) {
        consentForm = form;

        // status 2: consent required
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, error -> onConsentFormDismissed(error));
        } else {
            // After an OBTAINED dismissal, loadAds has already run once. This second call keeps
            // the existing banner, and it keeps the interstitial too if one is held.
            if (activity.adManager != null) {
                activity.adManager.loadAds();
            }
        }
    }

    private void onConsentFormLoadFailed(FormError error) {
        if (activity.adManager != null) {
            activity.adManager.loadAds();
        }
    }

    private void onConsentFormShowFailed(FormError error) {
        loadConsentForm();
    }

    public void requestConsent() {
        try {
            ConsentRequestParameters request = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            consentInformation.requestConsentInfoUpdate(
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
            UserMessagingPlatform.loadConsentForm(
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
            if (consentInformation != null && consentInformation.isConsentFormAvailable()) {
                // Here the dismissal callback reloads the form so that a later menu tap shows a
                // new one. Any exception thrown here is printed, and the tap does nothing.
                consentForm.show(activity, error -> onConsentFormShowFailed(error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
