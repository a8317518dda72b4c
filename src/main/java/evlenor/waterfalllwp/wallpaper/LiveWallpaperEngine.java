/*
 * Runs an animated live wallpaper: a background bitmap chosen through shared preferences is
 * stretched over the surface, and every Sprite in the shared MainApplication.sprites list is drawn
 * on top with its own scale, rotation, position and alpha. The constructor loads preferences and
 * bitmaps, fills the sprite list and posts the first frame. drawFrame locks the surface, calls
 * drawScene, posts the result, and re-posts itself every 40 ms through the DrawTicker Runnable
 * while service.initialized is true. The visibility, surface, offset and touch callbacks start or
 * stop this loop by setting that flag and posting or removing the same Runnable. Preferences,
 * bitmaps, speed and surface size are kept on the A service passed in, not on the engine.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

@SuppressWarnings("unused")
public class LiveWallpaperEngine extends WallpaperService.Engine {

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * engine; every frame callback runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * One DrawTicker instance whose run() calls drawFrame; because the same object is always
     * posted and removed, removeCallbacks can cancel a pending frame.
     */
    private final Runnable drawTask = new DrawTicker(this);
    private final Paint spritePaint = new Paint();
    private final Paint backgroundPaint = new Paint();

    /**
     * Last ACTION_DOWN position, reset to -1 by onTouchEvent on any other action.
     */
    private float touchX = -1;
    private float touchY = -1;

    /**
     * onTouchEvent clears this on every action other than ACTION_DOWN.
     */
    boolean touching = false;
    /**
     * Owning wallpaper service; holds the preferences, bitmaps, bubble sprites, surface size and
     * the initialized flag that gates the frame loop.
     */
    final A service;
    /**
     * Translation applied to the whole scene in drawScene; onSurfaceChanged resets both offsets to
     * 0.
     */
    private float offsetX;
    private float offsetY;
    Canvas canvas;
    SurfaceHolder holder;
    /**
     * Same object as drawTask, so posting frameTask and removing frameTask always refer to one
     * Runnable.
     */
    private final Runnable frameTask = drawTask;
    Matrix matrix = new Matrix();

    /**
     * Loads settings and bitmaps and builds the sprites before any surface exists, so decoding
     * happens once per engine rather than per frame.
     */
    public LiveWallpaperEngine(A waterfallWallpaperService) {
        // Engine is an inner class of WallpaperService, so its superclass constructor needs an
        // enclosing instance; the qualified super() call supplies the service passed in.
        waterfallWallpaperService.super();

        service = waterfallWallpaperService;

        // initial paint settings
        spritePaint.setTextSize(72);
        spritePaint.setAntiAlias(true);
        spritePaint.setFilterBitmap(true);
        spritePaint.setDither(true);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setFilterBitmap(true);
        backgroundPaint.setDither(true);

        // Registers the service as the preference listener so later edits reach it, then invokes
        // the listener once by hand so it sees the current values before the reads below.
        service.prefs = service.getSharedPreferences(A.prefsName, Context.MODE_PRIVATE);
        service.prefs.registerOnSharedPreferenceChangeListener(waterfallWallpaperService);
        service.onSharedPreferenceChanged(service.prefs, null);

        // bgFirst holds a drawable resource name such as "bg3", which getIdentifier turns into
        // that drawable's id; the ChooseBackground listeners write the values bg1 to bg9.
        String background = service.prefs.getString("bgFirst", "bg1");
        // bgSecond is stored as text and parsed here; a value that is not a number makes
        // Float.valueOf throw NumberFormatException.
        service.speed = Float.valueOf(service.prefs.getString("bgSecond", "0.02"));
        int backgroundId = service.getResources().getIdentifier(background, "drawable", service.getPackageName());
        service.background = BitmapFactory.decodeResource(service.getResources(), backgroundId);

        // initial setup of some sprites
        service.bubble1 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e1, service.decodeOptions), (int) (0.5 + 20.3333 * waterfallWallpaperService.density), (int) (0.5 + 533.3333 * waterfallWallpaperService.density), 0.8f,1,50);
        service.bubble2 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e2, service.decodeOptions), (int) (0.5f + 100 * waterfallWallpaperService.density), (int) (0.5 + 450.3333 * waterfallWallpaperService.density), 0.9f,57,120);
        service.bubble3 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e3, service.decodeOptions), (int) (0.5f+120 * waterfallWallpaperService.density), (int) (0.5 + 500.3333 * waterfallWallpaperService.density), 0.5f,27,180);
        service.bubble4 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e4, service.decodeOptions), (int) (0.5f + 200 * waterfallWallpaperService.density), (int) (0.5 + 255.3333 * waterfallWallpaperService.density), 0.7f,95,220);
        service.bubble5 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e5, service.decodeOptions), (int) (0.5f+240 * waterfallWallpaperService.density), (int) (0.5 + 150.3333 * waterfallWallpaperService.density), 0.4f,25,20);
        service.bubble6 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e6, service.decodeOptions), (int) (0.5f + 280 * waterfallWallpaperService.density), (int) (0.5 + 350.3333 * waterfallWallpaperService.density), 0.2f,95,255);
        service.bubble7 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e7, service.decodeOptions), (int) (0.5f+35 * waterfallWallpaperService.density), (int) (0.5 + 400.3333 * waterfallWallpaperService.density), 0.5f,120,25);
        service.bubble8 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e8, service.decodeOptions), (int) (0.5f + 175 * waterfallWallpaperService.density), (int) (0.5 + 100.3333 * waterfallWallpaperService.density), 0.9f,2,200);
        service.bubble9 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e9, service.decodeOptions), (int) (0.5f + 280 * waterfallWallpaperService.density), (int) (0.5 + 300.3333 * waterfallWallpaperService.density), 0.7f,25,200);

        service.bubble10 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e1, service.decodeOptions), (int) (0.5 + 50.3333 * waterfallWallpaperService.density), (int) (0.5 + 533.3333 * waterfallWallpaperService.density), 0.5f,250,155);
        service.bubble11 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e2, service.decodeOptions), (int) (0.5 + 150.3333 * waterfallWallpaperService.density), (int) (0.5 + 500.3333 * waterfallWallpaperService.density), 0.72f,200,24);
        service.bubble12 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e8, service.decodeOptions), (int) (0.5f+300 * waterfallWallpaperService.density), (int) (0.5 + 533.3333 * waterfallWallpaperService.density), 0.3f,2,255);

        service.bubble13 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e9, service.decodeOptions), (int) (0.5f + 20 * waterfallWallpaperService.density), (int) (0.5 + 250.3333 * waterfallWallpaperService.density), 0.1f,25,200);
        service.bubble14 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e3, service.decodeOptions), (int) (0.5f + 180 * waterfallWallpaperService.density), (int) (0.5 + 124.3333 * waterfallWallpaperService.density), 0.4f,85,200);
        // bubble15 is created only in this block; the block below assigns bubble1 to bubble14
        // again, so those fields end up holding bitmaps decoded without decodeOptions.
        service.bubble15 = new Sprite(BitmapFactory.decodeResource(service.getResources(), R.drawable.e4, service.decodeOptions), (int) (0.5f + 180 * waterfallWallpaperService.density), (int) (0.5 + 124.3333 * waterfallWallpaperService.density), 0.4f,85,200);

        // create bubbles
        Bitmap bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e1);
        service.bubble1 = new Sprite(bitmap, (int) (0.5 + 20.3333 * waterfallWallpaperService.density), (int) (0.5 + 533.3333 * waterfallWallpaperService.density), 0.8f,1,50);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e2);
        service.bubble2 = new Sprite(bitmap, (int) (0.5f + 100 * waterfallWallpaperService.density), (int) (0.5 + 450.3333 * waterfallWallpaperService.density), 0.9f,57,120);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e3);
        service.bubble3 = new Sprite(bitmap, (int) (0.5f+120 * waterfallWallpaperService.density), (int) (0.5 + 500.3333 * waterfallWallpaperService.density), 0.5f,27,180);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e4);
        service.bubble4 = new Sprite(bitmap, (int) (0.5f + 200 * waterfallWallpaperService.density), (int) (0.5 + 255.3333 * waterfallWallpaperService.density), 0.7f,95,220);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e5);
        service.bubble5 = new Sprite(bitmap, (int) (0.5f+240 * waterfallWallpaperService.density), (int) (0.5 + 150.3333 * waterfallWallpaperService.density), 0.4f,25,20);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e6);
        service.bubble6 = new Sprite(bitmap, (int) (0.5f + 280 * waterfallWallpaperService.density), (int) (0.5 + 350.3333 * waterfallWallpaperService.density), 0.2f, 95, 255);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e7);
        service.bubble7 = new Sprite(bitmap, (int) (0.5f + 35 * waterfallWallpaperService.density), (int) (0.5 + 400.3333 * waterfallWallpaperService.density), 0.5f, 120, 25);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e8);
        service.bubble8 = new Sprite(bitmap, (int) (0.5f + 175 * waterfallWallpaperService.density), (int) (0.5 + 100.3333 * waterfallWallpaperService.density), 0.9f,2,200);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e9);
        service.bubble9 = new Sprite(bitmap, (int) (0.5f + 280 * waterfallWallpaperService.density), (int) (0.5 + 300.3333 * waterfallWallpaperService.density), 0.7f,25,200);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e1);
        service.bubble10 = new Sprite(bitmap, (int) (0.5 + 50.3333 * waterfallWallpaperService.density), (int) (0.5 + 533.3333 * waterfallWallpaperService.density), 0.5f,250,155);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e2);
        service.bubble11 = new Sprite(bitmap, (int) (0.5 + 150.3333 * waterfallWallpaperService.density), (int) (0.5 + 500.3333 * waterfallWallpaperService.density), 0.72f,200,24);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e8);
        service.bubble12 = new Sprite(bitmap, (int) (0.5f + 300 * waterfallWallpaperService.density), (int) (0.5 + 533.3333 * waterfallWallpaperService.density), 0.3f,2,255);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e9);
        service.bubble13 = new Sprite(bitmap, (int) (0.5f + 20 * waterfallWallpaperService.density), (int) (0.5 + 250.3333 * waterfallWallpaperService.density), 0.1f,25,200);

        bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.e3);
        service.bubble14 = new Sprite(bitmap, (int) (0.5f + 180 * waterfallWallpaperService.density), (int) (0.5 + 124.3333 * waterfallWallpaperService.density), 0.4f,85,200);

        // The list is static and shared by the whole process, so a new engine first drops the
        // previous engine's sprites and drawScene draws these fifteen alone.
        MainApplication.sprites.clear();
        MainApplication.sprites.add(service.bubble1);
        MainApplication.sprites.add(service.bubble2);
        MainApplication.sprites.add(service.bubble3);
        MainApplication.sprites.add(service.bubble4);
        MainApplication.sprites.add(service.bubble5);
        MainApplication.sprites.add(service.bubble6);
        MainApplication.sprites.add(service.bubble7);
        MainApplication.sprites.add(service.bubble8);
        MainApplication.sprites.add(service.bubble9);
        MainApplication.sprites.add(service.bubble10);
        MainApplication.sprites.add(service.bubble11);
        MainApplication.sprites.add(service.bubble12);
        MainApplication.sprites.add(service.bubble13);
        MainApplication.sprites.add(service.bubble14);
        MainApplication.sprites.add(service.bubble15);

        // schedule the first frame
        handler.post(frameTask);
    }

    /**
     * Draws one frame and, while service.initialized is true, schedules the next one 40 ms later.
     * The DrawTicker Runnable, onOffsetsChanged and onTouchEvent all call it.
     */
    public void drawFrame() {
        holder = getSurfaceHolder();
        // This local shadows the canvas field, which drawFrame never assigns.
        Canvas canvas  = null;
        try {
            canvas = holder.lockCanvas();
            // lockCanvas returns null when the surface cannot be drawn on; drawing is then skipped
            // for this frame but rescheduling still happens.
            if (canvas != null)
                drawScene(canvas);
        } finally {
            // Unlocking in finally releases the surface even if drawScene throws; any exception
            // from unlockCanvasAndPost is swallowed so the loop keeps going.
            if (canvas != null)
                try {
                    holder.unlockCanvasAndPost(canvas);
                } catch (Exception e){

                }
        }
        // Reschedule the next redraw
        handler.removeCallbacks(frameTask);
        if (service.initialized){
            // drawBubbles receives the local canvas after it has been posted, and gets null
            // whenever lockCanvas returned null.
            service.drawBubbles(canvas);
            // A 40 ms delay caps the loop at 1000 / 40 = 25 frames per second.
            handler.postDelayed(frameTask, 40);
        }
    }

    /**
     * Clears the canvas to a solid colour, draws the background and then every sprite, all inside
     * save/restore so the offset translation does not carry over to later drawing.
     */
    void drawScene(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.drawColor(Color.parseColor("#F772A7"));
        // The whole background bitmap is mapped onto the whole canvas, ignoring aspect ratio; for
        // example, a 720x1280 bitmap on a 1080x1920 surface is scaled by 1.5 on both axes.
        canvas.drawBitmap(service.background, new Rect(0, 0, service.background.getWidth(), service.background.getHeight()), new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), backgroundPaint);

        for (int i = 0 ; i < MainApplication.sprites.size() ; i++)
        {
            // The transforms apply in order: scale about the bitmap's top-left corner, rotate
            // about that corner by rotation degrees, then move that corner to (x, y). For example,
            // a 100 px bitmap at scale 0.5 becomes 50 px wide before it is rotated.
            Matrix matrix = new Matrix();
            matrix.postScale(MainApplication.sprites.get(i).scale, MainApplication.sprites.get(i).scale);
            matrix.postRotate(MainApplication.sprites.get(i).rotation);
            matrix.postTranslate(MainApplication.sprites.get(i).x , MainApplication.sprites.get(i).y);
            // spritePaint is shared by all sprites, so its alpha (0 to 255) must be set again for
            // each one before drawing.
            spritePaint.setAlpha(MainApplication.sprites.get(i).alpha);
            canvas.drawBitmap(MainApplication.sprites.get(i).bitmap, matrix, spritePaint);
        }
        canvas.restore();
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // By default we don't get touch events, so enable them.
        setTouchEventsEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset,
                                 float xOffsetStep, float yOffsetStep,
                                 int xPixelOffset, int yPixelOffset) {
        // The offset values are not used; any offset change only restarts the frame loop if it was
        // stopped.
        if(service.initialized == false){
            service.initialized = true;
            drawFrame();
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format,
                                 int width, int height) {
        // Stores the new surface size on the service and resets the scene translation to zero.
        super.onSurfaceChanged(holder, format, width, height);
        offsetX = 0;
        offsetY = 0;
        service.height = height;
        service.width = width;
        holder = getSurfaceHolder();
        canvas = null;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // Queues one frame for the new surface; it keeps repeating only if initialized is already
        // true.
        handler.post(frameTask);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Clearing the flag and the pending frame stops the loop, so no frame tries to lock a
        // surface that is gone.
        service.initialized = false;
        handler.removeCallbacks(frameTask);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // getAction() also carries pointer-index bits, so only a first-finger ACTION_DOWN counts
        // here; moves, ups, cancels and extra pointers take the else branch. A down touch also
        // restarts the loop if it was stopped.
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            if(service.initialized == false){
                service.initialized = true;
                drawFrame();
            }
        } else {
            touching = false;
            touchX = -1;
            touchY = -1;
        }
        super.onTouchEvent(event);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Visibility sets the loop flag directly: showing posts a frame at once, hiding removes
        // the pending one, and a frame already running will not reschedule because the flag is now
        // false.
        service.initialized = visible;
        if (visible) {
            handler.post(frameTask);
        } else {
            handler.removeCallbacks(frameTask);
        }
    }
}
