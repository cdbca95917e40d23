/*
 * Orders card ids by rank: a card's rank is its id modulo 13, and its strength is that rank's
 * position in the list a subclass builds.
 */
package com.selrofen.game.poker99.data;

import java.util.ArrayList;
import java.util.Comparator;

public abstract class RankComparator implements Comparator {
	private ArrayList ranks;
	
	public RankComparator() {
		ranks = buildRankOrder();
		// the rank order holds each of the 13 ranks once
		assert ranks.size() == 13;
	}

	public int compare(final Object lhs, final Object rhs) {
		return compareRanks((Integer)lhs, (Integer)rhs);
	}
	
	public int compareRanks(final Integer lhs, final Integer rhs) {
		// Cards 14 and 1 both have rank 1, so they compare equal; a rank missing from the list
		// gets -1 and sorts below every listed rank.
		return ranks.indexOf(lhs % 13) -
				ranks.indexOf(rhs % 13);
	}
	
	public abstract ArrayList buildRankOrder();
	
	@Override
	public String toString() {
		return this.getClass().getSimpleName();
	}
	
}
