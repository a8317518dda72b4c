/*
 * Runs the app once for a person to look at, with no assertions. It launches whatever activity the
 * manifest lists as the launcher and prints the names of its image buttons. It then starts the
 * wallpaper engine on a 480 by 800 surface and prints the first sprite's scale and alpha before
 * and after one simulated second. Finally it writes one drawn frame to target/wallpaper.png.
 * Native graphics mode gives the Bitmap real pixels, so the PNG shows the scene.
 */
package evlenor.waterfalllwp.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: `mvn -B test -Dtest=Start`. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The launch intent is passed in, so the activity receives the same ACTION_MAIN intent the
        // home screen would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launcher screen: " + activity.getClass().getName());
        printButtons(activity.findViewById(android.R.id.content));

        A service = Robolectric.setupService(A.class);
        // The engine is driven in the order a wallpaper host uses: create, surface created,
        // surface size, then visible.
        LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
        engine.onVisibilityChanged(true);
        Sprite first = MainApplication.sprites.get(0);
        System.out.println("Wallpaper: " + MainApplication.sprites.size() + " sprites; first scale "
                + first.scale + ", alpha " + first.alpha);
        // idleFor advances the looper clock one second and runs every task that falls due, so the
        // frame loop steps as if that time had passed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("After one second: first scale " + first.scale + ", alpha " + first.alpha);

        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        engine.drawScene(new Canvas(frame));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Frame written to " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and prints the resource entry name of each ImageView that
     * has an id. Other leaf views are skipped, and ImageView is not a ViewGroup, so the walk never
     * goes below one.
     */
    private static void printButtons(View view) {
        if (view instanceof ImageView && view.getId() != View.NO_ID) {
            System.out.println("  button " + view.getResources().getResourceEntryName(view.getId()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
