/*
 * Gives the base list of thirteen ranks, 0 to 12, as boxed Integers; the other three styles each
 * start from a fresh copy of it and reorder that copy.
 */
package com.selrofen.game.poker99.data;

import java.util.ArrayList;

/**
 * Sorts cards by their natural rank order: A, 2, ... 10, J, Q, K (ranks 0 to 12).
 */
public class NormalCardStyle extends RankComparator {

	@Override
	public ArrayList buildRankOrder() {
		ArrayList ranks = new ArrayList(13);
		for (int rank = 0; rank < 13; ++rank) {
			ranks.add(rank);
		}
		return ranks;
	}
}
