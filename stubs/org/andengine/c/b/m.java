/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Move along y, from one value to another. */
public class m extends BaseModifier {
	public m(float duration, float from, float to) {
		super(duration, from, to);
	}

	/**
	 * The ease is ignored here, so the move is linear, while AndEngine shapes the progress with
	 * it.
	 */
	public m(float duration, float from, float to, org.andengine.e.g.a.IEaseFunction ease) {
		this(duration, from, to);
	}

	/** Resets it with new values. */
	public void a(float duration, float from, float to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
		c();
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.e(value(progress));
	}
}
