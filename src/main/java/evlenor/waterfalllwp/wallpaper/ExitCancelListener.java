/*
 * Click handler that only finishes the A1_Exit_Ads activity it was given, and does nothing else.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;

class ExitCancelListener implements View.OnClickListener {
    final A1_Exit_Ads activity;

    ExitCancelListener(A1_Exit_Ads activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
