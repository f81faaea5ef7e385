/*
 * Tests the install screen S5Activity, which shares the download screen's dialog timeline and
 * preference flags. Row 1 opens its dialog at once, and row 2 opens it behind a held interstitial.
 * Row 4 needs chDown1 and all three install flags before it opens. Finishing row 4 copies the
 * bundled add-on into the cache and offers it through a content URI with a read grant, or shows
 * the text_minecraft_not_installed toast when no app takes it.
 */
package com.example.mpemods.zzz2;

import static com.example.mpemods.zzz2.ModDownloadTest.runDialog;
import static com.example.mpemods.zzz2.ModDownloadTest.stored;
import static com.example.mpemods.zzz2.ModDownloadTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.Toast;

import com.example.mpemods.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The mod install screen.
 */
public class ModInstallTest extends ScreenTest {

    /**
     * Writes each key as true; apply saves to disk later, but the in-memory preferences that later
     * reads use hold the value at once.
     */
    private static void store(String... keys) {
        for (String key : keys) {
            app().getSharedPreferences("shared2212", Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
        }
    }

    /** Runs row 4 to Close with every flag it needs stored. */
    private static S5Activity installAddon() {
        // Row 4 checks chDown1 and chInstall1 to chInstall3, so all four are stored before the
        // screen starts.
        store("chDown1", "chInstall1", "chInstall2", "chInstall3");
        S5Activity activity = start(S5Activity.class);
        click(activity, R.id.ModsTextView4);
        runDialog(activity, "Mod Install").findViewById(R.id.ModsDialogButton).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.ModsCheckBox4)).isChecked());
        // idle(0) lets work posted by the Close click run before callers check the started intent
        // or the toast.
        idle(0);
        return activity;
    }

    @Test
    public void installShowsInterstitialThenRunsDialogAndCloseStoresTheFlag() {
        S5Activity activity = start(S5Activity.class);
        // runDialog's first idle(0) then lets the interstitial finish so the dialog appears.
        click(activity, R.id.ModsTextView2);
        // The held interstitial shows before the dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
        Dialog dialog = runDialog(activity, "Mod Install");
        dialog.findViewById(R.id.ModsDialogButton).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.ModsCheckBox2)).isChecked());
        assertTrue(stored("chInstall2"));
        assertTrue(((CheckBox) start(S5Activity.class).findViewById(R.id.ModsCheckBox2)).isChecked());
    }

    @Test
    public void rowOneOpensDialogAtOnceAndMoreOpensDeveloperPage() {
        S5Activity activity = start(S5Activity.class);
        // No looper run comes before the dialog check, so row 1 shows its dialog with no
        // interstitial in front.
        click(activity, R.id.ModsTextView1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", text(dialog, R.id.ModsDialogTextView));

        // The More button must start a view intent for the developer page even with the dialog
        // still open.
        click(activity, R.id.ModsButtonMore);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/developer?id=Master+Mod+Minecraft"), page.getData());
    }

    @Test
    public void rowFourNeedsTheDownloadAndEveryInstall() {
        S5Activity activity = start(S5Activity.class);
        // With nothing stored, the download is asked for first.
        click(activity, R.id.ModsTextView4);
        assertToast("Download required", Toast.LENGTH_SHORT);

        store("chDown1");
        click(activity, R.id.ModsTextView4);
        assertToast("Install required", Toast.LENGTH_SHORT);
        // Two of the three installs are still not enough, because chInstall3 is missing.
        store("chInstall1", "chInstall2");
        click(activity, R.id.ModsTextView4);
        assertToast("Install required", Toast.LENGTH_SHORT);
        // After the refusals, running the looper must still leave no dialog.
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void addonIsCopiedAndOfferedOnlyToAnAppThatTakesIt() throws Exception {
        // With no app for the add-on's MIME type, nothing starts and the not-installed toast is
        // shown instead.
        S5Activity activity = installAddon();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertToast(activity.getString(R.string.text_minecraft_not_installed), Toast.LENGTH_LONG);

        // The system cleared the cache; the copy in files/ from the first run remains.
        File manual = new File(activity.getCacheDir(), "manual");
        // The file is deleted before its directory because File.delete fails on a non-empty
        // directory; both deletes must succeed so the second run has to copy the add-on again.
        assertTrue(new File(manual, "mmod.mcaddon").delete() && manual.delete());
        // The filter's type application/mcaddon is the MIME type the add-on is offered under,
        // whose subtype matches the bundled file's extension.
        addOutsideApp(new IntentFilter(Intent.ACTION_VIEW, "application/mcaddon"));
        activity = installAddon();
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals(Uri.parse("content://minecraft.mk.mods.z4.provider/manual/mmod.mcaddon"), offer.getData());
        assertEquals("application/mcaddon", offer.getType());
        // The read grant lets the receiving app open the content URI that the provider serves.
        assertTrue((offer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The copy in the cache must match the bundled asset byte for byte.
        byte[] copy = Files.readAllBytes(new File(activity.getCacheDir(), "manual/mmod.mcaddon").toPath());
        try (InputStream asset = activity.getAssets().open("mmod.mcaddon")) {
            assertArrayEquals(asset.readAllBytes(), copy);
        }
    }
}
