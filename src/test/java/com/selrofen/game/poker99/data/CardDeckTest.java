/*
 * Robolectric tests of CardDeck over a SharedPreferences file named test. They cover saved options
 * being read and corrected, drawing in order after reset, giving a card back from a hand, and
 * refilling the draw pile once it runs out.
 */
package com.selrofen.game.poker99.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deck and the saved options it holds. */
@RunWith(RobolectricTestRunner.class)
public class CardDeckTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);

	@Test
	public void savedOptionsAreReadAndOutOfRangeOnesFallBackAndAreWrittenBack() {
		// Out-of-range values fall back and are written back: 3 cards becomes 5, 3 decks becomes
		// 1, 1 player becomes 4 and speed -1 becomes 1, while MuteSound true is kept.
		prefs.edit().putInt("CardsPerPlayer", 3).putInt("DecksPerGame", 3).putInt("PlayersPerGame", 1)
				.putInt("GameSpeed", -1).putBoolean("MuteSound", true).commit();
		CardDeck deck = new CardDeck(prefs);
		assertEquals(5, deck.cardsPerPlayer);
		assertEquals(1, deck.decksPerGame);
		assertEquals(4, deck.playersPerGame);
		assertEquals(1, deck.gameSpeed);
		assertTrue(deck.muteSound);
		assertEquals(5, prefs.getInt("CardsPerPlayer", 0));
		assertEquals(1, prefs.getInt("DecksPerGame", 0));
		assertEquals(4, prefs.getInt("PlayersPerGame", 0));
		assertEquals(1, prefs.getInt("GameSpeed", 0));

		// 4, 2, 5 and 0 are all kept as given, so each of them lies in range.
		prefs.edit().putInt("CardsPerPlayer", 4).putInt("DecksPerGame", 2).putInt("PlayersPerGame", 5)
				.putInt("GameSpeed", 0).commit();
		deck = new CardDeck(prefs);
		assertEquals(4, deck.cardsPerPlayer);
		assertEquals(2, deck.decksPerGame);
		assertEquals(5, deck.playersPerGame);
		assertEquals(0, deck.gameSpeed);
	}

	@Test
	public void aResetDeckDrawsInOrderAndTakingACardGivesTheNextOne() {
		CardDeck deck = new CardDeck(prefs);
		deck.shuffle(2);
		// reset after shuffle(2) brings back the draw order 0, 1, 2 and so on.
		deck.reset();
		for (int i = 0; i < 20; i++) {
			assertEquals(i, deck.drawCard());
		}
		// Giving up card 5 hands player 1 the next card, 20, and the pile then goes on at 21.
		assertEquals(20, deck.takeCard(1, 5));
		assertEquals(21, deck.drawCard());
	}

	@Test
	public void onlyACardInThePlayersHandCanBeTaken() {
		CardDeck deck = new CardDeck(prefs);
		deck.reset();
		for (int[] notOwned : new int[][] {{0, 5}, {1, 20}}) {
			// With nothing drawn no hand holds 5, and 20 was never drawn, so both calls must throw
			// IllegalStateException.
			try {
				deck.takeCard(notOwned[0], notOwned[1]);
				fail();
			} catch (IllegalStateException expected) {
			}
		}

		// two decks: player 1 draws the second 0 while player 0 holds the first, then gives it up
		prefs.edit().putInt("DecksPerGame", 2).commit();
		deck = new CardDeck(prefs);
		deck.reset();
		for (int i = 0; i < 52; i++) {
			deck.drawCard();
		}
		assertEquals(0, deck.takeCard(1, 5));
		assertEquals(1, deck.takeCard(1, 0));
	}

	@Test
	public void anEmptyDrawPileStartsAgainPastTheHandsWithTheCardsGivenUp() {
		CardDeck deck = new CardDeck(prefs);
		deck.reset();
		for (int i = 0; i < 20; i++) {
			deck.drawCard();
		}
		deck.takeCard(1, 5);
		for (int i = 21; i < 52; i++) {
			deck.drawCard();
		}
		Set<Integer> pile = new HashSet<>();
		for (int i = 0; i < 32; i++) {
			pile.add(deck.drawCard());
		}
		// The 32 refilled cards are the 52 minus the 20 in hands (0 to 19 less 5, plus 20), which
		// leaves 5 and 21 to 51.
		assertEquals(32, pile.size());
		assertTrue(pile.contains(5));
		for (int hand = 0; hand < 20; hand++) {
			assertFalse(hand != 5 && pile.contains(hand));
		}
	}
}
