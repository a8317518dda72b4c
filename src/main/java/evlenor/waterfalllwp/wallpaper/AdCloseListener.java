/*
 * Ad listener that asks the M activity to load a new interstitial each time an ad is closed.
 */
package evlenor.waterfalllwp.wallpaper;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final M activity;

    AdCloseListener(M activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
