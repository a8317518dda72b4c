/*
 * Click handler that opens MainApplication.moreAppsUrl with ACTION_VIEW. If no installed activity
 * can handle it, the ActivityNotFoundException is caught and a long toast is shown instead.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreAppsListener implements View.OnClickListener {
    final Slash activity;

    MoreAppsListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(MainApplication.moreAppsUrl));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity,
                    "You don't have Google Play installed OR Internet connection",
                    Toast.LENGTH_LONG).show();
        }
    }
}
