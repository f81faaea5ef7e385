/*
 * Starts the launcher activity through the package's launch intent and checks its timeline on the
 * main looper clock. Only the spinner shows at first, the native ad shows at 100 ms with the
 * spinner still up, and by 6100 ms the text and button replace the spinner. The button passes
 * through the interstitial before opening the hub. Offline, the spinner stays and the button opens
 * nothing; back releases the ad and finishes.
 */
package com.example.mpemods.zzz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher screen, started as the launcher starts it.
 */
public class LaunchTest extends ScreenTest {

    /**
     * Resolves the screen from the launch intent instead of naming a class, so the test also
     * checks that S0AA is the activity that intent points at; the same intent is handed to
     * buildActivity so the activity sees it.
     */
    private static Activity launch() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, launch).setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void launchShowsSpinnerThenButtonThatOpensHubThroughInterstitial() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof S0AA);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ModsProgressBar));
        assertEquals(View.GONE, visibility(activity, R.id.ModsTextView));
        assertEquals(View.GONE, visibility(activity, R.id.ModsButton));
        assertEquals(View.GONE, visibility(activity, R.id.ModsTemplateView));

        // 100 ms in, the native ad must be showing while the spinner is still up.
        idle(100);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ModsTemplateView));
        assertNotNull(((TemplateView) activity.findViewById(R.id.ModsTemplateView)).getNativeAdView());
        assertEquals(View.VISIBLE, visibility(activity, R.id.ModsProgressBar));
        assertEquals(View.GONE, visibility(activity, R.id.ModsButton));

        // 6000 ms more, 6100 ms from start, reaches the point where the spinner must have given
        // way to the text and button.
        idle(6000);
        assertEquals(View.GONE, visibility(activity, R.id.ModsProgressBar));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ModsTextView));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ModsButton));

        click(activity, R.id.ModsButton);
        // The interstitial shows first; the hub opens when it is dismissed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Running what the main looper holds is enough for the hub to open; assertOpened also
        // checks that the launcher is finishing.
        idle(0);
        assertOpened(activity, S1Activity.class);
    }

    @Test
    public void buttonWithNoInterstitialHeldOpensHubAtOnce() throws Exception {
        Activity activity = launch();
        // Before 100 ms nothing has been loaded.
        click(activity, R.id.ModsButton);
        // assertSlidTo rather than assertOpened: with no interstitial held, the hub opens at once
        // with the slide transition.
        assertSlidTo(activity, S1Activity.class);
    }

    @Test
    public void noNetworkKeepsSpinnerAndButtonOpensNothing() throws Exception {
        // Set before launch so the very first connectivity check already sees no connection.
        setNetwork(false);
        Activity activity = launch();
        idle(100);
        // The long toast comes from the launch; the short one checked later comes from the button
        // click, so the duration tells the two apart.
        assertToast("No internet connection", Toast.LENGTH_LONG);
        idle(6000);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ModsProgressBar));
        assertEquals(View.GONE, visibility(activity, R.id.ModsButton));
        assertEquals(View.GONE, visibility(activity, R.id.ModsTemplateView));

        click(activity, R.id.ModsButton);
        assertNoNetworkToast();
        assertOpenedNothing(activity);
    }

    @Test
    public void backDestroysNativeAdAndCloses() throws Exception {
        Activity activity = launch();
        // The ad must be showing before back, so its null view afterwards shows that back
        // destroyed it.
        idle(100);
        activity.onBackPressed();
        TemplateView template = activity.findViewById(R.id.ModsTemplateView);
        assertNull(template.getNativeAdView());
        assertEquals(View.INVISIBLE, template.getVisibility());
        assertTrue(activity.isFinishing());
    }
}
