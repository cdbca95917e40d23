/*
 * Edits a fresh NormalCardStyle list, so the other twelve ranks follow that class's order;
 * CardStyleTest expects 3, 0, 1, 2, then 4 to 12.
 */
package com.selrofen.game.poker99.data;

import java.util.ArrayList;

/**
 * Puts the reverse card, the "4" (rank 3), first; the other twelve ranks follow in natural order.
 */
public class ReverseCardStyle extends RankComparator {

	@Override
	public ArrayList buildRankOrder() {
		ArrayList ranks = new NormalCardStyle().buildRankOrder();
		// Natural order is indexed by rank, so this moves rank 3 to the front.
		ranks.add(0, ranks.remove(3));
		return ranks;
	}
}
