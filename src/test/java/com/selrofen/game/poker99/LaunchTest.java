/*
 * Robolectric tests of start-up: whether LauncherActivity starts the game or refuses an old SDK
 * level, the move from the splash scene to the title scene with the ad view and the analytics log
 * lines, and the saved settings read at start. logged checks ShadowLog entries by tag and by
 * message fragment. The first three tests build their activities directly; the last goes through
 * GameDriver after rewriting preferences.
 */
package com.selrofen.game.poker99;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.selrofen.expandable.ItemMenu;
import com.selrofen.game.poker99.scene.SplashScene;
import com.selrofen.game.poker99.scene.TitleScene;

import java.time.Duration;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 1, 2 and 16: launch, loading, and the saved settings read at start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private static boolean logged(String tag, String text) {
		// True when any entry logged under tag contains text; an empty log gives false.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
	}

	@Test
	public void supportedDeviceStartsTheGameAndFinishesTheLauncher() {
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		assertEquals(PokerGameActivity.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void unsupportedDeviceShowsTheDialogAndTellsTheCrashReporter() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is forced to 7 for the unsupported path and put back in finally, so later tests
		// in the same process see the real level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 7);
		try {
			LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
			assertNull(shadowOf(launcher).getNextStartedActivity());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Device not supported", shadowOf(dialog).getTitle().toString());
			assertTrue(logged("ACRA", "Silent report"));
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The Looper is idled so that anything the click posted runs before the launcher is
			// checked for finishing.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(launcher.isFinishing());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void loadingShowsTheSplashThenTheTitleAndTheAd() {
		// Built without LauncherActivity, so no intent is passed; setup leaves it on the splash
		// scene.
		ActivityController<PokerGameActivity> controller = Robolectric.buildActivity(PokerGameActivity.class).setup();
		PokerGameActivity activity = controller.get();
		View ad = activity.findViewById(R.id.ad_view);
		assertTrue(activity.k().d() instanceof SplashScene);
		// The splash holds exactly one shown text, and the ad view stays GONE until the title
		// appears.
		assertEquals("[Loading…]", GameDriver.texts(activity.k().d()).toString());
		assertEquals(View.GONE, ad.getVisibility());

		// 100 ms of Looper time is enough to reach TitleScene, at which point the ad view turns
		// VISIBLE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(activity.k().d() instanceof TitleScene);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertEquals(1, org.andengine.e.h.a.b(activity, "show_all_k"));
		assertTrue(logged("Analytics", "Start: PokerGameActivity"));
		// pause().stop() drives the lifecycle far enough for the Stop line to be logged.
		controller.pause().stop();
		assertTrue(logged("Analytics", "Stop: PokerGameActivity"));
	}

	@Test
	public void savedSettingsAreReadAtStartAndABadOneFallsBack() {
		PokerGameApp app = (PokerGameApp) RuntimeEnvironment.getApplication();
		// commit writes synchronously. 3 players is in range and GameSpeed 7 is not, and onCreate
		// is run again so that start-up reads these values.
		app.preferences.edit().putInt("PlayersPerGame", 3).putInt("GameSpeed", 7).commit();
		app.onCreate();
		GameDriver game = GameDriver.launch();
		// The options group must be opened, since texts only collects shown entities.
		game.tap(GameDriver.find((a_2) game.scene(), ItemMenu.class).get(0));
		game.frames(1000);
		String texts = GameDriver.texts((a_2) game.scene()).toString();
		assertTrue(texts, texts.contains("Players:3") && texts.contains("Speed:Normal"));
		// GameSpeed 7 falls back to 1, shown as Normal, and 1 is written back.
		assertEquals(1, app.preferences.getInt("GameSpeed", -1));
	}
}
