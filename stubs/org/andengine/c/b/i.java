/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Modifier listener. */
public interface i {
	/** The modifier has finished; its final value is already applied. */
	void a(org.andengine.e.g.g modifier, org.andengine.c.c_2 entity);

	/** The modifier has started. */
	void b(org.andengine.e.g.g modifier, org.andengine.c.c_2 entity);
}
