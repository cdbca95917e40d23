/*
 * Builds a started game for the scene tests and wraps the taps they repeat. The constructor stores
 * the player count, swaps the app's deck for one that never shuffles, launches, taps the start
 * banner and lets 6000 frames pass before any test acts. The helpers then reach into the game
 * scene's hands, its action buttons and the menu shown over it, and read the sound pool to tell
 * which effects were played.
 */
package com.selrofen.game.poker99.scene;

import com.selrofen.game.poker99.GameDriver;
import com.selrofen.game.poker99.PokerGameApp;
import com.selrofen.game.poker99.data.CardDeck;
import com.selrofen.game.poker99.manager.SoundEffect;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A game started from the title with the deck left in order (no shuffle), so each seat's cards
 * are known: with 4 players seat s is dealt 0+s, 4+s, 8+s, 12+s and 16+s.
 */
class Table {
	final GameDriver game;
	final GameScene scene;

	Table(int players) {
		PokerGameApp app = (PokerGameApp) RuntimeEnvironment.getApplication();
		// Written before launch so that the new game reads this player count.
		app.preferences.edit().putInt("PlayersPerGame", players).commit();
		// Set before launch as well; the overridden shuffle does nothing, so the deck stays in the
		// order that gives the fixed deal described above.
		app.options = new CardDeck(app.preferences) {
			@Override
			public void shuffle(int place) {
			}
		};
		game = GameDriver.launch();
		// Taken from the scene manager by type rather than from game.scene(), so the field stays
		// the game scene while menus or dialogs are shown.
		scene = (GameScene) game.sceneManager().getScene(SceneType.GAME);
		game.tap(GameDriver.find(game.scene(), StartGameButton.class).get(0));
		game.frames(6000);
	}

	/** Taps a card of a seat's hand, a little above and right of its centre. */
	void tapCard(int seat, int index) {
		// a hand's children are its cards, each followed by its back
		game.tap((org.andengine.c.a_2) scene.cards[seat].d(2 * index), 35, 47);
	}

	/** Taps an action button: 0 is the upper one when two are shown. */
	void tapAction(int index) {
		game.tap((org.andengine.c.a_2) scene.actionButton.d(index));
	}

	/** The texts of the action buttons shown. */
	java.util.List<String> actions() {
		return GameDriver.texts(scene.actionButton);
	}

	/** Gives a seat a hand of its own choosing, for the hand checks only: cards not dealt to it can't be played. */
	void hand(int seat, int... values) {
		for (int i = 0; i < values.length; i++) {
			scene.cards[seat].setCardValue(i, values[i]);
		}
	}

	/** Taps the item of the given id in the menu scene shown over the game. */
	void tapItem(int id) {
		// Only the first matching item is tapped; if none matches, the test fails.
		for (org.andengine.c.e.b.b.a.b item : GameDriver.find(scene.ab(), org.andengine.c.e.b.b.a.b.class)) {
			if (item.b() == id) {
				game.tap(item);
				return;
			}
		}
		throw new AssertionError("no item " + id);
	}

	boolean played(SoundEffect effect) {
		// The path is "mfx/" plus the effect's file name, the same form TitleTest checks.
		return Shadows.shadowOf(game.activity.n().getSoundPool()).wasPathPlayed("mfx/" + effect.fileName);
	}
}
