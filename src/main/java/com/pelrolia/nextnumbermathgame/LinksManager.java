/*
 * Turns each menu choice into a view intent: the store page for this app's own package id, or an
 * address from the string resources. If starting it fails, for instance because no app handles the
 * address, the error is printed and nothing else happens.
 */
package com.pelrolia.nextnumbermathgame;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the options menu's store and privacy links.
 */
public class LinksManager {
    MainActivity activity;

    public LinksManager(MainActivity activity) {
        this.activity = activity;
    }

    public void rateApp() {
        open("market://details?id=" + activity.getPackageName());
    }

    public void showMoreApps() {
        open(activity.getString(R.string.more_apps_url));
    }

    public void openPrivacyPolicy() {
        open(activity.getString(R.string.privacy_policy_url));
    }

    // LinksManager holds nothing that needs the activity's pause or exit.
    public void pause() {
    }

    public void onExit() {
    }

    private void open(String address) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
