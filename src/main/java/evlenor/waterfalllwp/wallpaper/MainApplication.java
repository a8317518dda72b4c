/*
 * Application subclass that holds process-wide static state: screen dimensions, the sprite list
 * that LiveWallpaperEngine fills and draws, a store address, two feature switches, and a helper
 * that checks for a network connection.
 */
package evlenor.waterfalllwp.wallpaper;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class MainApplication extends Application {
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Sprite list shared by every engine in the process.
     */
    public static ArrayList<Sprite> sprites = new ArrayList<Sprite>();
    public static String moreAppsUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

    public static String contentFolder = "1TzFSp2mSzck5abW+fKil2c0NEyqDxTQASYeHbm1etY1K2JsYAO1NA==";

    public static boolean adsEnabled = true;
    public static boolean internetCheckEnabled = true;

    /**
     * Returns true only when there is an active network that is connected or connecting; a null
     * NetworkInfo, meaning no active network, gives false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

}
