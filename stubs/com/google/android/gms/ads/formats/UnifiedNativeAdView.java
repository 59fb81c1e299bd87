// Stand-in for the Google Mobile Ads service, which no registry here serves: a plain view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
	public UnifiedNativeAdView(Context context) {
		super(context);
	}
}
