/*
 * Robolectric tests that play turns on a Table by tapping cards and action buttons and running
 * frames for the timed parts. They cover the deal, a human play, the four and the five, a
 * computer's delayed play, the end of a game and the pause menu. hand reads the five values a seat
 * shows in display order, and at99WithPlainCards builds the score-99 position that the end-of-game
 * tests start from. Assertions read GameScene fields such as score, currentSeat and currentState
 * alongside what is shown.
 */
package com.selrofen.game.poker99.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.selrofen.game.poker99.GameDriver;
import com.selrofen.game.poker99.manager.SoundEffect;

import java.util.Arrays;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 to 14: deal, the human's and the computers' turns, the end of a game and the pause menu. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static int[] hand(GameScene scene, int seat) {
		int[] values = new int[5];
		for (int i = 0; i < 5; i++) {
			values[i] = scene.cards[seat].getCardValue(i);
		}
		return values;
	}

	@Test
	public void theDealGivesEachSavedSeatItsCardsSortedByItsStyle() {
		Table table = new Table(4);
		GameScene scene = table.scene;
		// A reset deck deals round robin, so seat 0 gets 0, 4, 8, 12 and 16; sorted by rank (card
		// mod 13) that is 0, 16 (rank 3), 4, 8, 12.
		assertArrayEquals(new int[] {0, 16, 4, 8, 12}, hand(scene, 0));
		for (int seat = 1; seat < 4; seat++) {
			// Seat s was dealt s, s + 4 and so on up to s + 16, so sorting those with its
			// playerStyles comparator gives the expected hand.
			Integer[] sorted = {seat, 4 + seat, 8 + seat, 12 + seat, 16 + seat};
			Arrays.sort(sorted, scene.playerStyles[seat]);
			assertArrayEquals(Arrays.stream(sorted).mapToInt(Integer::intValue).toArray(), hand(scene, seat));
			assertTrue(scene.cards[seat].isVisible());
		}
		assertFalse(scene.cards[4].isVisible());
		assertEquals(GameState.WAIT_PLAYER__WAITING_PLAY, scene.currentState);
		assertEquals(16, ((org.andengine.c.g.f) scene.cards[0].d(2)).ag());
	}

	@Test
	public void twoPlayersSitFaceToFace() {
		GameScene scene = new Table(2).scene;
		// With two players, seat 1 is turned 180 degrees at n() 480, and seat 0 gets every second
		// card: 0, 2, 4, 6, 8.
		assertEquals(180, scene.cards[1].getRotation(), 0);
		assertEquals(480, scene.cards[1].n(), 0);
		assertFalse(scene.cards[2].isVisible());
		assertArrayEquals(new int[] {0, 2, 4, 6, 8}, hand(scene, 0));
	}

	@Test
	public void theHumanSelectsAndPlaysACardAndDrawsANewOne() {
		Table table = new Table(4);
		GameScene scene = table.scene;
		a_2 ace = (a_2) scene.cards[0].d(0);
		table.tapCard(0, 0);
		assertEquals(30, ace.n(), 0);
		assertEquals("[Play]", table.actions().toString());
		table.tapCard(0, 0);
		assertEquals(0, ace.n(), 0);
		assertTrue(table.actions().isEmpty());

		table.tapCard(0, 0);
		table.tapAction(0);
		assertEquals(1, scene.score);
		assertTrue(table.played(SoundEffect._1));
		assertEquals(1, ((org.andengine.c.g.f) ((a_2) scene.scoreSprite.d(1)).d(0)).ag());
		// The ace is replaced by 20, the first undealt card, and the hand re-sorts: 16 (rank 3),
		// 4, 20 (rank 7), 8, 12.
		assertArrayEquals(new int[] {16, 4, 20, 8, 12}, hand(scene, 0));
		assertEquals(0, scene.deckSprites[0].ag());
	}

	@Test
	public void aFourReversesTheDirection() {
		Table table = new Table(4);
		// Index 1 of seat 0's hand is 16, a four, so the only action offered is Reverse and the
		// turn goes to seat 3 instead of seat 1.
		table.tapCard(0, 1);
		assertEquals("[Reverse]", table.actions().toString());
		table.tapAction(0);
		table.game.frames(100);
		assertFalse(table.scene.reversed);
		assertTrue(table.played(SoundEffect.REVERSE));
		assertEquals(3, table.scene.currentSeat);
	}

	@Test
	public void afterAFiveTheHumanPicksTheNextSeat() {
		Table table = new Table(4);
		// Index 2 is 4, a five; tapping a card of seat 2's hand then picks seat 2, and the spot
		// sprite moves over to that hand.
		table.tapCard(0, 2);
		table.tapAction(0);
		table.game.frames(100);
		assertEquals(GameState.WAIT_PLAYER__WAITING_ASSIGN, table.scene.currentState);
		table.tapCard(2, 0);
		table.game.frames(100);
		assertEquals(2, table.scene.currentSeat);
		assertEquals(GameState.WAIT_NPC_AI__WAITING_PLAY, table.scene.currentState);
		assertEquals(table.scene.cards[2].m(), table.scene.spotSprite.m(), 0);

		// clearing the picked hand's selection reports it cleared, not picked again
		java.util.List<String> calls = new java.util.ArrayList<>();
		table.scene.cards[2].setSelectionListener(new com.selrofen.game.poker99.cards.SelectionListener() {
			public void onSelectionCleared(com.selrofen.game.poker99.cards.PlayerHand hand) {
				calls.add("cleared");
			}

			public void onCardSelected(com.selrofen.game.poker99.cards.PlayerHand hand, int index, int value) {
				calls.add("selected");
			}
		});
		// A second clearSelection with nothing selected reports nothing, and neither call reports
		// a selection.
		table.scene.cards[2].clearSelection();
		table.scene.cards[2].clearSelection();
		assertEquals("[cleared]", calls.toString());
	}

	@Test
	public void aComputerPlaysItsFirstPlayableCardAfterTheSpeedDelay() {
		Table table = new Table(4);
		GameScene scene = table.scene;
		int first = scene.cards[1].getCardValue(0);
		table.tapCard(0, 0);
		table.tapAction(0);
		// Seat 1's card is not out after 1000 ms but is after 2000 ms, so the computer's delay
		// lies between the two.
		table.game.frames(1000);
		assertFalse(scene.deckSprites[1].isVisible());
		table.game.frames(1000);
		assertTrue(scene.deckSprites[1].isVisible());
		assertEquals(first, scene.deckSprites[1].ag());
	}

	/** A table where the human has just played the K; the given seats then hold only plain cards. */
	private static Table at99WithPlainCards(int... seats) {
		Table table = new Table(4);
		// Index 4 of seat 0's hand is 12, the K, which takes the score to 99; the seats listed
		// then hold A, 2, 3, 6 and 7 of the first suit, none of them playable at 99.
		table.tapCard(0, 4);
		table.tapAction(0);
		assertEquals(99, table.scene.score);
		for (int seat : seats) {
			table.hand(seat, 0, 1, 2, 5, 6);
		}
		return table;
	}

	@Test
	public void computersThatCannotPlayAreOutAndTheHumanWins() {
		Table table = at99WithPlainCards(1, 2, 3);
		GameScene scene = table.scene;
		// 3000 ms lets all three computers fail in turn; tapItem(3) then starts a new game, which
		// is dealt within the 6000 ms that follow.
		table.game.frames(3000);
		assertTrue(scene.playerFinished[1] && scene.playerFinished[2] && scene.playerFinished[3]);
		assertTrue(((a_2) scene.cards[1].d(1)).isVisible());
		assertTrue(scene.ab() instanceof ResultMenuScene);
		assertTrue(GameDriver.texts(scene.ab()).contains("You win!"));
		assertTrue(table.played(SoundEffect.WIN));

		table.tapItem(3);
		table.game.frames(6000);
		assertFalse(scene.aa());
		assertEquals(0, scene.score);
		assertEquals(GameState.WAIT_PLAYER__WAITING_PLAY, scene.currentState);
	}

	@Test
	public void theHumanWhoCannotPlayLosesAndGoesBackToTheTitle() {
		// Seat 2 keeps its dealt cards and stays in, while the human at seat 0 holds only plain
		// cards when the turn comes back.
		Table table = at99WithPlainCards(0, 1, 3);
		GameScene scene = table.scene;
		table.game.frames(6000);
		assertFalse(scene.playerFinished[2]);
		assertTrue(scene.ab() instanceof GameResultMenu);
		assertTrue(GameDriver.texts(scene.ab()).contains("You lose"));

		table.tapItem(2);
		assertTrue(table.game.scene() instanceof TitleScene);
	}

	@Test
	public void thePauseMenuFreezesTheGameAndResumesRestartsOrLeaves() {
		Table table = new Table(4);
		GameScene scene = table.scene;
		table.game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene.ab() instanceof PauseMenuScene);
		// stateTime stays fixed across 500 ms while paused; BACK opens and closes the menu, and
		// MENU opens it too.
		float time = scene.stateTime;
		table.game.frames(500);
		assertEquals(time, scene.stateTime, 0);
		table.game.key(KeyEvent.KEYCODE_BACK);
		assertFalse(scene.aa());

		table.game.key(KeyEvent.KEYCODE_MENU);
		// Item 0 resumes, item 1 restarts from score 0 with a fresh deal, and item 2 leaves for
		// the title.
		table.tapItem(0);
		assertFalse(scene.aa());
		table.tapCard(0, 0);
		table.tapAction(0);
		table.game.key(KeyEvent.KEYCODE_MENU);
		table.tapItem(1);
		table.game.frames(100);
		assertEquals(0, scene.score);
		assertEquals(GameState.CARD_DEAL__DEALING, scene.currentState);
		table.game.key(KeyEvent.KEYCODE_MENU);
		table.tapItem(2);
		assertTrue(table.game.scene() instanceof TitleScene);
	}
}
