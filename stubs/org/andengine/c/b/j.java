/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Loop: runs its modifier over and over; it never finishes. */
public class j extends BaseModifier {
	private final h modifier;

	public j(h modifier) {
		super(0);
		this.modifier = modifier;
	}

	@Override
	public void c() {
		super.c();
		modifier.c();
	}

	@Override
	protected boolean step(float secondsElapsed, org.andengine.c.a_2 entity) {
		modifier.update(secondsElapsed, entity);
		if (modifier.isFinished()) {
			// Time left over when a pass ends is dropped here, while AndEngine starts the next
			// pass with it.
			modifier.c();
		}
		return false;
	}
}
