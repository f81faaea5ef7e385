/*
 * Tests the download screen S4Activity. A row opens a dialog that loads, offers the download,
 * shows progress and ends with Close, which checks the row's box and stores its flag in shared
 * preferences. runDialog holds that dialog's timeline and is shared with the install tests. The
 * rate button must start a view intent for the store scheme when some app takes it, and the http
 * page otherwise.
 */
package com.example.mpemods.zzz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mod download screen.
 */
public class ModDownloadTest extends ScreenTest {

    /**
     * Reads a flag from the preferences file the screens write; an absent key reads as false, so a
     * fresh app counts nothing as done.
     */
    static boolean stored(String key) {
        return app().getSharedPreferences("shared2212", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Runs the dialog that a row opened to its Close button: the offer after 4 s, the button
     * (through an interstitial when one is held), the progress and "Completed" 4 s later.
     */
    static Dialog runDialog(Activity activity, String offer) {
        // idle(0) runs pending main looper work so the dialog the click started is showing before
        // it is fetched.
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        Button button = dialog.findViewById(R.id.ModsDialogButton);
        assertEquals("Loading...", text(dialog, R.id.ModsDialogTextView));
        assertEquals(View.GONE, button.getVisibility());

        // At 4000 ms the title must become the app name, the button must show the offer label and
        // the dialog's native ad must be in place.
        idle(4000);
        assertEquals(activity.getString(R.string.app_name), text(dialog, R.id.ModsDialogTextView));
        assertEquals(offer, button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertNotNull(((TemplateView) dialog.findViewById(R.id.ModsTemplateView)).getNativeAdView());

        // After the click, idle(0) lets any interstitial run its course before the progress state
        // is checked.
        button.performClick();
        idle(0);
        assertEquals("Loading...", text(dialog, R.id.ModsDialogTextView));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ModsDialogProgressBar).getVisibility());
        // Another 4000 ms brings Completed, and the same button now reads Close; the caller
        // decides whether to click it.
        idle(4000);
        assertEquals("Completed", text(dialog, R.id.ModsDialogTextView));
        assertEquals("Close", button.getText().toString());
        return dialog;
    }

    @Test
    public void downloadRunsThroughInterstitialAndCloseStoresTheFlag() {
        S4Activity activity = start(S4Activity.class);
        click(activity, R.id.ModsTextView1);
        Dialog dialog = runDialog(activity, "Mod Download");
        // This second click on the button, now Close, must dismiss the dialog and record row 1 as
        // done.
        dialog.findViewById(R.id.ModsDialogButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(((CheckBox) activity.findViewById(R.id.ModsCheckBox1)).isChecked());
        assertTrue(stored("chDown1"));
        // The screen opened again shows the download as done.
        assertTrue(((CheckBox) start(S4Activity.class).findViewById(R.id.ModsCheckBox1)).isChecked());
    }

    @Test
    public void downloadWithNoInterstitialHeldGoesOnAtOnce() {
        // Offline, the interstitial fails to load; the row is clicked once the network is back.
        setNetwork(false);
        // The network comes back only after start, so the row's own network check passes while no
        // interstitial is held.
        S4Activity activity = start(S4Activity.class);
        setNetwork(true);
        click(activity, R.id.ModsTextView3);
        Dialog dialog = runDialog(activity, "Mod Download");
        dialog.findViewById(R.id.ModsDialogButton).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.ModsCheckBox3)).isChecked());
        assertTrue(stored("chDown3"));
        // Only the clicked row's key is stored; chDown1 stays false because Robolectric gives each
        // test fresh preferences.
        assertFalse(stored("chDown1"));
    }

    @Test
    public void rateOpensStoreOrElseTheWebPage() {
        // checkActivities(true) makes startActivity fail for an intent that no activity matches,
        // so which intent is started depends on the filters added so far.
        shadowOf(app()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        // With only an http handler registered, the store intent finds no taker and the screen
        // falls back to the web page.
        addOutsideApp(web);

        S4Activity activity = start(S4Activity.class);
        click(activity, R.id.ModsButtonRat);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=minecraft.mk.mods.z4"), page.getData());

        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        // Once a market handler exists as well, the same click must start the store URI instead.
        addOutsideApp(store);
        click(activity, R.id.ModsButtonRat);
        assertEquals(Uri.parse("market://details?id=minecraft.mk.mods.z4"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
