/*
 * Application subclass that sets up the global Universal Image Loader singleton once, from
 * onCreate at process start, before any activity uses it.
 */
package evlenor.waterfalllwp.wallpaper;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class MainF extends Application {
	public static void initImageLoader(Context context) {
		
		// Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2). Tasks run LIFO, so the
		// newest request goes first. The disk cache holds up to 50 × 1024 × 1024 = 52,428,800
		// bytes under MD5-hashed file names, and memory keeps one size per image.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .denyCacheImageMultipleSizesInMemory()
        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
        .diskCacheSize(50 * 1024 * 1024) // 50 MiB
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .writeDebugLogs()
        .build();
		ImageLoader.getInstance().init(config);
		}
	
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

}
