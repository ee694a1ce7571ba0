/*
 * Shows bundled HTML pages from the app's assets in a WebView with a banner ad, and sends links to
 * .mp4 files to playVideo, which plays the matching raw resource. The inner WebViewClient sees
 * each navigation and decides whether the WebView loads it or the video activity takes over. The
 * back key walks the WebView history before leaving the activity.
 */
package jalnefen.dgfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SparBookActivity extends Activity {
	public WebView mWebView;
	public String TAG = "WEBVIEW";
	public Context mContext;
	public MediaPlayer mMediaPlayer;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mContext = this;
		mWebView = findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setAllowFileAccess(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.getSettings().setPluginsEnabled(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);
	
    
		Display mDisplay = getWindowManager().getDefaultDisplay();
		int width = mDisplay.getWidth();
		
		
		// Scales so a 500-pixel-wide page fills the screen width, e.g. width 720 gives
		// (720/500.0)*100 = 144 percent, width 480 gives 96.
		int scale = (int) ((width/500.0)*100.0);
		Log.e("SCALE", "scale: " + scale+" widht: "+ width);

		
		mWebView.getSettings().setLoadWithOverviewMode(false);
		mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		mWebView.setPadding(0,0,0,0);
		mWebView.setScrollbarFadingEnabled(true);
		mWebView.setInitialScale(scale); // 50 = 1/2 height og width
		mWebView.loadUrl("file:///android_asset/EN/index.htm");
		// Later link clicks go through the client below, which diverts .mp4 links to the video
		// player.
		mWebView.setWebViewClient(new mWebViewClient());
		
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The banner is a child view of the WebView itself, not of the activity layout.
		mWebView.addView(adView);

	AdRequest adRequest = new AdRequest();
	adView.loadAd(adRequest);
		

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only consumes Back while the WebView has history, otherwise the default handling closes
		// the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class mWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			int ende;
			int start;
			boolean load= false;
			Log.e("WEBVIEW", "url: " + url);
			if(url.endsWith(".mp4")){
				 // For a link ending in "vid12.mp4" the name becomes "vid12", taken from the first
				 // "vid" up to ".mp4" and looked up as a raw resource.
				 start = url.indexOf("vid");
				 ende = url.indexOf(".mp4");
				 String videoName = url.substring(start, ende);
				 int videoId = getResources().getIdentifier(videoName, "raw", getApplicationContext().getPackageName());
				 Intent myIntent = new Intent(mContext,playVideo.class);
				 myIntent.putExtra("videoId",videoId);
				 startActivity( myIntent );
				 load= true;
			}
			
			// True cancels the WebView's own load of the video link; false lets it load every
			// other URL.
			return load;
		}
		
	}
	

}
