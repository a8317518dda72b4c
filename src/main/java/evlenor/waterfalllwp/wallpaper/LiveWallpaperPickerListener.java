/*
 * Click handler that opens the system live wallpaper picker. On API 16 and later it builds a
 * ComponentName for the A service so the picker previews that wallpaper directly; on older
 * versions it opens the general live wallpaper chooser.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

class LiveWallpaperPickerListener implements View.OnClickListener {
    final Slash activity;

    LiveWallpaperPickerListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            // ComponentName takes the application package first, so this relies on A's Java
            // package being the same as the app's package name.
            String pkg = A.class.getPackage().getName();
            String cls = A.class.getCanonicalName();
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(pkg, cls));
            activity.startActivityForResult(intent, 0);
        } else {
            intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
            activity.startActivityForResult(intent, 0);
        }
    }

}
