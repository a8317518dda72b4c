/*
 * Click handler that writes "bg2" to bgFirst using the Bg activity's shared editor, commits it
 * synchronously, then shows a short toast; the engine's constructor later looks up that drawable
 * name.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground2Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground2Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg2");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 2 change successfully", Toast.LENGTH_SHORT).show();
    }

}
