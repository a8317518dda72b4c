/*
 * Click handler for the Sp screen that stores "0.06" under bgSecond, commits synchronously and
 * shows a short toast. After A reloads preferences, drawBubbles changes each sprite's scale by
 * 0.06 per call.
 */
package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

class FastSpeedListener implements View.OnClickListener
{
	final Sp activity;

	FastSpeedListener(Sp activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.prefsEditor.putString("bgSecond", "0.06");
		activity.prefsEditor.commit();
		//show toast message
		Toast.makeText(activity.getApplicationContext(), "Object speed is : fast", Toast.LENGTH_SHORT).show();
	}

}
