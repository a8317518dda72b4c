/*
 * Opens M the way a live wallpaper picker finds it, through the settings activity named in the
 * wallpaper service's meta-data, and checks its interstitial ad. InterstitialAd sets its loaded
 * flag on loadAd; show clears the flag and calls onAdClosed at once, but only when the ad is
 * loaded. So the whole launch, show, close and reload cycle of a click completes before
 * performClick returns. InterstitialAd has no getters for its unit id or listener, so they are
 * read by reflection.
 */
package evlenor.waterfalllwp.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.wallpaper.WallpaperService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MTest {
    private static Object field(InterstitialAd ad, String name) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the name matches no field declared on
        // InterstitialAd itself.
        Field field = InterstitialAd.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(ad);
    }

    /** Opens the settings screen that the wallpaper's meta-data names, as the picker does. */
    private static M openSettings() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent service = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage("evlenor.waterfalllwp.wallpaper");
        // WallpaperInfo parses the service's meta-data, so the query must ask for GET_META_DATA.
        WallpaperInfo info = new WallpaperInfo(RuntimeEnvironment.getApplication(),
                pm.queryIntentServices(service, PackageManager.GET_META_DATA).get(0));
        Class<? extends Activity> settings = Class.forName(info.getSettingsActivity()).asSubclass(Activity.class);
        // The cast fails with ClassCastException if the meta-data names an activity other than M.
        return (M) Robolectric.buildActivity(settings).setup().get();
    }

    @Test
    public void loadsAnInterstitialOnOpen() throws Exception {
        M m = openSettings();
        assertEquals(m.getString(R.string.ad_unit_id), field(m.interstitialAd, "adUnitId"));
        assertTrue(m.interstitialAd.isLoaded());
    }

    @Test
    public void buttonsOpenPickersThenShowTheAdAndLoadTheNext() throws Exception {
        M m = openSettings();
        // Keeps M's own listener so that the wrapper below can count closes and still forward each
        // one, so whatever M does on close still happens.
        AdListener registered = (AdListener) field(m.interstitialAd, "adListener");
        // A one-element array, because the anonymous listener cannot assign to a captured local.
        int[] closed = {0};
        m.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
                registered.onAdClosed();
            }
        });

        m.findViewById(R.id.background).performClick();
        assertEquals(Bg.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, closed[0]);
        // show cleared the flag during the click, so loadAd must have been called again after the
        // close.
        assertTrue(m.interstitialAd.isLoaded());

        m.findViewById(R.id.objectspedd).performClick();
        assertEquals(Sp.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, closed[0]);
        assertTrue(m.interstitialAd.isLoaded());
    }
}
