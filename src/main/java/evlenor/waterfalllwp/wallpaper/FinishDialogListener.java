/*
 * Dialog button handler that finishes the Slash activity whichever button was pressed; any
 * exception thrown by finish() is caught and ignored.
 */
package evlenor.waterfalllwp.wallpaper;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final Slash activity;

    FinishDialogListener(Slash activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.finish();
        } catch (Exception ignored) {
        }
    }
}
