/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b.a;

/** Camera: a rectangle of the scene, kept as its centre and size. */
public class b {
	private float centerX;
	private float centerY;
	private final float width;
	private final float height;

	public b(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		a(x + width * 0.5f, y + height * 0.5f);
	}

	public float k() {
		return centerX;
	}

	public float l() {
		return centerY;
	}

	public float g() {
		return width;
	}

	public float h() {
		return height;
	}

	/** Sets the centre. */
	public void a(float x, float y) {
		centerX = x;
		centerY = y;
	}
}
