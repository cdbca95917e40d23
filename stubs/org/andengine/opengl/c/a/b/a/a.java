/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.a.b.a;

/** Atlas builder: a border round the atlas, spacing between images and padding round each. */
public class a {
	public final int border;
	public final int spacing;
	public final int padding;

	public a(int border, int spacing, int padding) {
		this.border = border;
		this.spacing = spacing;
		this.padding = padding;
	}
}
