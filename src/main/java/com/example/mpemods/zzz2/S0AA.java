/*
 * Runs a gate screen that waits, checks connectivity, loads ads, and then lets the user continue
 * to S1Activity. A delayed task checks the network 100 ms after creation. When online, it shows
 * the native ad template, starts loading a native ad and an interstitial, and after six more
 * seconds swaps the progress bar for the text and button. The button and the interstitial
 * callbacks share ModsInterstitialAd: null means go straight on, and a loaded ad means show it
 * first and navigate when it is dismissed. Each path to S1Activity finishes this screen.
 */
package com.example.mpemods.zzz2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class S0AA extends AppCompatActivity {

    /**
     * Set only by the load callback, and reset to null on load failure, show failure or dismissal,
     * so the click handler reads null as "navigate directly".
     */
    private InterstitialAd ModsInterstitialAd;
    private ProgressBar ModsProgressBar;
    private TextView ModsTextView;
    private Button ModsButton;
    private TemplateView ModsTemplateView;
    /**
     * Kept so the native ad can be destroyed on back press or destroy; it stays null if no ad
     * arrived.
     */
    private NativeAd ModsNativeAd;

    @Override
    public void onBackPressed() {
        // Releases the native ad before leaving; the template is cleared only when it actually
        // holds an ad view, and setting the field to null stops onDestroy destroying the ad a
        // second time.
        if (ModsNativeAd != null) {
            ModsNativeAd.destroy();
            ModsNativeAd = null;
            if (ModsTemplateView != null) {
                if(ModsTemplateView.getNativeAdView() != null){
                    ModsTemplateView.destroyNativeAd();
                    ModsTemplateView.setVisibility(View.INVISIBLE);
                }
            }
        }
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        if (ModsNativeAd != null) ModsNativeAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s0_aa);
        ModsTemplateView = findViewById(R.id.ModsTemplateView);
        ModsProgressBar = findViewById(R.id.ModsProgressBar);
        ModsTextView = findViewById(R.id.ModsTextView);
        ModsButton = findViewById(R.id.ModsButton);

        // Starting state shows only the progress bar; the template, text and button appear only in
        // the online branch, so offline the button stays gone.
        ModsProgressBar.setVisibility(View.VISIBLE);
        ModsTextView.setVisibility(View.GONE);
        ModsButton.setVisibility(View.GONE);
        ModsTemplateView.setVisibility(View.GONE);
        // A Handler built without a Looper binds to the current thread's looper, here the main
        // thread, so both delayed blocks may touch views.
        Handler mHandler = new Handler();
        mHandler.postDelayed(() -> {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network means no default network, which counts as offline.
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                ModsTemplateView.setVisibility(View.VISIBLE);
                // The initialization listener is empty, so both ad loads start without waiting for
                // it to finish.
                MobileAds.initialize(this, initializationStatus -> {
                });
                AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.add_nati))
                        .forNativeAd(ad -> {
                            // An ad that arrives after the screen is gone is released at once.
                            if (isDestroyed()) {
                                ad.destroy();
                                return;
                            }
                            ModsNativeAd = ad;
                            ModsTemplateView.setNativeAd(ad);
                        }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
                // The interstitial loads alongside the native ad, so either may finish first.
                loadInterstitial();
                // The reveal fires 6000 ms after the check whether or not the ads have loaded; if
                // the interstitial is still loading then, a click goes straight to S1Activity.
                new Handler().postDelayed(() -> {
                    ModsProgressBar.setVisibility(View.GONE);
                    ModsTextView.setVisibility(View.VISIBLE);
                    ModsButton.setVisibility(View.VISIBLE);
                }, 6000);
            } else {
                // Offline, the progress bar stays visible and the button stays gone.
                Toast.makeText(S0AA.this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }, 100);
        // The listener is attached at once, but it can only be clicked after the six-second
        // reveal.
        ModsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // Connectivity is checked again at click time, because it may have changed since
                // the first check.
                if (networkInfo != null && networkInfo.isConnected()) {
                    // With an ad ready, navigation waits for onAdDismissedFullScreenContent;
                    // without one, it happens here with the slide animation.
                    if (ModsInterstitialAd != null)
                        ModsInterstitialAd.show(S0AA.this);
                    else {
                        Intent intent = new Intent(S0AA.this, S1Activity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                        finish();
                    }
                }else {
                    Toast.makeText(S0AA.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads one interstitial into ModsInterstitialAd and attaches a content callback that decides
     * what happens after it is shown.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.add_inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        ModsInterstitialAd = interstitialAd;
                        // The callback is attached as soon as the ad loads, before any click can
                        // call show, so dismissal always triggers navigation.
                        ModsInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // After a failed show the field is cleared, so the next click
                                // navigates directly instead of retrying the ad.
                                ModsInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the field first stops a second click from reusing the
                                // shown ad; this path starts S1Activity without the slide
                                // animation.
                                ModsInterstitialAd = null;
                                Intent intent = new Intent(S0AA.this, S1Activity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, so the button falls back to direct
                        // navigation.
                        ModsInterstitialAd = null;
                    }
                });
    }

}
