/*
 * Plain JUnit tests, with no Robolectric runner, of the four rank orders and of sorting card
 * numbers with one style used as a Comparator.
 */
package com.selrofen.game.poker99.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The card styles' rank orders, by which hands are sorted and computers choose. */
public class CardStyleTest {
	@Test
	public void normalIsNaturalAndTheOthersPutTheirOwnRankFirst() {
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), new NormalCardStyle().buildRankOrder());
		assertEquals(Arrays.asList(4, 0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12), new AssignCardStyle().buildRankOrder());
		assertEquals(Arrays.asList(3, 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12), new ReverseCardStyle().buildRankOrder());
		assertEquals(Arrays.asList(10, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12), new PassCardStyle().buildRankOrder());
	}

	@Test
	public void aHandIsSortedByRankWhateverTheSuit() {
		Integer[] hand = {51, 13, 23, 4, 16};
		// Reading rank as card mod 13, 23 (rank 10) comes first under PassCardStyle, then 13 (0),
		// 16 (3), 4 (4) and 51 (12).
		Arrays.sort(hand, new PassCardStyle());
		assertArrayEquals(new Integer[] {23, 13, 16, 4, 51}, hand);
	}
}
