// Stand-in for the AdMob SDK's ad size: only the banner constant that the app names.
package com.google.ads;

public class AdSize {
	/**
	 * This constant holds no size, unlike the SDK's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
