/*
 * Robolectric tests that call GameScene's rule methods directly on a four-seat Table. They cover
 * playability at a given score, the CardAction for each rank, which action buttons a chosen card
 * offers and whether they are on, the score display, and the seat that a computer's five assigns.
 * Tests set scene.score and give a seat chosen cards through table.hand instead of playing turns.
 */
package com.selrofen.game.poker99.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selrofen.game.poker99.GameDriver;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The play rules the turns rest on: what is playable, what a card does, which actions are offered. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	private final Table table = new Table(4);
	private final GameScene scene = table.scene;

	@Test
	public void aPlainCardIsPlayableOnlyUpTo99AndASpecialOneAlways() {
		// At 93, cards 6, 7 and 8 would pass 99 (7, 8 and 9 points); card 0, the ace, reaches 94,
		// so index 3 is the first playable card.
		table.hand(1, 6, 7, 8, 0, 1);
		scene.score = 93;
		assertTrue(scene.hasPlayableCard(1));
		assertEquals(3, scene.findPlayableIndex(1));
		scene.score = 99;
		assertFalse(scene.hasPlayableCard(1));
		for (int special : new int[] {3, 4, 9, 10, 11, 12}) {
			// 13 + special is that rank in the next suit, put at index 3 where the ace was.
			table.hand(1, 6, 7, 8, 13 + special, 1);
			assertTrue(scene.hasPlayableCard(1));
			assertEquals(3, scene.findPlayableIndex(1));
		}
	}

	@Test
	public void eachRankHasItsEffectAndTensAndQueensSubtractNearTheLimit() {
		CardAction[] byRank = {CardAction.CARD_NORMAL, CardAction.CARD_NORMAL, CardAction.CARD_NORMAL,
				CardAction.CARD_REVERSE, CardAction.CARD_ASSIGN, CardAction.CARD_NORMAL, CardAction.CARD_NORMAL,
				CardAction.CARD_NORMAL, CardAction.CARD_NORMAL, CardAction.CARD_POS_10, CardAction.CARD_PASS,
				CardAction.CARD_POS_20, CardAction.CARD_TO_99};
		for (int rank = 0; rank < 13; rank++) {
			// 26 + rank runs through the third suit, one card per rank.
			assertEquals(byRank[rank], scene.classifyCard(26 + rank));
		}
		// A ten adds while score + 10 stays within 99 (89 → 99) and subtracts from 90 on; a queen
		// switches the same way at 80.
		scene.score = 89;
		assertEquals(CardAction.CARD_POS_10, scene.classifyCard(9));
		scene.score = 90;
		assertEquals(CardAction.CARD_NEG_10, scene.classifyCard(9));
		scene.score = 79;
		assertEquals(CardAction.CARD_POS_20, scene.classifyCard(11));
		scene.score = 80;
		assertEquals(CardAction.CARD_NEG_20, scene.classifyCard(11));
	}

	private String offered(int score, int card) {
		scene.score = score;
		new CardTouchListener(scene).onCardSelected(scene.cards[0], 0, card);
		StringBuilder offered = new StringBuilder();
		for (int i = 0; i < 2; i++) {
			org.andengine.c.g.a_2 button = (org.andengine.c.g.a_2) scene.actionButton.d(i);
			if (button.isVisible()) {
				offered.append(GameDriver.texts(button)).append(button.ag() == 2 ? " off " : " on ");
			}
		}
		return offered.toString().trim();
	}

	@Test
	public void theActionsAreEnabledOnlyWithinTheLimits() {
		// 92 + 7 = 99 keeps Play on; card 7 would make 100, so it is off.
		assertEquals("[Play] on", offered(92, 6));
		assertEquals("[Play] off", offered(92, 7));
		// At 9, −10 would go below 0 and is off; at 90, +10 would pass 99. The ±20 pair switches
		// the same way at 19 and 80.
		assertEquals("[+10] on [-10] off", offered(9, 9));
		assertEquals("[+10] off [-10] on", offered(90, 9));
		assertEquals("[+20] on [-20] off", offered(19, 11));
		assertEquals("[+20] off [-20] on", offered(80, 11));
		// At 99 the K and the J both stay on.
		assertEquals("[To 99] on", offered(99, 12));
		assertEquals("[Pass] on", offered(99, 10));
	}

	@Test
	public void theScoreShowsOneOrTwoDigitsAndRejectsValuesOutside0To99() {
		a_2 display = (a_2) scene.scoreSprite.d(1);
		scene.scoreSprite.applyCard(57, CardAction.CARD_NORMAL);
		assertFalse(((a_2) display.d(0)).isVisible());
		assertEquals(5, ((org.andengine.c.g.f) display.d(1)).ag());
		assertEquals(7, ((org.andengine.c.g.f) display.d(2)).ag());
		scene.scoreSprite.applyCard(7, CardAction.CARD_NEG_20);
		assertTrue(((a_2) display.d(0)).isVisible());
		assertFalse(((a_2) display.d(1)).isVisible());
		for (int bad : new int[] {-1, 100}) {
			try {
				scene.scoreSprite.applyCard(bad, CardAction.CARD_PASS);
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void aComputersFiveAssignsAnotherSeatStillInTheGame() {
		scene.playerFinished[3] = true;
		boolean[] picked = new boolean[4];
		for (int i = 0; i < 200; i++) {
			// 200 calls from seat 1 must reach both 0 and 2, and never seat 1 itself or the
			// finished seat 3.
			picked[scene.pickOtherSeat(1)] = true;
		}
		assertTrue(picked[0] && picked[2]);
		assertFalse(picked[1] || picked[3]);
		assertNotEquals(1, scene.pickOtherSeat(1));
	}
}
