// Stand-in for the Google Mobile Ads SDK; see MobileAds and README.md, "stubs/".
package com.google.android.gms.ads;

/**
 * One request for an ad. The app sets no targeting, so it carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
