/*
 * Runs the second screen with the same six-tile layout and native ad handling as the hub. Tiles 1
 * and 3 to 6 open S1Activity and S3Activity to S6Activity, each time releasing the ad, sliding and
 * finishing. The second tile does nothing. Back always leads to S1Activity rather than to whatever
 * the back stack holds.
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

public class S2Activity extends AppCompatActivity implements View.OnClickListener {
     /**
      * All six tiles send clicks to onClick, which switches on the view id.
      */
     private ImageView ModsImageView1,ModsImageView2,ModsImageView3,ModsImageView4,ModsImageView5,ModsImageView6;
     private TemplateView ModsTemplateView;
     /**
      * Filled by the load callback, and released and nulled by removeNat.
      */
     private NativeAd ModsNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2);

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

        // The empty listener means the ad request below does not wait for initialization.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // An ad that arrives after a tile tap but before onDestroy is still stored; onDestroy's
        // removeNat then releases it.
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
    }

    @Override
    public void onClick(View v) {
        // Each case starts a new activity and finishes this one, so only one screen of the set is
        // open at a time.
        switch (v.getId()){
            case R.id.ModsImageView1:
                // The ad is released before leaving, so the second removeNat call from onDestroy
                // finds null and does nothing.
                removeNat();
                Intent intent1 = new Intent(S2Activity.this,S1Activity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView2:
                // The second tile is inert, so the screen and its ad stay.
                break;
            case R.id.ModsImageView3:
                removeNat();
                Intent intent3 = new Intent(S2Activity.this,S3Activity.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView4:
                removeNat();
                Intent intent4 = new Intent(S2Activity.this,S4Activity.class);
                startActivity(intent4);
                overridePendingTransition( R.anim.trans_left_in,R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView5:
                removeNat();
                Intent intent5 = new Intent(S2Activity.this,S5Activity.class);
                startActivity(intent5);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView6:
                removeNat();
                Intent intent6 = new Intent(S2Activity.this,S6Activity.class);
                startActivity(intent6);
                overridePendingTransition( R.anim.trans_left_in,R.anim.trans_left_out);
                finish();
                break;
        }
    }
    /**
     * Does nothing when no ad is held, and the template is cleared only if it has an ad view, so
     * repeated calls are harmless.
     */
    private void removeNat(){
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
    }

    @Override
    protected void onDestroy() {
        // Releases the ad on every exit path, including back press, which skips the tile handlers.
        removeNat();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen, but it stays alive for the rest of this
        // method, so it can still start the next activity.
        super.onBackPressed();
        // Back leads to the hub; for example, hub to S2Activity and then back opens a new
        // S1Activity, since the hub finished itself.
        Intent intent = new Intent(S2Activity.this,S1Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
