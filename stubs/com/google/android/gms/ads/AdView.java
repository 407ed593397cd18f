/*
 * loadAd fills the strip at once; the real banner fetches its ad asynchronously.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ads service's banner view: once loaded, a plain strip with the word "Ad". */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
    }

    // The stand-in shows the same strip for every ad unit and size.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setPadding(24, 12, 24, 12);
    }
}
