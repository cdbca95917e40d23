/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e.b.a;

/** Menu layout: the column's vertical offset from the camera centre and the item spacing. */
public class b {
	private float offsetY;
	private float spacing;

	public void a(float offsetY) {
		this.offsetY = offsetY;
	}

	public void b(float spacing) {
		this.spacing = spacing;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public float getSpacing() {
		return spacing;
	}
}
