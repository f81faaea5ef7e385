/*
 * Shows a screen with six navigation images, four mod entries with install checkboxes and a link
 * button, and runs an install flow through one reused dialog. A tap on a mod entry stores a
 * position in ModsPosButton, may show a preloaded interstitial, and then afterAdContinue opens the
 * dialog. The dialog button moves the position from 1–4 to 5–8, passes through the interstitial
 * again, and afterAdContinue runs a timed progress step that ends in a Close button. Close marks
 * the matching checkbox and saves a preference flag; for the fourth entry it copies a bundled
 * asset and hands it to another app. The interstitial's dismiss and fail-to-show callbacks
 * re-enter afterAdContinue, so ModsPosButton must be set before any show() call.
 */
package com.example.mpemods.zzz2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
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
import androidx.core.content.FileProvider;

import com.example.mbuild.BuildVariantPro;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

/**
 * This activity is the single click listener for every image, text entry and the more button;
 * onClick dispatches on the view id.
 */
public class S5Activity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ModsImageView1, ModsImageView2, ModsImageView3, ModsImageView4, ModsImageView5, ModsImageView6;
    private TextView ModsTextView1, ModsTextView2, ModsTextView3, ModsTextView4;
    /**
     * Checkboxes 1–3 are restored from preferences in onCreate. Checkbox 4 is never restored, so
     * it starts unchecked each time the screen is created.
     */
    CheckBox ModsCheckBox1, ModsCheckBox2, ModsCheckBox3, ModsCheckBox4;
    private Button ModsButtonMore;
    private InterstitialAd ModsInterstitialAd;
    /**
     * Guards against overlapping interstitial requests. It is set when a load starts and cleared
     * in both load callbacks.
     */
    private boolean ModsIsLoading;

    /**
     * Holds the native ad shown inside the dialog, so that the dismiss listener can release it.
     */
    private NativeAd ModsNativeAd;
    private TemplateView ModsTemplateView;
    /**
     * The dialog widgets are looked up each time afterAdContinue handles positions 1–4. The 5–8
     * branch reuses them, so it depends on an earlier 1–4 call.
     */
    private TextView ModsDialogTextView;
    private Button ModsDialogButton;
    private ProgressBar ModsDialogProgressBar;

    /**
     * Created once in onCreate and reused for every mod entry; its listeners are replaced each
     * time it opens.
     */
    Dialog ModsDialog;
    SharedPreferences ModsSharedPreferences;
    /**
     * 1–4 is the entry tapped before the dialog opens, and 5–8 is the same entry after the dialog
     * button is pressed. afterAdContinue reads it, including when it runs later from an ad
     * callback.
     */
    int ModsPosButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s5);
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
        ModsButtonMore = findViewById(R.id.ModsButtonMore);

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
        ModsButtonMore.setOnClickListener(this);

        // Besides the chInstall flags, this file is read for chDown1 in onClick. This class reads
        // chDown1 but never writes it.
        ModsSharedPreferences = getSharedPreferences("shared2212", Context.MODE_PRIVATE);
        ModsCheckBox1.setChecked(ModsSharedPreferences.getBoolean("chInstall1", false));
        ModsCheckBox2.setChecked(ModsSharedPreferences.getBoolean("chInstall2", false));
        ModsCheckBox3.setChecked(ModsSharedPreferences.getBoolean("chInstall3", false));

        // The completion callback is empty, so ad loads that follow do not wait for initialization
        // to finish.
        MobileAds.initialize(S5Activity.this, initializationStatus -> {
        });

        ModsIsLoading = false;
        // Preloads an interstitial so that the first tap on entries 2–4 can show one.
        loadInterstitial();

        ModsDialog = new Dialog(this);
        ModsDialog.setContentView(R.layout.alert_downloading);
        // Not cancelable, so back presses and outside taps leave it open; only the Close button's
        // dismiss(), or onDestroy, closes it.
        ModsDialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // ModsImageView5 has no case, so tapping it does nothing. Each navigation case needs
        // connectivity, and finish() removes this screen from the back stack.
        switch (v.getId()) {
            case R.id.ModsImageView1:
                if (ModsCheckNet()) {
                    startActivity(new Intent(S5Activity.this, S1Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
                break;
            case R.id.ModsImageView2:
                if (ModsCheckNet()) {
                    startActivity(new Intent(S5Activity.this, S2Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
                break;
            case R.id.ModsImageView3:
                if (ModsCheckNet()) {
                    startActivity(new Intent(S5Activity.this, S3Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
                break;
            case R.id.ModsImageView4:
                if (ModsCheckNet()) {
                    startActivity(new Intent(S5Activity.this, S4Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
                break;

            case R.id.ModsImageView6:
                if (ModsCheckNet()) {
                    startActivity(new Intent(S5Activity.this, S6Activity.class));
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    finish();
                }
                break;
            case R.id.ModsButtonMore:
                try {
                    // The exception is caught and only logged, for example when no app can handle
                    // the view intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Master+Mod+Minecraft")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ModsTextView1:
                // Entry 1 skips the interstitial and opens the dialog directly.
                ModsPosButton = 1;
                if (ModsCheckNet()) {
                    afterAdContinue();
                }
                break;
            case R.id.ModsTextView2:
                // ModsPosButton is set before the connectivity check, so it keeps the new value
                // even when the device is offline.
                ModsPosButton = 2;
                if (ModsCheckNet()) {
                    // With an ad loaded, the flow continues in the ad's dismiss or fail-to-show
                    // callback. Without one, a load starts and the dialog opens at once, so the
                    // user never waits for an ad.
                    if (ModsInterstitialAd != null) {
                        ModsInterstitialAd.show(S5Activity.this);
                    } else {
                        loadInterstitial();
                        afterAdContinue();
                    }
                }
                break;
            case R.id.ModsTextView3:
                ModsPosButton = 3;
                if (ModsCheckNet()) {

                    if (ModsInterstitialAd != null) {
                        ModsInterstitialAd.show(S5Activity.this);
                    } else {
                        loadInterstitial();
                        afterAdContinue();
                    }
                }
                break;
            case R.id.ModsTextView4:
                ModsPosButton = 4;
                if (ModsCheckNet()) {
                    // Entry 4 requires chDown1 and then chInstall1, chInstall2 and chInstall3,
                    // checked in that order. The first false flag produces the toast: "Download
                    // required" only for chDown1, "Install required" for the others.
                    if (ModsSharedPreferences.getBoolean("chDown1", false)) {
                        if (ModsSharedPreferences.getBoolean("chInstall1", false)) {
                            if (ModsSharedPreferences.getBoolean("chInstall2", false)) {
                                if (ModsSharedPreferences.getBoolean("chInstall3", false)) {
                                    if (ModsInterstitialAd != null) {
                                        ModsInterstitialAd.show(S5Activity.this);
                                    } else {
                                        loadInterstitial();
                                        afterAdContinue();
                                    }
                                } else {
                                    Toast.makeText(this, "Install required", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Install required", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Install required", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Download required", Toast.LENGTH_SHORT).show();
                    }


                }
                break;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. Otherwise it
     * shows a toast as a side effect and returns false.
     */
    private boolean ModsCheckNet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            Toast.makeText(S5Activity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    // Positions 1-4 open the install dialog; 5-8 run the install step for the matching mod.
    private void afterAdContinue() {

        // Only one of the two blocks runs per call, because this block leaves ModsPosButton
        // unchanged. The dialog starts with its button and progress bar hidden.
        if (ModsPosButton == 1 || ModsPosButton == 2 || ModsPosButton == 3 || ModsPosButton == 4) {

            ModsTemplateView = ModsDialog.findViewById(R.id.ModsTemplateView);
            ModsDialogTextView = ModsDialog.findViewById(R.id.ModsDialogTextView);
            ModsDialogButton = ModsDialog.findViewById(R.id.ModsDialogButton);
            ModsDialogProgressBar = ModsDialog.findViewById(R.id.ModsDialogProgressBar);


            ModsDialogTextView.setText("Loading...");
            ModsDialogButton.setText("Mod Install");
            ModsDialogButton.setVisibility(View.GONE);
            ModsDialogProgressBar.setVisibility(View.GONE);


            // After 4000 ms the title changes to the app name and the install button appears. A
            // Handler created with no arguments posts to the current thread's looper, which here
            // is the main thread.
            new Handler().postDelayed(() -> {
                ModsDialogTextView.setText(getResources().getString(R.string.app_name));
                ModsDialogButton.setVisibility(View.VISIBLE);
                ModsDialogProgressBar.setVisibility(View.GONE);
            }, 4000);

            // A fresh native ad is requested each time the dialog opens. When it arrives it is
            // stored and shown in the dialog's template view.
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.add_nati));
            builder.forNativeAd(nativeAd -> {
                ModsNativeAd = nativeAd;
                ModsTemplateView.setNativeAd(nativeAd);
            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());

            ModsDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Maps the entry to its second stage: 1→5, 2→6, 3→7, 4→8. For example, entry 3
                    // becomes 7, so the Close handler later checks checkbox 3 and saves
                    // chInstall3.
                    switch (ModsPosButton) {
                        case 1:
                            ModsPosButton = 5;
                            break;
                        case 2:
                            ModsPosButton = 6;
                            break;
                        case 3:
                            ModsPosButton = 7;
                            break;
                        case 4:
                            ModsPosButton = 8;
                            break;
                    }
                    // With an ad ready, the flow continues from onAdDismissedFullScreenContent
                    // once the ad closes, or from onAdFailedToShowFullScreenContent; without one,
                    // a load is started and the flow continues at once.
                    if (ModsInterstitialAd != null) {
                        ModsInterstitialAd.show(S5Activity.this);
                    } else {
                        loadInterstitial();
                        afterAdContinue();
                    }
                }
            });

            // Any dismiss, including the Close button's, releases the dialog's native ad and the
            // template's ad view.
            ModsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (ModsNativeAd != null) {
                        ModsNativeAd.destroy();
                        if (ModsTemplateView != null && ModsTemplateView.getNativeAdView() != null) {
                            ModsTemplateView.destroyNativeAd();
                        }
                    }
                }
            });

            ModsDialog.show();
            // The window background and size are set after show(), once the dialog window exists.
            // The width is 95% of the screen width, truncated by the int cast (1080 px gives 1026
            // px), and the height is the full screen height.
            Objects.requireNonNull(ModsDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ModsDialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95), getResources().getDisplayMetrics().heightPixels);


        }

        // This block reuses the dialog widgets that the 1–4 block fetched, and switches the dialog
        // to a progress state.
        if (ModsPosButton == 5 || ModsPosButton == 6 || ModsPosButton == 7 || ModsPosButton == 8) {

            ModsDialogTextView.setText("Loading...");
            ModsDialogButton.setVisibility(View.INVISIBLE);
            ModsDialogProgressBar.setVisibility(View.VISIBLE);

            // After 4000 ms the dialog shows "Completed" and a Close button. This replaces the
            // button's earlier listener.
            new Handler().postDelayed(() -> {

                ModsDialogTextView.setText("Completed");
                ModsDialogButton.setText("Close");
                ModsDialogButton.setVisibility(View.VISIBLE);
                ModsDialogProgressBar.setVisibility(View.GONE);

                ModsDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Positions 5–7 check their checkbox and save the matching chInstall flag.
                        // Position 8 checks checkbox 4 without saving a flag and opens the bundled
                        // file instead.
                        switch (ModsPosButton) {
                            case 5:
                                ModsCheckBox1.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chInstall1", true).apply();
                                break;
                            case 6:
                                ModsCheckBox2.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chInstall2", true).apply();
                                break;
                            case 7:
                                ModsCheckBox3.setChecked(true);
                                ModsSharedPreferences.edit().putBoolean("chInstall3", true).apply();
                                break;
                            case 8:
                                ModsCheckBox4.setChecked(true);
                                // The file name is "mmod", with the extension returned by
                                // BuildVariantPro.getFileType1().
                                openFile("mmod", BuildVariantPro.getFileType1());
                                break;

                        }
                        // Dismissing fires the dismiss listener set in the 1–4 block, which
                        // releases the native ad.
                        ModsDialog.dismiss();
                    }
                });
            }, 4000);
        }
    }


    private void loadInterstitial() {
        // Returns early while a request is pending, so repeated calls from taps and callbacks do
        // not stack requests.
        if (ModsIsLoading) return;
        ModsIsLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.add_inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        ModsIsLoading = false;
                        ModsInterstitialAd = interstitialAd;
                        ModsInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // The reference is cleared so that the same ad is not
                                        // shown again. A replacement is then requested before the
                                        // flow continues with the current ModsPosButton.
                                        ModsInterstitialAd = null;
                                        loadInterstitial();
                                        afterAdContinue();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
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
                        // Clears the flag so that the next call can retry. Nothing retries
                        // automatically here.
                        ModsIsLoading = false;
                        ModsInterstitialAd = null;
                    }
                });
    }

    /**
     * Copies the asset aName.aExt into internal storage, then into cache/manual. It then opens
     * that copy with an ACTION_VIEW intent whose MIME type is "application/" plus aExt.
     */
    final void openFile(String aName, String aExt) {
        File folderTempCache = new File(getCacheDir(), "manual");
        // Runs synchronously, so the folder is emptied or created before the posted work runs.
        removeFolderFast(folderTempCache);


        // Posted to the main looper's queue, so it runs after the current click handling returns.
        new Handler().post(() -> {
            File tempFile = new File(folderTempCache + "/" + aName + "." + aExt);

            // The folder has just been emptied, so this copy branch normally runs.
            if (!tempFile.exists()) {
                File file = new File(getFilesDir(), aName + "." + aExt);

                AssetManager assets = getAssets();
                try {
                    // The asset name equals file.getName(); for example, "mmod" with extension "x"
                    // opens asset "mmod.x". Failures are ignored, so the copy that follows may
                    // fail too and leave tempFile missing.
                    InputStream assetStream = assets.open(file.getName());
                    OutputStream fos = openFileOutput(file.getName(), Context.MODE_PRIVATE);

                    copyFile(assetStream, fos);

                    assetStream.close();
                    fos.flush();
                    fos.close();
                } catch (Exception ignored) {
                }

                tempFile = new File(folderTempCache + "/" + file.getName());
                try {
                    copy(file, tempFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (tempFile.exists()) {
                Intent intent;
                // From API 24 the intent carries a FileProvider content URI, whose authority is
                // the package name plus ".provider", with a read grant. Older versions use a plain
                // file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile), "application/" + aExt)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(tempFile), "application/" + aExt);
                }

                PackageManager pm = getPackageManager();
                try {
                    // Starts the intent only if at least one activity can handle it. Otherwise, or
                    // on any exception, it shows the not-installed toast.
                    if (pm.queryIntentActivities(intent, 0).size() > 0) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(S5Activity.this, R.string.text_minecraft_not_installed, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ignored) {
                    Toast.makeText(S5Activity.this, R.string.text_minecraft_not_installed, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(S5Activity.this, R.string.text_minecraft_not_installed, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Deletes only the folder's direct children; File.delete fails on a non-empty subdirectory.
     * When the folder exists it also deletes mmod.mcaddon in internal storage. When the folder is
     * missing it creates it.
     */
    private void removeFolderFast(File folder) {
        if (folder.exists()) {
            // requireNonNull throws NullPointerException if list() returns null, for example when
            // the path is a regular file.
            if (Objects.requireNonNull(folder.list()).length > 0) {
                String[] children = folder.list();
                for (int i = 0; i < Objects.requireNonNull(children).length; i++) {
                    new File(folder, children[i]).delete();
                }
            }

            File mcaddon = new File(getFilesDir(), "mmod.mcaddon");
            if (mcaddon.exists()) {
                mcaddon.delete();
            }
        } else {
            folder.mkdirs();
        }

    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks until read() returns -1. It does not close either stream; the
        // caller closes them.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public void copy(File src, File dst) throws IOException {
        FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        // Transfers the whole source, from offset 0 for its current size, into the destination
        // channel. The destination file is created or truncated by FileOutputStream.
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inStream.close();
        outStream.close();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog so that its window does not outlive the activity.
        ModsDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and S4Activity is then started in its
        // place.
        super.onBackPressed();
        startActivity(new Intent(S5Activity.this, S4Activity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
