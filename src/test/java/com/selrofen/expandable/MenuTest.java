/*
 * Robolectric tests of the title screen's ItemMenu groups and of one group built inside a test.
 * Each test instance launches the game through GameDriver and collects the shown ItemMenus in
 * depth-first order, so index 0 is the options group and index 1 the misc group. open() taps the
 * main button only if the group is still collapsed, lets a second of frames run, then fetches the
 * sub button by id; label() reads the first text found inside a button. Changes are checked both
 * in the labels and in the app's saved preferences.
 */
package com.selrofen.expandable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.selrofen.game.poker99.GameDriver;
import com.selrofen.game.poker99.PokerGameApp;
import com.selrofen.game.poker99.scene.AboutDialog;

import java.util.List;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 6: the title's option and misc menus. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets its own launched game.
	 */
	private final GameDriver game = GameDriver.launch();
	private final a_2 title = (a_2) game.scene();
	private final List<ItemMenu> menus = GameDriver.find(title, ItemMenu.class);

	private SubButton open(ItemMenu menu, int id) {
		if (!menu.expanded) {
			game.tap(menu.anchor);
			game.frames(1000);
		}
		return (SubButton) menu.buttons.get(id);
	}

	private String label(SubButton button) {
		return GameDriver.texts(button).get(0);
	}

	@Test
	public void optionsExpandChangeAndSaveTheSettingsAndCollapse() {
		ItemMenu options = menus.get(0);
		SubButton players = open(options, 0);
		assertTrue(((a_2) players.y()).isShown());
		assertTrue(players.n() > options.anchor.n() + options.anchor.p());
		assertEquals("Players:4", label(players));

		// Players goes 4, 5, then wraps to 2; Speed goes Fast then Slow, and Sound turns Off with
		// one tap.
		game.tap(players);
		assertEquals("Players:5", label(players));
		game.tap(players);
		assertEquals("Players:2", label(players));
		SubButton speed = (SubButton) options.buttons.get(2);
		game.tap(speed);
		assertEquals("Speed:Fast", label(speed));
		game.tap(speed);
		assertEquals("Speed:Slow", label(speed));
		SubButton sound = (SubButton) options.buttons.get(1);
		game.tap(sound);
		assertEquals("Sound:Off", label(sound));
		PokerGameApp app = (PokerGameApp) game.activity.getApplication();
		// The saved values follow the labels: 2 players, Slow stored as GameSpeed 0, and MuteSound
		// true.
		assertEquals(2, app.preferences.getInt("PlayersPerGame", -1));
		assertEquals(0, app.preferences.getInt("GameSpeed", -1));
		assertTrue(app.preferences.getBoolean("MuteSound", false));

		// muted: a held title card plays nothing
		a_2 card = (a_2) ((a_2) title.y()).d(3);
		float[] point = GameDriver.toScene(card, 30, 75);
		game.touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
		game.frames(400);
		game.touch(MotionEvent.ACTION_UP, point[0], point[1]);
		// An empty playback list for mfx/99.ogg shows that the mute reached the sound pool.
		assertTrue(shadowOf(game.activity.n().getSoundPool()).getPathPlaybacks("mfx/99.ogg").isEmpty());

		game.tap(options.anchor);
		game.frames(1000);
		assertFalse(options.expanded);
		assertFalse(((a_2) players.y()).isShown());
	}

	@Test
	public void aSubButtonWithNoSideOnANonSquareMainButtonOpensAndClosesBackToIt() {
		com.selrofen.game.poker99.scene.TitleScene scene = (com.selrofen.game.poker99.scene.TitleScene) title;
		com.selrofen.game.poker99.manager.GameTextures art = scene.resourceManager;
		// fingerTexture serves as both background and icon here, and addItem below gets a null
		// side.
		ItemMenu menu = new ItemMenu(400, 440, art.fingerTexture, art.fingerTexture, scene.camera.h());
		title.a(menu);
		menu.addItem(0, new org.andengine.c.h.b_2(0, 0, art.bodyFont, "Item", scene.camera.h()), null,
				art.pauseResumeTexture, art.fingerTexture, scene.camera.h());
		SubButton item = open(menu, 0);
		// Open, the item sits 1.15 times anchor.p() beyond anchor.n(); closed, it is back at
		// anchor.n(), both within 0.01.
		assertEquals(menu.anchor.n() + 1.15f * menu.anchor.p(), item.n(), 0.01);
		game.tap(menu.anchor);
		game.frames(1000);
		assertFalse(menu.expanded);
		assertEquals(menu.anchor.n(), item.n(), 0.01);
	}

	@Test
	public void aTapWhileTheMenuIsBusyIsSkipped() {
		// After only 100 ms the group is still busy, so the second tap is skipped and expanded
		// stays true.
		game.tap(menus.get(0).anchor);
		game.frames(100);
		game.tap(menus.get(0).anchor);
		assertTrue(menus.get(0).expanded);
	}

	@Test
	public void miscShowsAboutAndRateUsOpensTheStorePage() {
		ItemMenu misc = menus.get(1);
		game.tap(open(misc, 10));
		a_2 about = ((com.selrofen.game.poker99.scene.TitleScene) title).ab();
		assertTrue(about instanceof AboutDialog);
		List<String> texts = GameDriver.texts(about);
		assertTrue(texts.toString(), texts.contains("About") && texts.contains("v1.0") && texts.contains("Close"));
		// The first org.andengine.c.g.a_2 found in the dialog is tapped, after which the title's
		// aa() must be false.
		game.tap(GameDriver.find(about, org.andengine.c.g.a_2.class).get(0));
		assertFalse(((com.selrofen.game.poker99.scene.TitleScene) title).aa());

		game.tap(open(misc, 11));
		// Sub button 11 starts an ACTION_VIEW intent for the game's store page.
		Intent store = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.selrofen.game.poker99", store.getDataString());

		// no app for the store page: the tap opens nothing and the title stays
		shadowOf(game.activity.getApplication()).checkActivities(true);
		// The group is already open here, so the sub button is tapped directly instead of through
		// open().
		game.tap((SubButton) misc.buttons.get(11));
		assertFalse(((com.selrofen.game.poker99.scene.TitleScene) title).aa());
	}
}
