/*
 * Drives one screen of a mods catalogue. Image taps open sibling screens, and a rating button
 * opens the store page. Each of four text items runs a timed two-step dialog that shows a native
 * ad, with an interstitial ad between the steps. ModsPosButton is the shared state through that
 * flow: it holds 1-4 for the chosen item, then 5-8 after the dialog button is pressed, and the
 * interstitial callbacks re-enter afterAdContinue with that value. Finished items are saved as
 * four booleans in SharedPreferences and restored into the checkboxes in onCreate, which must
 * build ModsDialog before any text tap reaches afterAdContinue.
 */
package com.example.mpemods.zzz2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

import java.util.Objects;

public class S4Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Guards loadInterstitial so that only one interstitial load runs at a time; both load
     * callbacks clear it.
     */
    private boolean ModsIsLoading;
    private Button ModsButtonRat;
    /**
     * Starts at 0; text taps set it to 1-4, and the dialog button moves it to the matching 5-8,
     * which selects the branch afterAdContinue takes.
     */
    int ModsPosButton;
    private ImageView ModsImageView1, ModsImageView2, ModsImageView3, ModsImageView4, ModsImageView5, ModsImageView6;
    private TextView ModsTextView1, ModsTextView2, ModsTextView3, ModsTextView4;
    CheckBox ModsCheckBox1, ModsCheckBox2, ModsCheckBox3, ModsCheckBox4;
    Dialog ModsDialog;
    private Button ModsDialogButton;
    private ProgressBar ModsDialogProgressBar;
    private TextView ModsDialogTextView;
    /**
     * Null until a load succeeds, and set back to null once the ad is dismissed or fails to show,
     * so each loaded ad is shown at most once.
     */
    private InterstitialAd ModsInterstitialAd;
    /**
     * Holds the latest native ad so the dialog's dismiss listener can destroy it.
     */
    private NativeAd ModsNativeAd;
    SharedPreferences ModsSharedPreferences;
    private TemplateView ModsTemplateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s4);

        ModsImageView1 = findViewById(R.id.ModsImageView1);
        ModsImageView2 = findViewById(R.id.ModsImageView2);
        ModsImageView3 = findViewById(R.id.ModsImageView3);
        ModsImageView4 = findViewById(R.id.ModsImageView4);
        ModsImageView5 = findViewById(R.id.ModsImageView5);
        ModsImageView6 = findViewById(R.id.ModsImageView6);
        ModsCheckBox1 = findViewById(R.id.ModsCheckBox1);
        ModsCheckBox2 = findViewById(R.id.ModsCheckBox2);
        ModsCheckBox3 = findViewById(R.id.ModsCheckBox3);
        ModsCheckBox4 = findViewById(R.id.ModsCheckBox4);
        ModsTextView1 = findViewById(R.id.ModsTextView1);
        ModsTextView2 = findViewById(R.id.ModsTextView2);
        ModsTextView3 = findViewById(R.id.ModsTextView3);
        ModsTextView4 = findViewById(R.id.ModsTextView4);
        ModsButtonRat = findViewById(R.id.ModsButtonRat);

        // Every clickable view routes to onClick, which picks its action by view id; an id with no
        // case there reaches the default branch and does nothing.
        ModsImageView1.setOnClickListener(this);
        ModsImageView2.setOnClickListener(this);
        ModsImageView3.setOnClickListener(this);
        ModsImageView4.setOnClickListener(this);
        ModsImageView5.setOnClickListener(this);
        ModsImageView6.setOnClickListener(this);
        ModsTextView1.setOnClickListener(this);
        ModsTextView2.setOnClickListener(this);
        ModsTextView3.setOnClickListener(this);
        ModsTextView4.setOnClickListener(this);
        ModsButtonRat.setOnClickListener(this);

        // Keys chDown1 to chDown4 record whether items 1-4 were completed; the default false
        // leaves every box unchecked until the Close handler in afterAdContinue writes true.
        ModsSharedPreferences = getSharedPreferences("shared2212", MODE_PRIVATE);
        ModsCheckBox1.setChecked(ModsSharedPreferences.getBoolean("chDown1", false));
        ModsCheckBox2.setChecked(ModsSharedPreferences.getBoolean("chDown2", false));
        ModsCheckBox3.setChecked(ModsSharedPreferences.getBoolean("chDown3", false));
        ModsCheckBox4.setChecked(ModsSharedPreferences.getBoolean("chDown4", false));

        // The initialization callback is empty, and loadInterstitial starts straight after without
        // waiting for it.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Cleared before the first call so loadInterstitial is not skipped by its guard.
        ModsIsLoading = false;
        loadInterstitial();

        // One dialog is built here and reused for every item; being not cancelable, back presses
        // and outside taps leave it open.
        ModsDialog = new Dialog(this);
        ModsDialog.setContentView(R.layout.alert_downloading);
        ModsDialog.setCancelable(false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Image taps go to another screen only after the network check passes, then finish this
        // activity so it does not stay behind on the back stack.
        switch (v.getId()) {
            case R.id.ModsImageView1:
                if (ModsCheckNet()) {
                    startActivity(new Intent(this, S1Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
            break;
            case R.id.ModsImageView2:
                if (ModsCheckNet()) {
                    startActivity(new Intent(this, S2Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
            break;
            case R.id.ModsImageView3:
                if (ModsCheckNet()) {
                    startActivity(new Intent(this, S3Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
            break;
            case R.id.ModsImageView5:
                if (ModsCheckNet()) {
                    startActivity(new Intent(this, S5Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
            break;
            case R.id.ModsImageView6:
                if (ModsCheckNet()) {
                    startActivity(new Intent(this, S6Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
            break;
            case R.id.ModsTextView1:
                // The position is set before the network check, so it stays set even when the
                // check fails; the next text tap overwrites it.
                ModsPosButton = 1;
                if (ModsCheckNet()) afterAdContinue();
            break;
            case R.id.ModsTextView2:
                ModsPosButton = 2;
                if (ModsCheckNet()) afterAdContinue();
            break;
            case R.id.ModsTextView3:
                ModsPosButton = 3;
                if (ModsCheckNet()) afterAdContinue();
            break;
            case R.id.ModsTextView4:
                ModsPosButton = 4;
                if (ModsCheckNet()) afterAdContinue();
            break;
            case R.id.ModsButtonRat:
                // Tries the market scheme first; when no app handles it, ActivityNotFoundException
                // is caught and the store's web page for the same package name is opened.
                Uri uriRat = Uri.parse("market://details?id=" + getPackageName());
                Intent intentRat = new Intent(Intent.ACTION_VIEW, uriRat);
                // NO_HISTORY keeps the store screen out of history, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                intentRat.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intentRat);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            break;
        default:
            break;
        }
    }


    /**
     * Returns true only when an active network exists and reports connected. A null active
     * network, as with no connection, or a disconnected one shows a toast and returns false.
     */
    private boolean ModsCheckNet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) return true;
        else Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        return false;
    }

    // Positions 1-4 open the download dialog; 5-8 finish the matching download.
    private void afterAdContinue() {
        // First step. The dialog's views are looked up on each entry and written into fields, so
        // the later branch and the callbacks can reach them.
        if (ModsPosButton == 1 || ModsPosButton == 2 || ModsPosButton == 3 || ModsPosButton == 4) {
            ModsTemplateView = ModsDialog.findViewById(R.id.ModsTemplateView);
            ModsDialogTextView = ModsDialog.findViewById(R.id.ModsDialogTextView);
            ModsDialogButton = ModsDialog.findViewById(R.id.ModsDialogButton);
            ModsDialogProgressBar = ModsDialog.findViewById(R.id.ModsDialogProgressBar);

            // Resets the dialog, since a previous item may have left it showing Completed and a
            // Close button.
            ModsDialogTextView.setText("Loading...");
            ModsDialogButton.setText("Mod Download");
            ModsDialogButton.setVisibility(View.GONE);
            ModsDialogProgressBar.setVisibility(View.GONE);

            // After 4000 ms the button appears. The posted task still runs if the dialog has been
            // dismissed in the meantime.
            new Handler().postDelayed(() -> {
                ModsDialogTextView.setText(getResources().getString(R.string.app_name));
                ModsDialogButton.setVisibility(View.VISIBLE);
                ModsDialogProgressBar.setVisibility(View.GONE);
            }, 4000);

            // A fresh native ad is requested each time the dialog opens, using the ad unit id in
            // the add_nati string; once loaded, it is kept for destruction and shown in the
            // template view.
            AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.add_nati)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    ModsNativeAd = nativeAd;
                    ModsTemplateView.setNativeAd(nativeAd);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());

            // This listener replaces any earlier one and maps the item to its second-step
            // position, for example 3 becomes 7.
            ModsDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ModsPosButton == 1) ModsPosButton = 5;
                    else if (ModsPosButton == 2) ModsPosButton = 6;
                    else if (ModsPosButton == 3) ModsPosButton = 7;
                    else if (ModsPosButton == 4) ModsPosButton = 8;
                    // When an ad is shown, the flow goes on from onAdDismissedFullScreenContent,
                    // or from onAdFailedToShowFullScreenContent. With no ad ready, a load is
                    // started and the flow goes on at once.
                    if (ModsInterstitialAd != null) ModsInterstitialAd.show(S4Activity.this);
                    else {
                        // ModsPosButton is already 5-8 here, so re-entering afterAdContinue takes
                        // the second branch instead of reopening the dialog.
                        loadInterstitial();
                        afterAdContinue();
                    }
                }
            });

            // Set again on every opening. It destroys the native ad and its template view on
            // dismissal, so a later opening starts without the old ad.
            ModsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (ModsNativeAd != null) {
                        ModsNativeAd.destroy();
                        if (ModsTemplateView != null && ModsTemplateView.getNativeAdView() != null)
                            ModsTemplateView.destroyNativeAd();
                    }
                }
            });

            // Window settings are applied after show(). The width is 95 percent of the screen
            // width, for example 1080 px gives 1026 px, and the height is the full screen height.
            ModsDialog.show();
            Objects.requireNonNull(ModsDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ModsDialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95), getResources().getDisplayMetrics().heightPixels);

        } else if (ModsPosButton == 5 || ModsPosButton == 6 || ModsPosButton == 7 || ModsPosButton == 8) {
            // Second step. INVISIBLE keeps the button's space in the layout while the progress bar
            // shows for 4000 ms.
            ModsDialogTextView.setText("Loading...");
            ModsDialogButton.setVisibility(View.INVISIBLE);
            ModsDialogProgressBar.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                ModsDialogTextView.setText("Completed");
                ModsDialogButton.setText("Close");
                ModsDialogButton.setVisibility(View.VISIBLE);
                ModsDialogProgressBar.setVisibility(View.GONE);
                // Replaces the listener once more so the next press closes the dialog instead of
                // advancing again. Positions 5 to 8 map to checkboxes 1 to 4 and keys chDown1 to
                // chDown4, and apply() writes the preference in the background.
                ModsDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (ModsPosButton) {
                            case 5:
                                ModsCheckBox1.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chDown1", true).apply();
                            break;
                            case 6:
                                ModsCheckBox2.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chDown2", true).apply();
                            break;
                            case 7:
                                ModsCheckBox3.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chDown3", true).apply();
                            break;
                            case 8:
                                ModsCheckBox4.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chDown4", true).apply();
                            break;
                        default:
                            break;
                        }
                        // The dialog is not cancelable, so only this button, and onDestroy,
                        // close it.
                        ModsDialog.dismiss();
                    }
                });
            }, 4000);
        }
    }

    /**
     * Returns at once while a load is in flight. On success it stores the ad and attaches
     * callbacks. Dismissal and a failure to show both clear the ad, start the next load and call
     * afterAdContinue, which then sees a 5-8 position.
     */
    private void loadInterstitial() {
        if (ModsIsLoading) return;
        ModsIsLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.add_inter), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The flag is cleared on both outcomes so that later calls can load again.
                ModsIsLoading = false;
                ModsInterstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        ModsInterstitialAd = null;
                        loadInterstitial();
                        afterAdContinue();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        ModsInterstitialAd = null;
                        loadInterstitial();
                        afterAdContinue();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No retry starts here; the next load begins when the dialog button finds no ad
                // ready.
                ModsIsLoading = false;
                ModsInterstitialAd = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        ModsDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and then S3Activity is opened with the same transition the
        // image links use.
        super.onBackPressed();
        startActivity(new Intent(this, S3Activity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
