/*
 * Drives SparBookActivity with Robolectric on a screen 720 pixels wide and checks three things. It
 * opens the English start page with a banner ad inside the web view. Video links hand off to
 * playVideo while other links stay in the page. The back key walks the web history before it
 * leaves the activity.
 */
package jalnefen.dgfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class SparBookActivityTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets a freshly created, started and
	 * resumed activity with no shared history.
	 */
	private final SparBookActivity activity = Robolectric.setupActivity(SparBookActivity.class);

	@Test
	public void opensStartPageScaledToScreenWidthWithBanner() {
		assertEquals("file:///android_asset/EN/index.htm", shadowOf(activity.mWebView).getLastLoadedUrl());
		// The 720 comes from the w720dp qualifier at mdpi, where one dp is one pixel; the message
		// must match the activity's log text exactly.
		assertEquals("scale: 144 widht: 720", ShadowLog.getLogsForTag("SCALE").get(0).msg);
		assertTrue(activity.mWebView.getChildAt(0) instanceof AdView);
	}

	@Test
	public void videoLinkStartsPlayVideoAndOtherLinksLoadInPage() {
		WebViewClient client = shadowOf(activity.mWebView).getWebViewClient();
		// True means the activity handled the link itself; the expected extra is the raw resource
		// that shares the file's base name, vid1.
		assertTrue(client.shouldOverrideUrlLoading(activity.mWebView, "file:///android_asset/EN/vid1.mp4"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(playVideo.class.getName(), started.getComponent().getClassName());
		assertEquals(R.raw.vid1, started.getIntExtra("videoId", 0));

		// False lets the web view load the page, and no activity may be started for it.
		assertFalse(client.shouldOverrideUrlLoading(activity.mWebView, "file:///android_asset/EN/page2.htm"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backStepsThroughHistoryElseLeaves() {
		ShadowWebView webView = shadowOf(activity.mWebView);
		webView.pushEntryToHistory("file:///android_asset/EN/index.htm");
		webView.pushEntryToHistory("file:///android_asset/EN/page2.htm");
		webView.pushEntryToHistory("file:///android_asset/EN/page3.htm");
		// Three entries leave page3 current, so two backs reach index.htm; the third finds no
		// history and finishes the activity without calling goBack.
		pressBack();
		pressBack();
		assertEquals(2, webView.getGoBackInvocations());
		assertFalse(activity.isFinishing());

		pressBack();
		assertEquals(2, webView.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	private void pressBack() {
		// Down and up are both sent, as a real key press does, so the test passes whichever event
		// the activity acts on.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
