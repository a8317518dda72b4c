/*
 * Click handler that saves "bg7" as bgFirst using the Bg activity's editor, commits it
 * synchronously, and shows a short toast; the engine looks up the matching drawable when it is
 * constructed.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground7Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground7Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg7");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 7 change successfully", Toast.LENGTH_SHORT).show();
    }

}
