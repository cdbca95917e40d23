/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Scale, from one value to another. */
public class p extends BaseModifier {
	public p(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.h(value(progress));
	}
}
