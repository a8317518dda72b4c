/*
 * Tests the live wallpaper from service to pixels. startWallpaper starts A and drives its engine
 * through the host's calls, and each test then checks one part. The parts are: the settings read
 * from the preferences, the frame drawn onto a Bitmap, the posted frame loop and what stops or
 * restarts it, the per-step turn of each sprite's scale and alpha, and picker choices reaching the
 * running service. Sprites sit in the static MainApplication.sprites, so they are shared across
 * engines.
 */
package evlenor.waterfalllwp.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private A service;
    private LiveWallpaperEngine engine;

    @Before
    public void clearStatics() {
        // A.initialized is static, so without this reset a value set by an earlier test could
        // carry over.
        A.initialized = false;
    }

    /** Starts the wallpaper as the host does. */
    private void startWallpaper(int width, int height) {
        service = Robolectric.setupService(A.class);
        engine = (LiveWallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, width, height);
        engine.onVisibilityChanged(true);
    }

    private static Bitmap drawable(String name) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return BitmapFactory.decodeResource(res, res.getIdentifier(name, "drawable", "evlenor.waterfalllwp.wallpaper"));
    }

    private static float[] scales() {
        // Copies each scale, because the sprite objects keep changing as the loop runs.
        float[] scales = new float[MainApplication.sprites.size()];
        for (int i = 0; i < scales.length; i++) {
            scales[i] = MainApplication.sprites.get(i).scale;
        }
        return scales;
    }

    @Test
    public void engineReadsTheStoredSettings() {
        // commit writes synchronously, so both values are stored before the engine starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(A.prefsName, 0).edit()
                .putString("bgFirst", "bg3").putString("bgSecond", "0.06").commit();
        startWallpaper(480, 800);
        assertTrue(service.background.sameAs(drawable("bg3")));
        assertEquals(0.06f, service.speed, 0f);
        assertEquals(15, MainApplication.sprites.size());
        // a second engine, as when the preview is followed by setting the wallpaper
        service.onCreateEngine();
        // Still 15 after a second engine, so a second engine must not add another set of sprites,
        // and the list must still hold the service's bubble1.
        assertEquals(15, MainApplication.sprites.size());
        assertTrue(MainApplication.sprites.contains(service.bubble1));
    }

    @Test
    public void engineDefaultsToFirstBackgroundAndSlowSpeed() {
        startWallpaper(480, 800);
        assertTrue(service.background.sameAs(drawable("bg1")));
        assertEquals(0.02f, service.speed, 0f);
    }

    @Test
    public void drawSceneStretchesBackgroundAndPlacesSprites() {
        startWallpaper(480, 800);
        Sprite sprite = MainApplication.sprites.get(0);
        sprite.x = 400;
        sprite.y = 700;
        sprite.scale = 0.5f;
        sprite.rotation = 90;
        sprite.alpha = 128;
        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        engine.drawScene(new Canvas(frame));

        int background = drawable("bg1").getPixel(0, 0);
        assertEquals(background, frame.getPixel(479, 799));
        // e1 is white; scaled to 24 px and turned a quarter about its corner, it covers x 376..400
        int blended = frame.getPixel(388, 712);
        // White at alpha 128 over a channel value c gives c + (255 - c) * 128 / 255; for c = 0
        // that is 128. The tolerance of 3 allows for rounding in the blend.
        assertEquals(Color.red(background) + (255 - Color.red(background)) * 128 / 255, Color.red(blended), 3);
        assertEquals(Color.blue(background) + (255 - Color.blue(background)) * 128 / 255, Color.blue(blended), 3);
        // 412 is 12 px right of x 400 and 366 is 10 px left of x 376, so both lie outside the
        // turned sprite and must be plain background.
        assertEquals(background, frame.getPixel(412, 712));
        assertEquals(background, frame.getPixel(366, 712));
    }

    @Test
    public void frameLoopRunsWhileVisibleAndStopsAndRestarts() {
        startWallpaper(480, 800);
        shadowOf(getMainLooper()).idle();
        float[] before = scales();
        int alpha = MainApplication.sprites.get(0).alpha;
        // The checks expect one step in 40 ms: every scale moves by 0.02 up or down, and the first
        // sprite's alpha moves by 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(40));
        float[] after = scales();
        for (int i = 0; i < before.length; i++) {
            assertEquals(0.02f, Math.abs(after[i] - before[i]), 1e-4f);
        }
        assertEquals(1, Math.abs(MainApplication.sprites.get(0).alpha - alpha));

        engine.onVisibilityChanged(false);
        // Once hidden, the loop must not step even over a full second; the touch below is expected
        // to restart it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(after[0], scales()[0], 0f);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(40));
        assertFalse(after[0] == scales()[0]);

        // Destroying the surface also stops the loop; the later change of offsets is expected to
        // restart it.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        after = scales();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(after[0], scales()[0], 0f);
        engine.onOffsetsChanged(0.5f, 0f, 0.5f, 0f, 240, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(40));
        assertFalse(after[0] == scales()[0]);
    }

    @Test
    public void drawBubblesTurnsScaleAndAlphaAtTheirBoundsAndRespawns() {
        // A 30 by 40 surface, so the respawn position checked below has a small range.
        startWallpaper(30, 40);
        Sprite growing = MainApplication.sprites.get(0);
        growing.scale = 0.95f;
        growing.alpha = 249;
        Sprite vanishing = MainApplication.sprites.get(1);
        vanishing.scale = 0.02f;
        vanishing.shrinking = true;
        vanishing.x = 1000;
        vanishing.y = 1000;
        vanishing.alpha = 51;
        vanishing.fadingOut = true;

        // The null canvas leaves only the stepping to check. growing reaches the upper bounds and
        // turns, and vanishing reaches the lower bounds and respawns inside the surface.
        service.drawBubbles(null);
        assertTrue(growing.shrinking);
        assertTrue(growing.fadingOut);
        assertFalse(vanishing.shrinking);
        assertFalse(vanishing.fadingOut);
        assertTrue(vanishing.x >= 0 && vanishing.x < 30);
        assertTrue(vanishing.y >= 0 && vanishing.y < 40);

        // Traced with steps of 0.02 and 1: scale 0.95 goes to 0.97 and back, alpha 249 to 250 and
        // back; scale 0.02 goes to 0 and back, alpha 51 to 50 and back.
        service.drawBubbles(null);
        assertEquals(0.95f, growing.scale, 1e-4f);
        assertEquals(249, growing.alpha);
        assertEquals(0.02f, vanishing.scale, 1e-4f);
        assertEquals(51, vanishing.alpha);
    }

    @Test
    public void choicesInThePickersReachTheRunningWallpaper() {
        startWallpaper(480, 800);
        // The pickers are opened after the engine runs, so the new choices must reach the existing
        // service without a restart.
        Robolectric.buildActivity(Bg.class).setup().get().findViewById(R.id.bt5).performClick();
        assertTrue(service.background.sameAs(drawable("bg5")));
        Robolectric.buildActivity(Sp.class).setup().get().findViewById(R.id.fast).performClick();
        assertEquals(0.06f, service.speed, 0f);
    }
}
