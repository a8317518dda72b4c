/*
 * Click handler that writes "bg8" to the bgFirst preference with Bg's shared editor, commits it
 * synchronously, and shows a short toast; the engine's constructor reads the key to choose its
 * background.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground8Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground8Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg8");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 8 change successfully", Toast.LENGTH_SHORT).show();
    }

}
