/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.g.a;

/** Sprite group: its sprites are plain children; the per-frame batch calls draw nothing. */
public class c extends org.andengine.c.a_2 {
	public c(float x, float y, org.andengine.opengl.c.a_2 texture, int capacity,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
	}

	/** Attaches a sprite. */
	public void b(org.andengine.c.g.e sprite) {
		a((org.andengine.c.c_2) sprite);
	}

	/** Puts a sprite into this frame's batch. */
	public void a(org.andengine.c.g.e sprite) {
	}

	/** Submits this frame's batch. */
	public void ac() {
	}

	/** Whether the group fills its batch by itself each frame. */
	protected boolean d() {
		return true;
	}
}
