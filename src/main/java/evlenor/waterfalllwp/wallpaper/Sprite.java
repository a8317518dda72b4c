/*
 * Mutable holder for one drawn image: the bitmap and the x, y, scale, rotation in degrees and 0 to
 * 255 alpha that LiveWallpaperEngine.drawScene applies. fadingOut and shrinking always start false.
 */
package evlenor.waterfalllwp.wallpaper;

import android.graphics.Bitmap;

public class Sprite {
    Bitmap bitmap;
    int x;
    int y;
    int rotation;
    float scale;
    int alpha;
    boolean fadingOut;
    boolean shrinking;

    /**
     * The argument order is scale, rotation, alpha, which differs from the order of the fields.
     */
    public Sprite(Bitmap bitmap, int x, int y, float scale, int rotation, int alpha) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
        fadingOut = false;
        shrinking = false;
	}
}
