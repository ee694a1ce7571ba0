// Stand-in for the AdMob SDK's ad request: it carries nothing and asks for no ad.
package com.google.ads;

public class AdRequest {
}
