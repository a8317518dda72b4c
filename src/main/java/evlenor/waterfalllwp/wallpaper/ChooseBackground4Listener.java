/*
 * Click handler that stores "bg4" under bgFirst with Bg's shared editor, commits it synchronously,
 * and shows a short toast; the engine's constructor reads the key to choose its background bitmap.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground4Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground4Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg4");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 4 change successfully", Toast.LENGTH_SHORT).show();
    }

}
