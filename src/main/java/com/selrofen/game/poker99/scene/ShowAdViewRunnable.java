/*
 * Runnable that looks up ad_view in scene.engine and makes it VISIBLE. If the view is missing, it
 * does nothing. Because it changes an Android View, it must run on the UI thread.
 */
package com.selrofen.game.poker99.scene;

import android.view.View;

import com.selrofen.game.poker99.R;

class ShowAdViewRunnable implements Runnable {
	final TitleScene scene;

	ShowAdViewRunnable(TitleScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		View adView = scene.engine.findViewById(R.id.ad_view);
		if (adView != null) {
			adView.setVisibility(View.VISIBLE);
		}
	}
}
