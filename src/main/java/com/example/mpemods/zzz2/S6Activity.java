/*
 * Shows a navigation screen with image links to five other screens and a native ad in a template
 * view. The ad is requested in onCreate. removeNat releases it before each navigation and again in
 * onDestroy. The load callback discards any ad that arrives after the activity is destroyed.
 */
package com.example.mpemods.zzz2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class S6Activity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ModsImageView1, ModsImageView2, ModsImageView3, ModsImageView4, ModsImageView5, ModsImageView6;
    /**
     * Null until an ad loads, and again after removeNat releases it.
     */
    private NativeAd ModsNativeAd;
    private TemplateView ModsTemplateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s6);
        ModsImageView1 = findViewById(R.id.ModsImageView1);
        ModsImageView2 = findViewById(R.id.ModsImageView2);
        ModsImageView3 = findViewById(R.id.ModsImageView3);
        ModsImageView4 = findViewById(R.id.ModsImageView4);
        ModsImageView5 = findViewById(R.id.ModsImageView5);
        ModsImageView6 = findViewById(R.id.ModsImageView6);
        ModsTemplateView = findViewById(R.id.ModsTemplateView);
        ModsImageView1.setOnClickListener(this);
        ModsImageView2.setOnClickListener(this);
        ModsImageView3.setOnClickListener(this);
        ModsImageView4.setOnClickListener(this);
        ModsImageView5.setOnClickListener(this);
        ModsImageView6.setOnClickListener(this);

        // The completion callback is empty, so the ad request below does not wait for
        // initialization.
        MobileAds.initialize(S6Activity.this, initializationStatus -> {
        });

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.add_nati));
        builder.forNativeAd(nativeAd -> {
            // An ad that arrives after the screen is gone is released at once.
            if (isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            ModsNativeAd = nativeAd;
            ModsTemplateView.setNativeAd(nativeAd);
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        // ModsImageView6 has no case, so tapping it does nothing. Every other case releases the
        // ad, starts its target screen and finishes this one.
        switch (v.getId()) {
            case R.id.ModsImageView1:
                removeNat();
                startActivity(new Intent(S6Activity.this, S1Activity.class));
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();

                break;
            case R.id.ModsImageView2:
                removeNat();
                startActivity(new Intent(S6Activity.this, S2Activity.class));
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();

                break;
            case R.id.ModsImageView3:
                removeNat();
                startActivity(new Intent(S6Activity.this, S3Activity.class));
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();

                break;
            case R.id.ModsImageView4:
                removeNat();
                startActivity(new Intent(S6Activity.this, S4Activity.class));
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();

                break;
            case R.id.ModsImageView5:
                removeNat();
                startActivity(new Intent(S6Activity.this, S5Activity.class));
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();

                break;

        }
    }

    /**
     * The field is nulled after destroy, so a second call, for example from onDestroy after a
     * navigation, does nothing. The template is hidden only when it held an ad view.
     */
    private void removeNat() {
        if (ModsNativeAd != null) {
            ModsNativeAd.destroy();
            ModsNativeAd = null;
            if (ModsTemplateView != null && ModsTemplateView.getNativeAdView() != null) {
                ModsTemplateView.destroyNativeAd();
                ModsTemplateView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Also releases the ad when the screen closes without navigating, such as on back press or
        // system destruction.
        removeNat();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and S5Activity is then started in its
        // place.
        super.onBackPressed();
        startActivity(new Intent(S6Activity.this, S5Activity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
