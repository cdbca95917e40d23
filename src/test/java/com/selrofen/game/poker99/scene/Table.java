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

	Table() {
		PokerGameApp app = (PokerGameApp) RuntimeEnvironment.getApplication();
		app.options = new CardDeck(app.preferences) {
			@Override
			public void shuffle(int place) {
			}
		};
		game = GameDriver.launch();
		scene = (GameScene) game.sceneManager().getScene(SceneType.GAME);
		game.tap(GameDriver.find(game.scene(), StartGameButton.class).get(0));
		game.frames(6000);
	}

	/** Taps a card of a seat's hand, a little above and right of its centre. */
	void tapCard(int seat, int index) {
		// a hand's children are its cards, each followed by its back
		game.tap((org.andengine.c.a_2) scene.cards[seat].d(2 * index), 35, 47);
	}

	boolean played(SoundEffect effect) {
		return Shadows.shadowOf(game.activity.n().getSoundPool()).wasPathPlayed("mfx/" + effect.fileName);
	}
}
