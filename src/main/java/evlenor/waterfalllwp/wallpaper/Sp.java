/*
 * Speed picker screen with slow, normal and fast buttons. Each listener writes a speed string
 * under bgSecond through this activity's prefsEditor and commits it. The editor comes from the
 * A.prefsName preferences opened in onCreate, so clicks rely on onCreate having run.
 */
package evlenor.waterfalllwp.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.a.a.a.a;

public class Sp extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener
{ ImageView slowButton;
  ImageView normalButton;
  ImageView fastButton;
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.speed1);
       
	try {
            // Any exception from this call is ignored so that the buttons are still wired.
            a.a(true, false, this);
        } catch (Exception e) {}
		
        slowButton = (ImageView)findViewById(R.id.slow);
        normalButton = (ImageView)findViewById(R.id.normal);
        fastButton = (ImageView)findViewById(R.id.fast);
        // Opens the same preferences file as Bg, so speed and background choices land in one
        // store.
        prefs = this.getApplicationContext().getSharedPreferences(A.prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        slowButton.setOnClickListener(new SlowSpeedListener(this));
        normalButton.setOnClickListener(new NormalSpeedListener(this));
        fastButton.setOnClickListener(new FastSpeedListener(this));
        
    }
    
    /**
     * Left empty; this activity never registers itself as a preference listener.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
    }
}
