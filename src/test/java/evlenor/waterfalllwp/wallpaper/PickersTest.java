/*
 * Checks that each button on the Bg and Sp pickers stores its choice in the preferences file named
 * by A.prefsName and confirms it with a toast. Buttons bt1 to bt9 store bg1 to bg9 under bgFirst,
 * and slow, normal and fast store 0.02, 0.04 and 0.06 under bgSecond.
 */
package evlenor.waterfalllwp.wallpaper;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /** The preferences file that the wallpaper reads. */
    private static SharedPreferences wallpaperPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(A.prefsName, 0);
    }

    @Test
    public void backgroundButtonsStoreTheirBackground() {
        Bg bg = Robolectric.buildActivity(Bg.class).setup().get();
        for (int i = 1; i <= 9; i++) {
            // Ids are looked up by name at run time, so when i is 4 this finds R.id.bt4.
            bg.findViewById(bg.getResources().getIdentifier("bt" + i, "id", bg.getPackageName())).performClick();
            assertEquals("bg" + i, wallpaperPrefs().getString("bgFirst", null));
            assertEquals("Backgroung " + i + " change successfully", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void speedButtonsStoreTheirSpeed() {
        Sp sp = Robolectric.buildActivity(Sp.class).setup().get();
        int[] buttons = {R.id.slow, R.id.normal, R.id.fast};
        String[] speeds = {"0.02", "0.04", "0.06"};
        String[] names = {"slow", "normal", "fast"};
        // The three arrays are read in step, so they must keep the same length and order.
        for (int i = 0; i < 3; i++) {
            sp.findViewById(buttons[i]).performClick();
            assertEquals(speeds[i], wallpaperPrefs().getString("bgSecond", null));
            assertEquals("Object speed is : " + names[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
