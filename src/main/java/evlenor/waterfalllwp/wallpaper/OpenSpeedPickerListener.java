/*
 * Click handler that starts the Sp activity and then calls M.showInterstitial, in the same
 * launch-then-ad order as the background picker.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.Intent;
import android.view.View;

class OpenSplashListener implements View.OnClickListener {
    final M activity;

    OpenSplashListener(M activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, Sp.class);
        activity.startActivity(intent1);
        activity.showInterstitial();
    }
}
