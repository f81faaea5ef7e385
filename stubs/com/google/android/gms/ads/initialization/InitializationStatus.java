// Stand-in for the Google Mobile Ads SDK; see MobileAds and README.md, "stubs/".
package com.google.android.gms.ads.initialization;

/**
 * Handed to OnInitializationCompleteListener. The app reads nothing from it.
 */
public class InitializationStatus {
}
