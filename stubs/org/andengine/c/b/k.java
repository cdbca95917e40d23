/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Move by a distance from where the entity is when it starts. */
public class k extends BaseModifier {
	private final float dx;
	private final float dy;
	private float startX;
	private float startY;

	public k(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	protected void onStart(org.andengine.c.a_2 entity) {
		startX = entity.m();
		startY = entity.n();
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		// Sets the position from the start point, so other moves are overridden, while AndEngine
		// adds each step.
		entity.b(startX + dx * progress, startY + dy * progress);
	}
}
