/*
 * Edits a fresh NormalCardStyle list, so the other twelve ranks follow that class's order;
 * CardStyleTest expects 10, then 0 to 9, 11 and 12.
 */
package com.selrofen.game.poker99.data;

import java.util.ArrayList;

/**
 * Puts the pass card, the J (rank 10), first; the other twelve ranks follow in natural order.
 */
public class PassCardStyle extends RankComparator {

	@Override
	public ArrayList buildRankOrder() {
		ArrayList ranks = new NormalCardStyle().buildRankOrder();
		// Natural order is indexed by rank, so this moves rank 10 to the front.
		ranks.add(0, ranks.remove(10));
		return ranks;
	}
}
