/*
 * Holds what the screen tests share under Robolectric: the application, the shadow connectivity
 * state, outside apps registered with the package manager, the paused main looper's clock, and
 * checks of started intents, finishing and toasts. Time moves only through idle, so posted and
 * delayed work runs only when a test asks for it. assertOpened consumes the next started intent,
 * so each started screen can be checked only once.
 */
package com.example.mpemods.zzz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Toast;

import com.example.mpemods.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * What the screen tests share: the network, the clock of the main looper, clicks and what a
 * screen opened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A null active network info stands for no connection; the state lasts until changed again, so
     * a test that turns it off turns it back on when it needs it.
     */
    static void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets an outside app take what the filter matches. */
    static void addOutsideApp(IntentFilter filter) {
        // One component serves every added filter; addActivityIfNotPresent keeps repeated calls
        // from adding it twice.
        ComponentName outside = new ComponentName("com.example.outside", "com.example.outside.Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(outside);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, and a filter without
        // that category does not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(outside, filter);
    }

    /** Runs what the main looper holds for the next ms milliseconds. */
    static void idle(long ms) {
        // With the main looper paused, posted and delayed messages run only here; idleFor moves
        // the clock forward by ms, so idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup carries the screen through create, start, post-create, resume and visible, so it
        // is on screen when returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The screen opened next with the slide, and the one that opened it is closing. */
    static void assertSlidTo(Activity from, Class<? extends Activity> to) {
        assertOpened(from, to);
        // The pending transition is what overridePendingTransition last recorded on the screen
        // that is closing.
        assertEquals(R.anim.trans_left_in, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_left_out, shadowOf(from).getPendingTransitionExitAnimationResourceId());
    }

    static void assertOpened(Activity from, Class<? extends Activity> to) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getLocalClassName() + " opened nothing", next);
        assertEquals(to.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    static void assertOpenedNothing(Activity from) {
        assertNull(shadowOf(from).getNextStartedActivity());
        assertFalse(from.isFinishing());
    }

    static void assertToast(String text, int duration) {
        // Only the latest toast is checked, so an earlier toast with other text goes unseen.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    /**
     * The short no-connection toast that the tests expect from an action refused offline.
     */
    static void assertNoNetworkToast() {
        assertToast("No internet connection", Toast.LENGTH_SHORT);
    }
}
