/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Move from one point to another. */
public class l extends BaseModifier {
	private float fromX;
	private float toX;
	private float fromY;
	private float toY;

	public l(float duration, float fromX, float toX, float fromY, float toY, i listener) {
		super(duration);
		a(duration, fromX, toX, fromY, toY);
		a(listener);
	}

	/** Resets it with new values. */
	public void a(float duration, float fromX, float toX, float fromY, float toY) {
		this.duration = duration;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
		c();
	}

	/** Finished modifiers are always dropped from their entity, so the flag changes nothing here. */
	public void a(boolean autoUnregister) {
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.b(between(fromX, toX, progress), between(fromY, toY, progress));
	}
}
