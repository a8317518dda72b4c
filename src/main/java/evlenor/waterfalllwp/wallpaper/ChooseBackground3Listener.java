/*
 * Click handler that writes "bg3" to the bgFirst preference through Bg's editor, commits it before
 * returning, and shows a short toast; the wallpaper engine resolves this name to a drawable when
 * it is constructed.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground3Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground3Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg3");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 3 change successfully", Toast.LENGTH_SHORT).show();
    }

}
