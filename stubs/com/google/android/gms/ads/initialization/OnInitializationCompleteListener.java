// Stand-in for the Google Mobile Ads SDK; see MobileAds and README.md, "stubs/".
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
