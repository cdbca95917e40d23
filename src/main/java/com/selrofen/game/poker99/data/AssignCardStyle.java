/*
 * Builds its list by editing a fresh NormalCardStyle list, so it keeps whatever natural order that
 * class gives; CardStyleTest expects 4, 0, 1, 2, 3, then 5 to 12.
 */
package com.selrofen.game.poker99.data;

import java.util.ArrayList;

/**
 * Puts the assign card, the "5" (rank 4), first; the other twelve ranks follow in natural order.
 */
public class AssignCardStyle extends RankComparator {

	@Override
	public ArrayList buildRankOrder() {
		ArrayList ranks = new NormalCardStyle().buildRankOrder();
		// Natural order is indexed by rank, so this moves rank 4 to the front.
		ranks.add(0, ranks.remove(4));
		return ranks;
	}
}
