/*
 * Runnable whose run() only calls the engine's drawFrame, giving the Handler a frame callback that
 * can be posted and removed.
 */
package evlenor.waterfalllwp.wallpaper;

class DrawTicker implements Runnable {
    final LiveWallpaperEngine engine;

    DrawTicker(LiveWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.drawFrame();
    }
}
