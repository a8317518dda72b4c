/*
 * Click handler that writes "bg5" to bgFirst through the Bg activity's editor, commits it
 * synchronously, and shows a short toast; the engine's constructor turns the name into a drawable
 * id.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground5Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground5Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg5");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 5 change successfully", Toast.LENGTH_SHORT).show();
    }

}
