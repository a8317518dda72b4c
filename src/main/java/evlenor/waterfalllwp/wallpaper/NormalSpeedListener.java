/*
 * Click handler for the Sp screen that stores "0.04" under bgSecond, commits synchronously and
 * shows a short toast. This is twice the 0.02 default scale step that A uses.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class NormalSpeedListener implements View.OnClickListener
{
	final Sp activity;

	NormalSpeedListener(Sp activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.prefsEditor.putString("bgSecond", "0.04");
		activity.prefsEditor.commit();
		//show toast message
		Toast.makeText(activity.getApplicationContext(), "Object speed is : normal", Toast.LENGTH_SHORT).show();
	}

}
