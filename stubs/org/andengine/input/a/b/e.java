/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a.b;

/** Hold listener. */
public interface e {
	/** The hold has started. */
	void a(d detector, int pointerId, float x, float y);

	/** The finger is still held. */
	void a(d detector, long heldMillis, int pointerId, float x, float y);

	/** The hold has ended with the finger lifted. */
	void b(d detector, long heldMillis, int pointerId, float x, float y);
}
