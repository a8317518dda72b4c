/*
 * Start screen that records the screen size into MainApplication, shows a start page in a web view
 * when online, and wires the start, rate and more-apps buttons. On back press it either opens
 * A1_Exit_Ads and finishes when online, or asks for confirmation in a dialog whose buttons use
 * FinishDialogListener and CancelDialogListener. Exceptions in both web setup and back handling
 * are swallowed.
 */
package evlenor.waterfalllwp.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

@SuppressLint("InlinedApi")
public class Slash extends Activity{
	ImageView startButton;
	ImageView moreAppButton;
	ImageView rateButton;
	private WebView webView;
	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		
		// If anything here throws, the back press is consumed and does nothing.
		try{
			if (MainApplication.isOnline(getApplicationContext())) {
				Intent startIntent = new Intent(Slash.this, A1_Exit_Ads.class);
				startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				// setFlags replaces all flags, so only FLAG_ACTIVITY_CLEAR_TOP is in effect when
				// the activity starts.
				startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(startIntent);
				finish();
				}
			else {
			    android.app.AlertDialog.Builder popup = new android.app.AlertDialog.Builder(this);
				popup.setMessage("Are you sure want to Exit ?");
					// A cancelable dialog can also be dismissed with back or an outside touch,
					// without either listener running.
					popup.setCancelable(true);
				popup.setPositiveButton("Yes", new FinishDialogListener(this));
				popup.setNegativeButton("No", new CancelDialogListener(this));
				
				
				AlertDialog alertDialog = popup.create();
				alertDialog.show();
			}
		} catch (Exception e) {
			
		}
	}
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.slash);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Stores the full display size in pixels, measured after the content view is set.
		MainApplication.screenWidth = size.x;
		MainApplication.screenHeight = size.y;
		try{
			webView = (WebView) findViewById(R.id.adsWebView);
			if (MainApplication.isOnline(getApplicationContext())) {
					webView.getSettings().setJavaScriptEnabled(true);
			        webView.getSettings().setLoadWithOverviewMode(true);
			        webView.getSettings().setUseWideViewPort( true );
			        webView.getSettings().setDomStorageEnabled(true);
			        	String pageFolder = "start/";
						// The page is M.decrypt(MainApplication.contentFolder) +
						// "start/editor.html", built the same way as on the exit screen.
						String source = M.decrypt(MainApplication.contentFolder)+ pageFolder+ "editor"+".html";
			        webView.loadUrl(source);
			        webView.setBackgroundColor(0);
			        webView.setVisibility(View.VISIBLE);
		    	}
			else 
                webView.setVisibility(View.GONE);
		} catch (Exception e) {
		}
		// The buttons are wired after the try block, so they are set up even when web view setup
		// fails.
		startButton = (ImageView)findViewById(R.id.start);
		moreAppButton = (ImageView)findViewById(R.id.moreapp);
		rateButton = (ImageView)findViewById(R.id.rateus);
		startButton.setOnClickListener(new LiveWallpaperPickerListener(this));
		rateButton.setOnClickListener(new RateAppListener(this));
		moreAppButton.setOnClickListener(new MoreAppsListener(this));
	}
	
}
