/*
 * Runs the hub screen: six image tiles share one click handler, and each tile except the first
 * opens the matching numbered activity with a slide animation and then finishes this one. A native
 * ad is requested in onCreate and, if it arrives, is bound to the template view. removeNat
 * releases that ad before each navigation and again in onDestroy. Back press asks for confirmation
 * in a dialog before leaving.
 */
package com.example.mpemods.zzz2;

import android.app.AlertDialog;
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

public class S1Activity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Tile n opens SnActivity for n from 2 to 6; tile 1 is wired but does nothing.
     */
    private ImageView ModsImageView1,ModsImageView2,ModsImageView3,ModsImageView4,ModsImageView5,ModsImageView6;
    private TemplateView ModsTemplateView;
    /**
     * Null until the ad callback stores an ad, and set back to null by removeNat.
     */
    private NativeAd ModsNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s1);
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


        // The listener is empty; the load below does not wait for initialization.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Loading is asynchronous, so the ad may arrive after a tile was tapped; the callback
        // stores it only while the activity is not destroyed.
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
        switch (v.getId()){
            // The first tile breaks without navigating, so the screen and its ad stay as they are.
            case R.id.ModsImageView1:
                break;
            case R.id.ModsImageView2:
                // The ad is released before leaving; when onDestroy later calls removeNat again,
                // the field is already null and the call does nothing.
                removeNat();
                Intent intent2 = new Intent(S1Activity.this,S2Activity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                // Finishing removes the hub from the back stack; getting back here from S2Activity
                // relies on S2Activity starting S1Activity itself.
                finish();
                break;
            case R.id.ModsImageView3:
                removeNat();
                Intent intent3 = new Intent(S1Activity.this,S3Activity.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView4:
                removeNat();
                Intent intent4 = new Intent(S1Activity.this,S4Activity.class);
                startActivity(intent4);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView5:
                removeNat();
                Intent intent5 = new Intent(S1Activity.this,S5Activity.class);
                startActivity(intent5);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
            case R.id.ModsImageView6:
                removeNat();
                Intent intent6 = new Intent(S1Activity.this,S6Activity.class);
                startActivity(intent6);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                finish();
                break;
        }
    }

    /**
     * Can be called more than once, because only the first call finds a non-null ad; INVISIBLE
     * hides the template but keeps its layout space.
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
        // Covers exits that skip the tile handlers, such as confirming the exit dialog.
        removeNat();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) means neither the back key nor an outside tap closes the dialog, so
        // only Yes or No end it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(R.string.text_exit)
                .setIcon(R.drawable.ic_warning)
                .setCancelable(false)
                .setMessage(R.string.text_question_exit_app)
                .setPositiveButton(R.string.text_yes,(dialog, which) -> {
                    // super here refers to AppCompatActivity's back handling, not this override,
                    // so Yes leaves the screen instead of showing the dialog again.
                    super.onBackPressed();
                })
                .setNegativeButton(R.string.text_no,(dialog, which) -> {
                    // No only closes the dialog, and the hub stays open.
                    dialog.dismiss();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
