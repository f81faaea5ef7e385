/*
 * Drives the hub screen S1Activity through its six tiles and its back dialog. Tiles 2 to 6 must
 * release the native ad and slide to their screen, while tile 1, the hub's own, opens nothing.
 * Back must show a non-cancelable exit question whose No keeps the hub and whose Yes finishes it.
 */
package com.example.mpemods.zzz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The hub.
 */
public class HubTest extends ScreenTest {
    /**
     * Tile ids and the screens they open, in the same order, so TILES[n - 1] opens SCREENS[n - 1];
     * TileScreensTest reuses both arrays.
     */
    static final int[] TILES = {R.id.ModsImageView1, R.id.ModsImageView2, R.id.ModsImageView3,
            R.id.ModsImageView4, R.id.ModsImageView5, R.id.ModsImageView6};
    static final Class<?>[] SCREENS = {S1Activity.class, S2Activity.class, S3Activity.class,
            S4Activity.class, S5Activity.class, S6Activity.class};

    @Test
    public void hubShowsAdAndTilesReleaseItAndOpenScreens() {
        // Tile 1 is the hub's own tile: clicking it must neither start a screen nor finish the
        // hub.
        S1Activity hub = start(S1Activity.class);
        click(hub, R.id.ModsImageView1);
        assertOpenedNothing(hub);

        for (int n = 2; n <= 6; n++) {
            // A fresh hub each round, since a tile that opens a screen leaves the hub finishing
            // and its started intent consumed.
            hub = start(S1Activity.class);
            TemplateView template = hub.findViewById(R.id.ModsTemplateView);
            // The ad must be present before the click, or the null check after it would prove
            // nothing.
            assertNotNull(template.getNativeAdView());
            click(hub, TILES[n - 1]);
            assertNull(template.getNativeAdView());
            assertEquals(View.INVISIBLE, template.getVisibility());
            assertSlidTo(hub, SCREENS[n - 1].asSubclass(Activity.class));
        }
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyYesCloses() {
        S1Activity hub = start(S1Activity.class);
        hub.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(hub.getString(R.string.text_exit), shadowOf(dialog).getTitle().toString());
        assertEquals(hub.getString(R.string.text_question_exit_app), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(hub.getString(R.string.text_no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle(0) runs what the click posted to the main looper before the dialog's state is
        // checked.
        idle(0);
        assertFalse(dialog.isShowing());
        assertOpenedNothing(hub);

        // A second back press must show the dialog again; the latest dialog is fetched anew rather
        // than reusing the dismissed one.
        hub.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(hub.getString(R.string.text_yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(hub.isFinishing());
    }
}
