// Stand-in for the Google Mobile Ads service, which no registry here serves.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdClosed() {
	}
}
