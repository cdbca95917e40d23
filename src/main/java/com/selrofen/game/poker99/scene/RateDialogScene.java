/*
 * Rate prompt for GameScene in two parts. The static shouldShowRateDialog counts checks and keeps
 * a first-launch time in the activity's private preferences, and says whether the prompt is due.
 * The dialog has three buttons whose ids 0, 1 and 2 select the action in the click callback, which
 * writes back to the same keys "dontshowagain" and "datefirstlaunch". loadFont must run before
 * buildDialog, because the message and every button label use the font field, which is null until
 * then.
 */
package com.selrofen.game.poker99.scene;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.format.DateFormat;

import org.andengine.c.g.b_2;
import org.andengine.opengl.a.a_2;

import com.selrofen.game.poker99.R;

public class RateDialogScene extends org.andengine.c.e.e implements b_2{
	/**
	 * Only gates the log calls in shouldShowRateDialog. It changes no decision.
	 */
	private static boolean DEBUG = false;
	/**
	 * Both limits must hold at once: at least 10 checks and at least 3 days since the stored
	 * first-launch time.
	 */
	private static int minLaunchCount = 10;
	private static int minDaysSinceFirstLaunch = 3;
	
	private final GameScene scene;
	private a_2 font;

	/**
	 * Actions&Listener
	 */
	private final int ACTION_RATE_NOW = 0;
	private final int ACTION_REMIND_LATER = 1;
	private final int ACTION_NEVER_SHOW = 2;
	
	/**
	 * Dimensions
	 */
	private final int DIALOG_WIDTH = 560;
	private final int DIALOG_HEIGHT = 320;

	public RateDialogScene(GameScene scene) {
		this.scene = scene;
		a(false);
		b(true);
	}

	@Override
	public void a(org.andengine.c.g.a_2 button, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The value matched here is the one buildDialog passes to each button's b(int). Any other
		// value skips every case but still reaches the final call.
		switch(button.k()) {
		// Rating also writes dontshowagain, so shouldShowRateDialog returns false from then on,
		// even when no store app was opened.
		case ACTION_RATE_NOW:
			try {
				scene.engine.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + scene.engine.getPackageName())));
			} catch (ActivityNotFoundException e) {
				// no app opens the store page: the dialog still closes
			}
			// falls through
		case ACTION_NEVER_SHOW:
			scene.engine.getPreferences(Context.MODE_PRIVATE).edit()
				.putBoolean("dontshowagain", true).commit();
			break;
		// Resetting datefirstlaunch to now restarts the 3-day wait. ratecheckcount is left as it
		// is, so once 10 checks have passed, the wait is all that delays the next prompt.
		case ACTION_REMIND_LATER:
			scene.engine.getPreferences(Context.MODE_PRIVATE).edit()
				.putLong("datefirstlaunch", System.currentTimeMillis()).commit();
			break;
		}
		// Runs after every branch, including ids that match no case.
		this.ae();
	}
		
	public void loadFont() {
		// The 1024 by 128 texture holds the 32-size italic serif font that buildDialog uses for
		// the message and the labels.
		font = new a_2(scene.camera.j(),
				new org.andengine.opengl.c.a_2(scene.camera.i(), 1024, 128, org.andengine.opengl.c.g.b),
				Typeface.create(Typeface.SERIF, Typeface.ITALIC), 32f, true, org.andengine.e.a.b.a.a);
		font.d();
	}
	
	public void buildDialog() {
		// Dialog body and its layer
		final org.andengine.c.a_2 layer = new org.andengine.c.a_2(scene.vertexBufferObjectManager.k()
				, scene.vertexBufferObjectManager.l());
		a(layer);

		// Dialog background
		org.andengine.c.g.d bodyBox = new org.andengine.c.g.d(0, 0, DIALOG_WIDTH, DIALOG_HEIGHT
				, scene.resourceManager.dialogTexture
				, 14, 13, 14, 13
				, scene.camera.h());
		layer.a(bodyBox); // Attach to layer

		// Dialog Title text
		float y = DIALOG_HEIGHT * 0.5f - 20;
		org.andengine.c.h.b_2 titleLabel = new org.andengine.c.h.b_2(0, 0, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.rate_dlg_title)
				, scene.camera.h());
		titleLabel.b(0, y - titleLabel.p() * 0.5f);
		layer.a(titleLabel); // Attach to layer
		
		// Dialog Message text
		y -= titleLabel.p() + 10; // margin
		org.andengine.c.h.a_2 autoWrap = scene.resourceManager.getAutowrapMethod();
		org.andengine.c.h.b_2 textMessage = new org.andengine.c.h.b_2(0, 0, font
				, scene.engine.getString(R.string.rate_dlg_msg)
				, new org.andengine.c.h.c(autoWrap, DIALOG_WIDTH - 20f * 2)
				, scene.camera.h());
		textMessage.b(0, y - textMessage.p() * 0.5f);
		layer.a(textMessage); // Attach to layer

		y -= textMessage.p() + 20;
		
		// Prepare button background resource
		org.andengine.opengl.c.c.c resource = scene.resourceManager.buttonTexture;
		// -320 * 0.5 + 20 = -140, and each button's y adds half its p() to this.
		float yPos = -DIALOG_HEIGHT * 0.5f + 20;
		
		// Rate Later button
		org.andengine.c.g.a_2 rateLater = new org.andengine.c.g.a_2(0, 0, resource
				, scene.camera.h()
				, this // listener
				);
		// x of 0 puts remind-later in the middle. Rate-now uses -1.2 and never uses +1.2 times
		// o(), so the three are symmetric about 0.
		rateLater.b(rateLater.o() * 0.0f, rateLater.p() * 0.50f + yPos);
		rateLater.b(ACTION_REMIND_LATER);
		org.andengine.c.h.b_2 laterLabel = new org.andengine.c.h.b_2(rateLater.o() * 0.5f, rateLater.p() * 0.5f
				, font
				, scene.engine.getString(R.string.rate_dlg_btn_rate_later)
				, scene.camera.h());
		rateLater.a(laterLabel);
		layer.a(rateLater); // Attach to layer
		this.a((org.andengine.c.e.d) rateLater); // Register touch event

		// Rate Now button
		org.andengine.c.g.a_2 rateNow = new org.andengine.c.g.a_2(0, 0, resource
				, scene.camera.h()
				, this // listener
				);
		rateNow.b(- rateNow.o() * 1.2f, rateNow.p() * 0.50f + yPos);
		rateNow.b(ACTION_RATE_NOW);
		org.andengine.c.h.b_2 rateLabel = new org.andengine.c.h.b_2(rateNow.o() * 0.5f, rateNow.p() * 0.5f
				, font
				, scene.engine.getString(R.string.rate_dlg_btn_rate_now)
				, scene.camera.h());
		rateNow.a(rateLabel);
		layer.a(rateNow); // Attach to layer
		this.a((org.andengine.c.e.d) rateNow); // Register touch area

		// Rate Never button
		org.andengine.c.g.a_2 neverRate = new org.andengine.c.g.a_2(0, 0, resource
				, scene.camera.h()
				, this // listener
				);
		neverRate.b(neverRate.o() * 1.2f, neverRate.p() * 0.50f + yPos);
		neverRate.b(ACTION_NEVER_SHOW);
		org.andengine.c.h.b_2 neverLabel = new org.andengine.c.h.b_2(neverRate.o() * 0.5f, neverRate.p() * 0.5f
				, font
				, scene.engine.getString(R.string.rate_dlg_btn_rate_never)
				, scene.camera.h());
		neverRate.a(neverLabel);
		layer.a(neverRate); // Attach to layer
		this.a((org.andengine.c.e.d) neverRate);
	}
	
	/**
	 * Called once per check. Each call while dontshowagain is false adds one to ratecheckcount and
	 * commits it, even when it returns false. The first call also stores the current time as
	 * datefirstlaunch. Example: calls 1 to 9 return false. Call 10 returns true only if at least
	 * 259,200,000 ms (3 days) have passed since datefirstlaunch. Once dontshowagain is true,
	 * nothing is written and the result is always false.
	 */
	public static boolean shouldShowRateDialog( Activity activity) {
		boolean showDialog = false;
		SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		boolean shown = prefs.getBoolean("dontshowagain", false);
		if(DEBUG) {
			org.andengine.e.d.a.b("DontShowAgain: " + shown);
		}
		if(!shown) {
			SharedPreferences.Editor ed = prefs.edit();
			long cnt = prefs.getLong("ratecheckcount", 0);
			++cnt;
			if(DEBUG) org.andengine.e.d.a.b("Rate check count: " + cnt);
			ed.putLong("ratecheckcount", cnt);
			Long dateFirstLaunch = prefs.getLong("datefirstlaunch", 0);
			// 0 is the default when the key is missing, so it marks no stored time yet.
			if(dateFirstLaunch == 0) {
				dateFirstLaunch = System.currentTimeMillis();
				ed.putLong("datefirstlaunch", dateFirstLaunch);
			}
			if(DEBUG) {
				org.andengine.e.d.a.b("First launch time: "
						+ DateFormat.format("E, MMMM dd, yyyy h:mmaa", dateFirstLaunch));
			}
			// Wait at least n days before opening
				showDialog = cnt >= minLaunchCount && System.currentTimeMillis() >= dateFirstLaunch +
						(minDaysSinceFirstLaunch * 24 * 60 * 60 * 1000);

			ed.commit();
		}
		return showDialog;
	}
}
