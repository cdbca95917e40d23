package com.selrofen.expandable;

/**
 * Predicate over {@link ButtonItem}s.
 */
public interface ItemFilter {
	
	/**
	 * Tests whether the specified item is accepted.
	 * 
	 * @param item to be tested
	 * @return true if accepted, false otherwise
	 */
	boolean accept(ButtonItem item);
	
}
