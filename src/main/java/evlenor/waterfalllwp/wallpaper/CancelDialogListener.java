/*
 * Dialog button handler that only cancels the dialog, leaving the Slash activity running; the
 * activity it is given is not used.
 */
package evlenor.waterfalllwp.wallpaper;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Slash activity;

    CancelDialogListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
