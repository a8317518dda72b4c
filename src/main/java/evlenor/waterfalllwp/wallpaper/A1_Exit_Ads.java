/*
 * Exit screen with two image buttons and a web view that is shown only when
 * MainApplication.isOnline is true. The page address is M.decrypt(MainApplication.contentFolder)
 * followed by "exit/editor.html". When offline, the web view is hidden. Any exception during web
 * view setup is swallowed and leaves the screen without the page.
 */
package evlenor.waterfalllwp.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class A1_Exit_Ads extends Activity
{
    ImageView exitButton;
    ImageView backButton;
    private WebView webView;
    private int screenWidth;
    
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_exit_ads);
        exitButton = (ImageView)findViewById(R.id.editAds2);
        backButton = (ImageView)findViewById(R.id.editAds3);
        // Both listeners are attached before the try block, so the buttons still work if web view
        // setup throws.
        exitButton.setOnClickListener(new ExitCancelListener(this));
        backButton.setOnClickListener(new ExitToSplashListener(this));
        
        // Setting webview
        try {
        	webView = (WebView) findViewById(R.id.adsWebView);
    		final Display display = getWindowManager().getDefaultDisplay();
    	    screenWidth = display.getWidth();
        	if (MainApplication.isOnline(getApplicationContext())) {
                
                ViewGroup.LayoutParams webViewLayoutParams = webView.getLayoutParams();
                // Reapplies the view's own layout parameters unchanged.
                webView.setLayoutParams(webViewLayoutParams);
                webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                        webView.getSettings().setUseWideViewPort( true );
                        webView.getSettings().setDomStorageEnabled(true);
                        
                String pageFolder = "exit/";
                // If decrypt returns base path B, the page loaded is B + "exit/editor.html".
                // Decrypt errors return the input unchanged.
                String source = M.decrypt(MainApplication.contentFolder)+ pageFolder+ "editor"+".html";
                webView.loadUrl(source);
                // A colour of 0 is fully transparent, so the layout behind shows through the page.
                webView.setBackgroundColor(0);
                webView.setVisibility(View.VISIBLE);
        	}else 
                webView.setVisibility(View.GONE);
        	}
        catch(Exception e) {
        }
    }   
}
