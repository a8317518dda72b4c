/*
 * Drives the A1_Exit_Ads screen under Robolectric. Online, its web view should be visible and
 * loaded with the exit page under the folder M.decrypt returns for MainApplication.contentFolder;
 * offline, the view should be gone. Its editAds2 button should only finish the screen, while
 * editAds3 should start Slash and then finish.
 */
package evlenor.waterfalllwp.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class A1ExitAdsTest {
    private static A1_Exit_Ads open() {
        return Robolectric.buildActivity(A1_Exit_Ads.class).setup().get();
    }

    @Test
    public void showsExitPageOnlineOrHidesItOffline() {
        WebView web = open().findViewById(R.id.adsWebView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(M.decrypt(MainApplication.contentFolder) + "exit/editor.html",
                shadowOf(web).getLastLoadedUrl());
        // Comes after the online checks because it clears the network for the rest of this test,
        // and the second open below reads that state.
        SlashTest.goOffline();
        assertEquals(View.GONE, open().findViewById(R.id.adsWebView).getVisibility());
    }

    @Test
    public void exitFinishesAndBackReturnsToSlash() {
        A1_Exit_Ads exit = open();
        exit.findViewById(R.id.editAds2).performClick();
        assertTrue(exit.isFinishing());

        // A fresh activity, since the first one is finishing after its click.
        exit = open();
        exit.findViewById(R.id.editAds3).performClick();
        assertEquals(Slash.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
