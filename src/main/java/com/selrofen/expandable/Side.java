package com.selrofen.expandable;

/**
 * Horizontal side.
 */
public enum Side {
	/**
	 * A non-null Side enables the fade effects in SubButton; null disables them.
	 */
	LEFT,
	RIGHT;
}
