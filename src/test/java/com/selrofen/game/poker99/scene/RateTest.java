/*
 * Drives the rate prompt through the game's own preferences. The tests preset the check count and
 * the first-launch time, then press Back or Menu in a running game and check which scene opens
 * over it and what each dialog button does. The first test walks through rate later, rate now, and
 * rate now with no app for the store page. The second calls the threshold check directly, so that
 * every call is counted.
 */
package com.selrofen.game.poker99.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.selrofen.game.poker99.GameDriver;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the rate prompt, and the count and day thresholds it waits for. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
	/**
	 * One day in milliseconds, used to age "datefirstlaunch" into the past.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;
	private final GameDriver game = GameDriver.launch();
	/**
	 * The activity's private preferences (mode 0), where the rate counters live; each edit uses
	 * commit() so the value is stored before the next key press reads it.
	 */
	private final SharedPreferences prefs = game.activity.getPreferences(0);

	/**
	 * Taps every button of the scene shown over the game whose tag matches; if none matches,
	 * nothing is tapped and no error is raised.
	 */
	private void tapButton(int tag) {
		for (org.andengine.c.g.a_2 button : GameDriver.find(game.scene().ab(), org.andengine.c.g.a_2.class)) {
			if (button.k() == tag) {
				game.tap(button);
			}
		}
	}

	@Test
	public void backOpensTheRateDialogOnceCountedAndDueThenRateNowNeverAgain() {
		game.tap(GameDriver.find((a_2) game.scene(), StartGameButton.class).get(0));
		GameScene scene = (GameScene) game.scene();
		// A count of nine and a first launch four days back: the check made by the next Back press
		// is the tenth, and it finds the prompt due.
		prefs.edit().putLong("ratecheckcount", 9).putLong("datefirstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene.ab() instanceof RateDialogScene);
		assertTrue(GameDriver.texts(scene.ab()).contains("Rate this game"));

		// Tag 1 closes the dialog and restarts the wait, as the next assertion shows: the
		// first-launch time is now less than a day old.
		tapButton(1);
		assertFalse(scene.aa());
		assertTrue(System.currentTimeMillis() - prefs.getLong("datefirstlaunch", 0) < DAY);
		// With the time just reset, Back no longer finds the prompt due and opens the pause menu
		// instead.
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene.ab() instanceof PauseMenuScene);
		game.key(KeyEvent.KEYCODE_BACK);

		// Ages the first launch again so that the Menu key brings the dialog back; the count is
		// already past ten.
		prefs.edit().putLong("datefirstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
		game.key(KeyEvent.KEYCODE_MENU);
		// Tag 0 is rate now: it starts an activity for the store page and sets "dontshowagain".
		tapButton(0);
		Intent store = shadowOf(game.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.selrofen.game.poker99", store.getDataString());
		assertTrue(prefs.getBoolean("dontshowagain", false));
		// With "dontshowagain" set, Back skips the prompt even though the date is still four days
		// old.
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene.ab() instanceof PauseMenuScene);
		game.key(KeyEvent.KEYCODE_BACK);

		// no app for the store page: rate now still closes the dialog
		prefs.edit().putBoolean("dontshowagain", false).commit();
		// With checkActivities(true), Robolectric throws ActivityNotFoundException when no
		// activity resolves an intent, so the store intent fails here.
		shadowOf(game.activity.getApplication()).checkActivities(true);
		// The first-launch time aged above is still old and the flag is cleared, so Back opens the
		// dialog again.
		game.key(KeyEvent.KEYCODE_BACK);
		tapButton(0);
		assertFalse(scene.aa());
	}

	@Test
	public void thePromptWaitsForTenChecksAndThreeDaysAndStopsForNever() {
		// Nine checks with no first-launch time set back all answer no.
		for (int i = 1; i < 10; i++) {
			assertFalse(RateDialogScene.shouldShowRateDialog(game.activity));
		}
		// The tenth check still answers no, because no first-launch time is yet three days old.
		assertFalse(RateDialogScene.shouldShowRateDialog(game.activity));
		prefs.edit().putLong("datefirstlaunch", System.currentTimeMillis() - 3 * DAY).commit();
		assertTrue(RateDialogScene.shouldShowRateDialog(game.activity));
		prefs.edit().putBoolean("dontshowagain", true).commit();
		assertFalse(RateDialogScene.shouldShowRateDialog(game.activity));
		// Twelve calls were made but only eleven were counted: the call made with "dontshowagain"
		// set did not add to the count.
		assertEquals(11, prefs.getLong("ratecheckcount", 0));
	}
}
