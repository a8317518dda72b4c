/*
 * Click handler that starts the Bg activity, where background choices are saved to preferences,
 * and then asks M to show its interstitial.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.Intent;
import android.view.View;

class OpenBackgroundPickerListener implements View.OnClickListener {
    final M activity;

    OpenBackgroundPickerListener(M activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Bg.class);
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
