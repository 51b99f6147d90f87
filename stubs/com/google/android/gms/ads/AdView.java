// Stand-in for the Google Mobile Ads banner, which no registry here serves. No ad server can be
// reached, so every load ends as "no fill", reported to the listener after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	static final int ERROR_CODE_NO_FILL = 3;

	private AdListener adListener;
	private final Runnable noFill = new Runnable() {
		@Override
		public void run() {
			if (adListener != null)
				adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	};

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Ignores the request and posts a no-fill failure; the real banner asks an ad server.
	 */
	public void loadAd(AdRequest request) {
		post(noFill);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		removeCallbacks(noFill);
	}
}
