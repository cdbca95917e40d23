/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Runs its modifiers one after another. */
public class q extends BaseModifier {
	private final h[] modifiers;
	private int current;

	public q(h... modifiers) {
		super(0);
		this.modifiers = modifiers;
	}

	@Override
	public void c() {
		super.c();
		current = 0;
		for (h modifier : modifiers) {
			modifier.c();
		}
	}

	@Override
	protected boolean step(float secondsElapsed, org.andengine.c.a_2 entity) {
		modifiers[current].update(secondsElapsed, entity);
		if (modifiers[current].isFinished()) {
			// Time left over when one finishes is dropped here, while AndEngine gives it to the
			// next.
			current++;
		}
		return current == modifiers.length;
	}
}
