/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e.b.b;

/** Menu item shown as a sprite. */
public class b extends org.andengine.c.g.e implements a_2 {
	private final int id;

	public b(int id, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(0, 0, region, vertexBufferObjectManager);
		this.id = id;
	}

	public int b() {
		return id;
	}
}
