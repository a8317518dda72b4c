package evlenor.waterfalllwp.wallpaper;

import android.view.View;
import android.widget.Toast;

/**
 * Click handler that saves the slow speed value into the host's preferences.
 */
class SlowSpeedListener implements View.OnClickListener {
	


   final Sp host;
   
   SlowSpeedListener (Sp caller) {
	   
	   host = caller;
	   
   }
	
        @Override
        public void onClick(View v) {
	    
     // Store the slow speed setting
	    	
			host.prefsEditor.putString("bgSecond", "0.02");
			// commit() writes synchronously and returns before the toast, so the stored "0.02" is
			// saved once the message appears.
			host.prefsEditor.commit();
	
 // Show the text on speed set		
		        Toast.makeText(host.getApplicationContext(),"Object speed is : slow", Toast.LENGTH_SHORT).show();

	}
}
