package com.selrofen.expandable;

/**
 * Direction in which the sub buttons are laid out.
 */
public enum Direction {
	/**
	 * UP gives SubButton a +1 offset multiplier and DOWN gives -1; the ordinal indexes
	 * positionCounts.
	 */
	UP,
	DOWN;	
}
