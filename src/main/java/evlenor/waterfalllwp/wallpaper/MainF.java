package evlenor.waterfalllwp.wallpaper;

import android.app.Application;
import android.content.Context;

import com.a.a.b.f_2;

public class MainF extends Application {
	public static void initImageLoader(Context context) {
		
		// Image loader setup: thread priority below normal, a 50 MiB cap, and last-in-first-out
		// task order so the newest requests are served first.
		com.a.a.b.g config = new com.a.a.b.i(context)
        .a(Thread.NORM_PRIORITY - 2)
        .a()
        .a(new com.a.a.a.a.b.c())
        .b(50 * 1024 * 1024) // 50 MiB
        .a(com.a.a.b.a.b.LIFO)
        .b()
        .c();
		// Must run before any image is loaded, so it is done in Application.onCreate.
		f_2.a().a(config);
		}
	
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

}
