// Stand-in for the Google Mobile Ads SDK; see MobileAds and README.md, "stubs/".
package com.google.android.gms.ads.nativead;

/**
 * A native ad that AdLoader delivered. It holds no content: TemplateView shows a placeholder.
 */
public class NativeAd {

    public void destroy() {
        // Nothing is held that needs releasing.
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
