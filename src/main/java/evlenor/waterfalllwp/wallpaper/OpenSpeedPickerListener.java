/*
 * Click handler that starts the Sp activity and then calls M.showInterstitial, in the same
 * launch-then-ad order as the background picker.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.Intent;
import android.view.View;

class OpenSpeedPickerListener implements View.OnClickListener {
    final M activity;

    OpenSpeedPickerListener(M activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Sp.class);
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
