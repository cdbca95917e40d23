/*
 * Checks the title scene: the start banner, the cards shown and their sound, the rules page and
 * the quit dialog. Each test starts from a fresh launch made in launch(). One test calls launch()
 * again after raising the launch counter, so that the title is rebuilt with the new count. The
 * rules-page test follows the k() value of the scene's vertexBufferObjectManager field, which
 * reads 400 on the title and 1200 while the rules page is open. It also follows the y of the
 * scroll content.
 */
package com.selrofen.game.poker99.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.selrofen.game.poker99.GameDriver;

import java.util.List;

import org.andengine.c.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3, 4, 7 and 8: the title's start banner, cards, rules page and quit dialog. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	private GameDriver game;
	private TitleScene title;

	@Before
	public void launch() {
		game = GameDriver.launch();
		title = (TitleScene) game.scene();
	}

	private boolean played(String file) {
		// Clips are checked by their asset path under "mfx/".
		return shadowOf(game.activity.n().getSoundPool()).wasPathPlayed("mfx/" + file);
	}

	/**
	 * Finds a dialog button by its tag; if no button has that tag, the test fails.
	 */
	private a_2 button(a_2 dialog, int tag) {
		for (org.andengine.c.g.a_2 button : GameDriver.find(dialog, org.andengine.c.g.a_2.class)) {
			if (button.k() == tag) {
				return button;
			}
		}
		throw new AssertionError("no button " + tag);
	}

	@Test
	public void theStartBannerOpensTheGame() {
		game.tap(GameDriver.find(title, StartGameButton.class).get(0));
		assertTrue(game.scene() instanceof GameScene);
	}

	@Test
	public void theFirstLaunchesShowFourKingsThatPlayTheirSoundWhenHeld() {
		List<CardButton> cards = GameDriver.find(title, CardButton.class);
		assertEquals(4, cards.size());
		for (CardButton card : cards) {
			// Every card must leave a remainder of 12 from ag() % 13, which this test reads as a
			// king.
			assertEquals(12, card.ag() % 13);
		}
		// above the start banner, which takes touches first
		float[] point = GameDriver.toScene(cards.get(0), 30, 75);
		game.touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
		// Touch is held down for 400 frames before it is lifted, which is what makes the touch
		// count as a hold.
		game.frames(400);
		game.touch(MotionEvent.ACTION_UP, point[0], point[1]);
		assertTrue(played("99.ogg"));
	}

	@Test
	public void fromTheThirtiethLaunchTheCardsAreShuffledSpecialCards() {
		// A stored count of 29 means the relaunch below is the thirtieth.
		game.activity.getSharedPreferences("access_counts", 0).edit().putInt("show_all_k", 29).commit();
		launch();
		int kings = 0;
		for (CardButton card : GameDriver.find(title, CardButton.class)) {
			// Every remainder must be one of the six listed.
			assertTrue(java.util.Arrays.asList(3, 4, 9, 10, 11, 12).contains(card.ag() % 13));
			kings += card.ag() % 13 == 12 ? 1 : 0;
		}
		// Fewer than four kings shows the cards are no longer the fixed four.
		assertTrue(kings < 4);
	}

	@Test
	public void theRulesPageScrollsSpringsBackAndClosesWithBack() {
		game.tap(GameDriver.find(title, SettingsButton.class).get(0));
		assertEquals(1200, title.vertexBufferObjectManager.k(), 0.01);
		a_2 content = (a_2) GameDriver.find(title, ScrollScene.class).get(0).y();

		// Dragging down from 200 to 400 moves the content's y by 200, from 0 to 200.
		drag(200, 260, 400);
		assertEquals(200, content.n(), 0.01);
		// Dragging past the start, to 0, lets the content spring back to 0 once 1000 frames have
		// passed.
		drag(400, 300, 0);
		game.frames(1000);
		assertEquals(0, content.n(), 0.01);
		// A drag of 2000 settles strictly between 0 and 2000, so the content neither returns to
		// the start nor follows the full drag.
		drag(0, 100, 2000);
		game.frames(1000);
		assertTrue(content.n() > 0 && content.n() < 2000);

		game.key(KeyEvent.KEYCODE_BACK);
		// Back returns k() to 400 and leaves nothing shown over the title.
		assertEquals(400, title.vertexBufferObjectManager.k(), 0.01);
		assertFalse(title.aa());
		game.tap(GameDriver.find(title, SettingsButton.class).get(0));
		// The SlideButton on the reopened page closes it in the same way Back does.
		game.tap(GameDriver.find(title, SlideButton.class).get(0));
		assertEquals(400, title.vertexBufferObjectManager.k(), 0.01);
	}

	private void drag(float fromY, float viaY, float toY) {
		// Every drag runs at x 1200 and only changes y.
		game.touch(MotionEvent.ACTION_DOWN, 1200, fromY);
		game.touch(MotionEvent.ACTION_MOVE, 1200, viaY);
		game.touch(MotionEvent.ACTION_MOVE, 1200, toY);
		game.touch(MotionEvent.ACTION_UP, 1200, toY);
	}

	@Test
	public void backAsksToQuitNoClosesTheDialogAndYesFinishes() {
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(title.ab() instanceof QuitDialogScene);
		assertTrue(GameDriver.texts(title.ab()).contains("Quit the game?"));
		// Tag 1 is no: it closes the dialog and leaves the activity running.
		game.tap(button(title.ab(), 1));
		assertFalse(title.aa());
		assertFalse(game.activity.isFinishing());

		game.key(KeyEvent.KEYCODE_BACK);
		// Tag 0 is yes: it finishes the activity and also closes the dialog.
		game.tap(button(title.ab(), 0));
		assertTrue(game.activity.isFinishing());
		assertFalse(title.aa());
	}
}
