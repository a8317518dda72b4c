/*
 * Live wallpaper service that creates its drawing engine, keeps drawing settings and animates the
 * shared MainApplication.sprites list. onCreate sets up the random generator and bitmap decode
 * options. Each drawBubbles call moves every sprite's scale and alpha one step.
 * onSharedPreferenceChanged reloads the background bitmap and the speed step. drawBubbles depends
 * on speed for its scale step and on width and height for respawn positions, so those must be set
 * before it runs.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;

import java.util.Random;

public class A extends WallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public static String prefsName;
	public static boolean initialized = false;
	SharedPreferences prefs;
	boolean active;
    public float density;
    Bitmap background;
    float speed;
    Sprite bubble1, bubble2,bubble3,bubble4;
    Sprite bubble5, bubble6,bubble7,bubble8;
    Sprite bubble9, bubble10,bubble11,bubble12;
    Sprite bubble13, bubble14,bubble15;
    BitmapFactory.Options decodeOptions;
    /**
     * Static, so it is shared by all instances and replaced on every onCreate.
     */
    static Random random;
	int width, height;
	@Override
    public void onCreate()
    {
        super.onCreate();
   
    	// determine display information
        density = getResources().getDisplayMetrics().density;

        // random object
        random = new Random();

        // set up decode options for bitmaps
        decodeOptions = new BitmapFactory.Options();
        // ARGB_4444 stores two bytes per pixel, half of ARGB_8888, at the cost of colour depth.
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_4444;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
    }

	@Override
	public Engine onCreateEngine()
	{
		return new LiveWallpaperEngine(this);
	}

	@Override
    public void onDestroy()
    {
        super.onDestroy();
    }
	
    /**
     * Scale moves back and forth between 0.01 and 0.96 by speed per call. For example, with speed
     * 0.02 a sprite grows from about 0.01 to at least 0.96 in roughly 48 calls, then shrinks back.
     * Alpha moves by one per call between 50 and 250.
     */
    public void drawBubbles(Canvas canvas)
    {
    	for(int i=0;i<MainApplication.sprites.size();i++)
        {
    		if(MainApplication.sprites.get(i).shrinking)
            {
    			MainApplication.sprites.get(i).scale -= speed;
            }
            else
            {
            	MainApplication.sprites.get(i).scale += speed;
            }
            // When the top is reached the direction flips, but the overshoot stays for that call,
            // so scale can briefly exceed 0.96 by up to one speed step.
            if(MainApplication.sprites.get(i).scale >= 0.96)
            {
            	MainApplication.sprites.get(i).shrinking = true;

            }
            else if(MainApplication.sprites.get(i).scale <= 0.01)
            	
            {
            	// A fully shrunk sprite respawns with a new rotation (0–349) and a random
            	// position. nextInt throws if width or height is not above zero.
            	MainApplication.sprites.get(i).rotation = random.nextInt(350);
            	MainApplication.sprites.get(i).shrinking = false;
            	MainApplication.sprites.get(i).x = random.nextInt(width);
                MainApplication.sprites.get(i).y = random.nextInt(height);

            }

            // alpha shift
            if(MainApplication.sprites.get(i).fadingOut)
            {
            	MainApplication.sprites.get(i).alpha--;
            }
            else
            {
            	MainApplication.sprites.get(i).alpha++;
            }
            // Alpha bounces between 50 and 250. From 50 it takes 200 calls to reach 250 and start
            // fading out again.
            if(MainApplication.sprites.get(i).alpha >= 250)
            {
            	MainApplication.sprites.get(i).fadingOut = true;
            }
            else if(MainApplication.sprites.get(i).alpha <= 50)
            {
            	MainApplication.sprites.get(i).fadingOut = false;
            }
        }
    }

    double elapsed = 0.0;

    private final Handler handler = new Handler();

      @Override
      public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
    	String backgroundName = prefs.getString("bgFirst", "bg1");
        // The speed string under bgSecond is parsed as a float, with a default of "0.02". A
        // non-numeric stored value throws NumberFormatException.
        speed = Float.valueOf(this.prefs.getString("bgSecond", "0.02"));
    	// Looks up the drawable by the name stored under bgFirst, for example "bg1" resolves to
    	// the drawable named bg1 in this package.
    	int id = getResources().getIdentifier(backgroundName, "drawable", getPackageName());
    	background = BitmapFactory.decodeResource(getResources(), id);
    } 
}
