/*
 * Click handler that saves "bg6" as bgFirst via Bg's editor, commits it synchronously, and shows a
 * short toast; the wallpaper engine reads this value when it is built to select its background.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground6Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground6Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg6");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 6 change successfully", Toast.LENGTH_SHORT).show();
    }

}
