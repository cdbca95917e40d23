/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Alpha modifier, from one value to another. */
public class b extends BaseModifier {
	public b(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.setAlpha(value(progress));
	}
}
