/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.g;

import android.view.MotionEvent;

/** Button sprite: tile 0 normal, 1 pressed, 2 disabled; clicks on an up inside it when enabled. */
public class a_2 extends f {
	private final b_2 listener;
	private boolean enabled = true;
	private boolean pressed;

	public a_2(float x, float y, org.andengine.opengl.c.c.c tiles, org.andengine.opengl.d.e vertexBufferObjectManager,
			b_2 listener) {
		super(x, y, tiles, vertexBufferObjectManager);
		this.listener = listener;
	}

	/** Enables or disables it. */
	public void a(boolean enabled) {
		this.enabled = enabled;
		pressed = false;
		a(enabled ? 0 : 2);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		if (!enabled) {
			return true;
		}
		if (event.f()) {
			pressed = true;
			a(1);
		} else if (event.e() != MotionEvent.ACTION_MOVE) {
			boolean click = pressed && event.g() && localX >= 0 && localY >= 0 && localX <= o() && localY <= p();
			pressed = false;
			a(0);
			if (click && listener != null) {
				listener.a(this, localX, localY);
			}
		}
		return true;
	}
}
