/*
 * Exercises Slash under Robolectric. When online, opening it should record the display size in
 * MainApplication and show the start page in its web view. When offline, the web view is hidden,
 * and Back asks before leaving instead of opening the exit screen. The buttons are checked for the
 * live wallpaper picker intent, for the two store links, and for the toasts shown when no activity
 * can handle a link.
 */
package evlenor.waterfalllwp.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlashTest {
    /**
     * Clears the active network in the shadow ConnectivityManager, so any check for a connection
     * sees none. A1ExitAdsTest calls this too.
     */
    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static Slash open() {
        // setup takes the activity through creation to a resumed, visible state, so its views
        // exist before any check.
        return Robolectric.buildActivity(Slash.class).setup().get();
    }

    @Test
    public void opensWithScreenSizeAndStartPageOnline() {
        Slash slash = open();
        Point size = new Point();
        // The expected size is read from the same default display the activity can measure.
        slash.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(size.x, MainApplication.screenWidth);
        assertEquals(size.y, MainApplication.screenHeight);
        WebView web = slash.findViewById(R.id.adsWebView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(M.decrypt(MainApplication.contentFolder) + "start/editor.html",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void hidesStartPageOffline() {
        goOffline();
        assertEquals(View.GONE, open().findViewById(R.id.adsWebView).getVisibility());
    }

    @Test
    public void startOpensThePickerOnTheWallpaper() {
        Slash slash = open();
        slash.findViewById(R.id.start).performClick();
        // The picker is started for a result, so it must be read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent intent = shadowOf(slash).getNextStartedActivityForResult().intent;
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        // The extra must carry the ComponentName of class A in this app.
        assertEquals(new ComponentName(slash, A.class),
                intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOrToast() {
        Slash slash = open();
        slash.findViewById(R.id.rateus).performClick();
        Intent rate = shadowOf(slash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=evlenor.waterfalllwp.wallpaper"), rate.getData());
        slash.findViewById(R.id.moreapp).performClick();
        Intent more = shadowOf(slash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(MainApplication.moreAppsUrl), more.getData());

        // With checkActivities on, startActivity throws ActivityNotFoundException for intents that
        // nothing resolves, as on a device without the store. The toasts expected below show that
        // Slash handles that case.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        slash.findViewById(R.id.rateus).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        slash.findViewById(R.id.moreapp).performClick();
        assertEquals("You don't have Google Play installed OR Internet connection",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnlineOpensTheExitScreen() {
        Slash slash = open();
        slash.onBackPressed();
        assertEquals(A1_Exit_Ads.class.getName(),
                shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slash.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeExit() {
        goOffline();
        Slash slash = open();
        slash.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared exactly, spacing and question mark included.
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work queued on the main looper so that the dismissal has happened before
        // isShowing is read.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(slash.isFinishing());

        // A second Back press opens a new dialog, so the latest one is fetched again.
        slash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(slash.isFinishing());
    }
}
