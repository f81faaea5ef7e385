// Stand-in for the Google Mobile Ads SDK; see MobileAds and README.md, "stubs/".
package com.google.android.gms.ads;

/**
 * Told what becomes of a full-screen ad once show is called.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
