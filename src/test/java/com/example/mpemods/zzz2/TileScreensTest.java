/*
 * Checks the screens reached from the hub. S2, S3 and S6 show their native ad, and on every screen
 * past the hub each tile but its own slides to its screen. S4 and S5 also refuse tiles and rows
 * while offline. Back on S2 to S6 slides to the screen before, and leaving S2 or S3 must release
 * the native ad even when the ad arrives after the screen was left.
 */
package com.example.mpemods.zzz2;

import static com.example.mpemods.zzz2.HubTest.SCREENS;
import static com.example.mpemods.zzz2.HubTest.TILES;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tile screens S2, S3 and S6, and the tiles and back of every screen past the hub.
 */
public class TileScreensTest extends ScreenTest {

    /** Each tile but the screen's own opens its screen; the own tile does nothing. */
    private static void assertTilesOpenScreens(Class<? extends Activity> screen, int own) {
        // A fresh screen for each tile, since an opened screen leaves the old one finishing and
        // its started intent consumed.
        for (int n = 1; n <= 6; n++) {
            Activity activity = start(screen);
            click(activity, TILES[n - 1]);
            if (n == own) assertOpenedNothing(activity);
            else assertSlidTo(activity, SCREENS[n - 1].asSubclass(Activity.class));
        }
    }

    @Test
    public void tileScreensShowAdAndOpenTheOtherScreens() {
        // A raw Class array holds screens of different types; each must have its ad by the end of
        // setup.
        for (Class<? extends Activity> screen : new Class[]{S2Activity.class, S3Activity.class, S6Activity.class}) {
            TemplateView template = start(screen).findViewById(R.id.ModsTemplateView);
            assertNotNull(screen.getSimpleName(), template.getNativeAdView());
        }
        assertTilesOpenScreens(S2Activity.class, 2);
        assertTilesOpenScreens(S3Activity.class, 3);
        assertTilesOpenScreens(S6Activity.class, 6);
    }

    @Test
    public void modScreenTilesOpenScreensOnlyWithNetwork() {
        assertTilesOpenScreens(S4Activity.class, 4);
        assertTilesOpenScreens(S5Activity.class, 5);

        for (Class<? extends Activity> screen : new Class[]{S4Activity.class, S5Activity.class}) {
            Activity activity = start(screen);
            // The network is cut after start, so the screen comes up normally and only the clicks
            // see no connection.
            setNetwork(false);
            for (int tile : TILES) {
                click(activity, tile);
                assertOpenedNothing(activity);
            }
            // Checked once after the loop, since only the latest toast can be seen.
            assertNoNetworkToast();
            for (int row : new int[]{R.id.ModsTextView1, R.id.ModsTextView2, R.id.ModsTextView3, R.id.ModsTextView4}) {
                click(activity, row);
                // idle(0) lets any posted dialog appear, so a null latest dialog shows that the
                // row opened none.
                idle(0);
                assertNoNetworkToast();
                assertNull(ShadowDialog.getLatestDialog());
            }
            // Restored before the next screen, because the network state outlasts this loop.
            setNetwork(true);
        }
    }

    @Test
    public void backClosesScreenAndOpensTheOneBefore() {
        // Pairs of a screen and the screen its back press must open, from S2 through S6.
        Class<?>[][] steps = {{S2Activity.class, S1Activity.class}, {S3Activity.class, S2Activity.class},
                {S4Activity.class, S3Activity.class}, {S5Activity.class, S4Activity.class}, {S6Activity.class, S5Activity.class}};
        for (Class<?>[] step : steps) {
            Activity activity = start(step[0].asSubclass(Activity.class));
            activity.onBackPressed();
            assertSlidTo(activity, step[1].asSubclass(Activity.class));
        }
    }

    @Test
    public void leavingReleasesTheNativeAdEvenWhenItArrivesLate() {
        for (Class<? extends Activity> screen : new Class[]{S2Activity.class, S3Activity.class}) {
            // Full setup, then back, then the controller takes the activity through pause, stop
            // and destroy, as the system would after finish.
            ActivityController<? extends Activity> back = Robolectric.buildActivity(screen).setup();
            TemplateView template = back.get().findViewById(R.id.ModsTemplateView);
            back.get().onBackPressed();
            back.pause().stop().destroy();
            assertNull(screen.getSimpleName(), template.getNativeAdView());

            // A tile leaves before the ad arrives.
            ActivityController<? extends Activity> early = Robolectric.buildActivity(screen).create();
            template = early.get().findViewById(R.id.ModsTemplateView);
            click(early.get(), R.id.ModsImageView1);
            early.destroy();
            // idle(0) delivers any ad loaded for the now destroyed screen; the template must still
            // end with no ad view.
            idle(0);
            assertNull(screen.getSimpleName(), template.getNativeAdView());
        }
    }
}
