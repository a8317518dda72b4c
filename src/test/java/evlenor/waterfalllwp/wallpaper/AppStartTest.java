/*
 * Checks the manifest wiring. The application object Robolectric builds must be MainF and must
 * have initialised the shared ImageLoader, and the first launcher activity resolved for the
 * package must be Slash.
 */
package evlenor.waterfalllwp.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAsTheManifestSays() {
        assertEquals(MainF.class, RuntimeEnvironment.getApplication().getClass());
        assertTrue(ImageLoader.getInstance().isInited());

        // setPackage limits the query to this app's activities, so get(0) cannot pick up another
        // app's launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("evlenor.waterfalllwp.wallpaper");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        assertEquals(Slash.class.getName(), launcher.activityInfo.name);
    }
}
