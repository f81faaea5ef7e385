// Stand-in for the native ad template view that comes with the Google Mobile Ads SDK's samples;
// no registry here serves it. See README.md, "stubs/".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad. The stand-in ad has no content, so a plain labelled block stands for it.
 */
public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;
    private TextView nativeAdView;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        this.nativeAd = nativeAd;
        nativeAdView = new TextView(getContext());
        nativeAdView.setText("Ad");
        nativeAdView.setTextColor(Color.WHITE);
        nativeAdView.setBackgroundColor(Color.rgb(0x00, 0x83, 0x8F));
        nativeAdView.setGravity(Gravity.CENTER);
        nativeAdView.setMinHeight((int) (120 * getResources().getDisplayMetrics().density));
        addView(nativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The view that shows the ad, or null when none is held.
     */
    public View getNativeAdView() {
        return nativeAdView;
    }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        removeAllViews();
        nativeAdView = null;
    }
}
