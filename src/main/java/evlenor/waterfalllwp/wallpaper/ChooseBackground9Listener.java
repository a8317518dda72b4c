/*
 * Click handler that stores "bg9" under bgFirst through the Bg activity's editor, commits it
 * synchronously, and shows a short toast; the wallpaper engine resolves the name to a drawable
 * when it is built.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground9Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground9Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg9");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 9 change successfully", Toast.LENGTH_SHORT).show();
    }

}
