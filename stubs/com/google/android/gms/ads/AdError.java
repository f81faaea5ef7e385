// Stand-in for the Google Mobile Ads SDK; see MobileAds and README.md, "stubs/".
package com.google.android.gms.ads;

/**
 * Why an ad failed. The app reads nothing from it.
 */
public class AdError {
}
