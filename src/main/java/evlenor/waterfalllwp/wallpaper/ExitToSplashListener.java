/*
 * Click handler that starts the Slash activity from A1_Exit_Ads and then finishes A1_Exit_Ads, so
 * after the new screen is launched the current one no longer sits in the back stack.
 */
package evlenor.waterfalllwp.wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToSplashListener implements View.OnClickListener {
    final A1_Exit_Ads activity;

    ExitToSplashListener(A1_Exit_Ads activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Slash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
