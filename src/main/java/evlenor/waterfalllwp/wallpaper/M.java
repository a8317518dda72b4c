/*
 * Settings menu activity that also holds the shared decrypt helper. decrypt Base64-decodes its
 * input and deciphers it with DES under a built-in key, returning the input unchanged if any of
 * the caught crypto or encoding errors occurs. onCreate creates the interstitial ad and starts
 * loading it, then wires two buttons to open the background and speed pickers. showInterstitial
 * shows a loaded ad, or else asks for another.
 */
package evlenor.waterfalllwp.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.a.a.a.a;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class M extends Activity{
	ImageView backgroundButton;
	ImageView speedButton;
	InterstitialAd interstitialAd;
	public static String decrypt(final String encryptedMessage){
		
		// Set to the input first so that every caught failure returns the original string.
		String decryptedMessage = encryptedMessage;
		try {
		    // Decryption
		    String desKeyData ="des_key_placeholder";
		    // DESKeySpec uses only the first 8 bytes of the key data and throws
		    // InvalidKeyException if fewer are given.
		    DESKeySpec desKeySpec = new DESKeySpec(desKeyData.getBytes("UTF8"));
		    SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
		    SecretKey desKey = skf.generateSecret(desKeySpec);

		    // Base64.decode throws IllegalArgumentException on malformed input. That type is not
		    // caught here, so it reaches the caller; both web view screens call this inside a try.
		    byte[] binaryData = Base64.decode(encryptedMessage, Base64.DEFAULT);

		    // Only the algorithm is named, so the provider's default mode and padding apply.
		    Cipher cipher = Cipher.getInstance("DES");
		    cipher.init(Cipher.DECRYPT_MODE, desKey);
		    byte[] decryptedBytes = cipher.doFinal(binaryData);
		    
		    // The bytes are turned into a string with the platform default charset.
		    decryptedMessage = new String(decryptedBytes);
		    return decryptedMessage;
		} catch (InvalidKeyException e) {
		    e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
		    e.printStackTrace();
		} catch (InvalidKeySpecException e) {
		    e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
		    e.printStackTrace();
		} catch (BadPaddingException e) {
		    e.printStackTrace();
		} catch (NoSuchPaddingException e) {
		    e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
		    e.printStackTrace();
		}

		return decryptedMessage;
	}
	/**
	 * Uses interstitialAd only when it is non-null and loaded. Otherwise it falls back to
	 * loadInterstitial, which itself needs a non-null ad.
	 */
	final void showInterstitial() {
        // Show the ad if it's ready. Otherwise reload the ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
        	loadInterstitial();
        }
    }

    /**
     * Calls isLoaded without a null check, so this must run after onCreate has created
     * interstitialAd. It skips the request when an ad is already loaded.
     */
    final void loadInterstitial() {
        // Request a new ad if none is loaded
        if(!interstitialAd.isLoaded())
        {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        }
    }
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        
        setContentView(R.layout.manage);
        
        // Create the interstitial
        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called, so it is set here ahead of the first
        // load.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // AdCloseListener receives this activity so it can act on it after the ad closes.
        interstitialAd.setAdListener(new AdCloseListener(this));
        
        // Load ads into Interstitial Ads
        loadInterstitial();
        
        try {
            // Any exception from this call is ignored, so the buttons below are always wired.
            a.a(true, false, this);
        } catch (Exception e) {}
        backgroundButton = (ImageView)findViewById(R.id.background);
        speedButton = (ImageView)findViewById(R.id.objectspedd);
        
        backgroundButton.setOnClickListener(new OpenBackgroundPickerListener(this));
        speedButton.setOnClickListener(new OpenSpeedPickerListener(this));
    }
    
}
