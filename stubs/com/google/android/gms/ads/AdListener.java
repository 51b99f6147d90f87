// Stand-in for the Google Mobile Ads listener: the callbacks the stand-in AdView makes.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
