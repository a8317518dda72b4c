/*
 * Click handler that opens this app's store page using a market-scheme details URI built from
 * getPackageName(). If no installed activity can handle that URI, the ActivityNotFoundException is
 * caught and a long toast is shown instead of a crash.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
    final Slash activity;

    RateAppListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
}
