/*
 * Click handler that writes "bg1" to the bgFirst preference through the Bg activity's editor,
 * commits it synchronously, and shows a short toast. The wallpaper engine's constructor reads
 * bgFirst to pick its background drawable.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class ChooseBackground1Listener implements View.OnClickListener {
    final Bg activity;

    ChooseBackground1Listener(Bg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("bgFirst", "bg1");
        activity.prefsEditor.commit();
        Toast.makeText(activity.getApplicationContext(),"Backgroung 1 change successfully", Toast.LENGTH_SHORT).show();
    }

}
