/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e.b;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Menu scene: its items, laid out by ah() as a column centred on the camera, are pressed with a
 * down and clicked with an up on the same item.
 */
public class a_2 extends org.andengine.c.e.e {
	private final org.andengine.b.a.b camera;
	private final org.andengine.c.e.b.a.b layout;
	private final ArrayList items = new ArrayList();
	private b_2 listener;
	private org.andengine.c.e.b.b.a_2 pressed;

	public a_2(org.andengine.b.a.b camera) {
		this(camera, new org.andengine.c.e.b.a.b());
	}

	public a_2(org.andengine.b.a.b camera, org.andengine.c.e.b.a.b layout) {
		this.camera = camera;
		this.layout = layout;
	}

	public void a(b_2 listener) {
		this.listener = listener;
	}

	/** Adds an item. */
	public void a(org.andengine.c.e.b.b.a_2 item) {
		items.add(item);
		a((org.andengine.c.c_2) item);
	}

	public org.andengine.c.e.b.a.b ag() {
		return layout;
	}

	/** Lays the items out, top to bottom. */
	public void ah() {
		float total = layout.getSpacing() * (items.size() - 1);
		for (Object item : items) {
			total += ((org.andengine.c.c_2) item).p();
		}
		float top = camera.l() + layout.getOffsetY() + total * 0.5f;
		for (Object o : items) {
			org.andengine.c.c_2 item = (org.andengine.c.c_2) o;
			item.b(camera.k(), top - item.p() * 0.5f);
			top -= item.p() + layout.getSpacing();
		}
	}

	@Override
	public boolean onSceneTouch(org.andengine.input.a.a_2 event) {
		org.andengine.c.e.b.b.a_2 hit = null;
		for (Object item : items) {
			if (((org.andengine.c.e.b.b.a_2) item).a(event.x, event.y)) {
				hit = (org.andengine.c.e.b.b.a_2) item;
			}
		}
		if (event.f()) {
			press(hit);
		} else if (hit != pressed || event.e() != MotionEvent.ACTION_MOVE) {
			org.andengine.c.e.b.b.a_2 clicked = event.g() ? pressed : null;
			press(null);
			// AndEngine clicks an item on an up over it and returns the listener's result as
			// whether the touch is handled. Here the item must be the one pressed, and the result
			// is dropped.
			if (clicked != null && clicked == hit && listener != null) {
				float[] local = ((org.andengine.c.a_2) clicked).toLocal(event.x, event.y);
				listener.a(this, clicked, local[0], local[1]);
			}
		}
		return true;
	}

	private void press(org.andengine.c.e.b.b.a_2 item) {
		if (pressed instanceof org.andengine.c.e.b.b.a.b) {
			((org.andengine.c.e.b.b.a.b) pressed).select(false);
		}
		pressed = item;
		if (item instanceof org.andengine.c.e.b.b.a.b) {
			((org.andengine.c.e.b.b.a.b) item).select(true);
		}
	}
}
