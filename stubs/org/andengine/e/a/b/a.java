/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.a.b;

/** Colour. */
public class a {
	public static final a a = new a(1, 1, 1, 1);
	public static final a b_3 = new a(0, 0, 0, 1);
	public static final a c = new a(1, 0, 0, 1);

	public final float red;
	public final float green;
	public final float blue;
	public final float alpha;

	public a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
