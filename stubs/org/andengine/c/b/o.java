/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Rotation, in degrees, from one angle to another. */
public class o extends BaseModifier {
	/**
	 * The ease is ignored here, so the turn is linear, while AndEngine shapes the progress with
	 * it.
	 */
	public o(float duration, float from, float to, org.andengine.e.g.a.IEaseFunction ease) {
		super(duration, from, to);
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.a_(value(progress));
	}
}
