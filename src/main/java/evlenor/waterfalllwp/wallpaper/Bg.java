/*
 * Background picker screen that wires nine image buttons, each to its own ChooseBackground
 * listener that receives this activity. The activity opens the A.prefsName preferences and keeps
 * one editor in package-visible fields so the listeners can write through them. Those fields exist
 * only after onCreate. Any exception from the a.a call is ignored.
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

public class Bg extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener
{   ImageView button1;
    ImageView button2;
    ImageView button3;
    ImageView button4;
    ImageView button5;
    ImageView button6;
    ImageView button7;
    ImageView button8;
    ImageView button9;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.bg);
       
		try {
            // Wrapped so that any exception here cannot stop the buttons from being set up below.
            a.a(true, false, this);
        } catch (Exception e) {}
			
		button1 = (ImageView)findViewById(R.id.bt1);
		button2 = (ImageView)findViewById(R.id.bt2);
		button3 = (ImageView)findViewById(R.id.bt3);
		button4 = (ImageView)findViewById(R.id.bt4);
		button5 = (ImageView)findViewById(R.id.bt5);
		button6 = (ImageView)findViewById(R.id.bt6);
		button7 = (ImageView)findViewById(R.id.bt7);
		button8 = (ImageView)findViewById(R.id.bt8);
		button9 = (ImageView)findViewById(R.id.bt9);
		// Opens the preferences by the static A.prefsName in private mode through the application
		// context, so every screen that uses that name shares the same file.
		prefs = this.getApplicationContext().getSharedPreferences(A.prefsName, Context.MODE_PRIVATE);
        // One editor serves the whole activity and is shared by all nine listeners.
        prefsEditor = prefs.edit();
       
        button1.setOnClickListener(new ChooseBackground1Listener(this));
        button2.setOnClickListener(new ChooseBackground2Listener(this));
        button3.setOnClickListener(new ChooseBackground3Listener(this));
        button4.setOnClickListener(new ChooseBackground4Listener(this));
        button5.setOnClickListener(new ChooseBackground5Listener(this));
        button6.setOnClickListener(new ChooseBackground6Listener(this));
        button7.setOnClickListener(new ChooseBackground7Listener(this));
        button8.setOnClickListener(new ChooseBackground8Listener(this));
        button9.setOnClickListener(new ChooseBackground9Listener(this));
        
    }
    
    /**
     * Left empty; this activity never registers itself as a preference listener.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
    }
}
