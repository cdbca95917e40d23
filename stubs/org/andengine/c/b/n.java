/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Runs its modifiers side by side, with one listener; done when all of them are. */
public class n extends BaseModifier {
	private final h[] modifiers;

	public n(i listener, h[] modifiers) {
		super(0);
		this.modifiers = modifiers;
		a(listener);
	}

	@Override
	public void c() {
		super.c();
		for (h modifier : modifiers) {
			modifier.c();
		}
	}

	@Override
	protected boolean step(float secondsElapsed, org.andengine.c.a_2 entity) {
		boolean done = true;
		for (h modifier : modifiers) {
			modifier.update(secondsElapsed, entity);
			done &= modifier.isFinished();
		}
		return done;
	}
}
