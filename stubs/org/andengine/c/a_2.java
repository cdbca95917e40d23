/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Entity. Its position is its centre, in its parent's coordinates measured from the parent's
 * bottom-left corner, y growing upward; rotation is in degrees, clockwise; scale is uniform about
 * the centre. Nothing is drawn, but everything set here can be read back.
 */
public class a_2 implements c_2 {
	/** Children, null until the first one is attached. */
	protected org.andengine.e.a.c.d v;
	private a_2 parent;
	private float x;
	private float y;
	private float width;
	private float height;
	private float scale = 1;
	private float rotation;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private float alpha = 1;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private boolean childrenVisible = true;
	private boolean childrenIgnoreUpdate;
	private int tag;
	private int zIndex;
	private final ArrayList modifiers = new ArrayList();

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public a_2(float x, float y, float width, float height) {
		this(x, y);
		this.width = width;
		this.height = height;
	}

	/** Attaches a child, then tells it with b_(). */
	public void a(c_2 child) {
		if (v == null) {
			v = new org.andengine.e.a.c.d();
		}
		// There is no check that the child is free of a parent; AndEngine's Entity.attachChild
		// throws IllegalStateException when the child already has one.
		v.add(child);
		((a_2) child).parent = this;
		((a_2) child).b_();
	}

	/** Called when this entity has been attached. */
	public void b_() {
	}

	/** Called when this entity is taken off the engine. */
	public void c_() {
	}

	public c_2 j() {
		return parent;
	}

	public int x() {
		return v == null ? 0 : v.size();
	}

	public c_2 y() {
		return x() == 0 ? null : (c_2) v.get(0);
	}

	public c_2 d(int index) {
		return (c_2) v.get(index);
	}

	/** Registers a modifier; it runs on this entity from the next frame. */
	public void a(org.andengine.c.b.h modifier) {
		if (!modifiers.contains(modifier)) {
			modifiers.add(modifier);
		}
	}

	public void b(org.andengine.c.b.h modifier) {
		modifiers.remove(modifier);
	}

	/** Clears the registered modifiers. */
	public void B() {
		modifiers.clear();
	}

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void d(float x) {
		this.x = x;
	}

	public void e(float y) {
		this.y = y;
	}

	public float m() {
		return x;
	}

	public float n() {
		return y;
	}

	public void f(float width) {
		this.width = width;
	}

	public void g(float height) {
		this.height = height;
	}

	public float o() {
		return width;
	}

	public float p() {
		return height;
	}

	public void h(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void a_(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void c(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Whether this entity and all its parents are shown. */
	public boolean isShown() {
		return visible && (parent == null || parent.childrenVisible && parent.isShown());
	}

	public void e(boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	public void d(boolean childrenVisible) {
		this.childrenVisible = childrenVisible;
	}

	public void f(boolean childrenIgnoreUpdate) {
		this.childrenIgnoreUpdate = childrenIgnoreUpdate;
	}

	public void b(int tag) {
		this.tag = tag;
	}

	public int k() {
		return tag;
	}

	public void c(int zIndex) {
		this.zIndex = zIndex;
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void z() {
		if (v != null) {
			v.sort(new Comparator() {
				public int compare(Object lhs, Object rhs) {
					return ((a_2) lhs).zIndex - ((a_2) rhs).zIndex;
				}
			});
		}
	}

	public void a(org.andengine.e.a.b.a color) {
		a(color.red, color.green, color.blue, color.alpha);
	}

	public void a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	/** Converts a scene point into this entity's own coordinates (origin at its bottom-left). */
	public float[] toLocal(float sceneX, float sceneY) {
		float[] point = parent == null ? new float[] {sceneX, sceneY} : parent.toLocal(sceneX, sceneY);
		double angle = Math.toRadians(rotation);
		float dx = point[0] - x;
		float dy = point[1] - y;
		// the rotation is clockwise, so it is undone by turning the offset counter-clockwise
		point[0] = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) / scale + width * 0.5f;
		point[1] = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) / scale + height * 0.5f;
		return point;
	}

	/** Hit test of a scene point. */
	public boolean a(float sceneX, float sceneY) {
		float[] point = toLocal(sceneX, sceneY);
		return point[0] >= 0 && point[1] >= 0 && point[0] <= width && point[1] <= height;
	}

	/** Touch on this area, in its own coordinates; true when taken. */
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	/** One frame, unless this entity ignores updates. */
	public void onUpdate(float secondsElapsed) {
		if (!ignoreUpdate) {
			b(secondsElapsed);
		}
	}

	/** Runs the modifiers, drops those still finished after their callbacks, then the children. */
	protected void b(float secondsElapsed) {
		for (Object modifier : modifiers.toArray()) {
			((org.andengine.c.b.h) modifier).update(secondsElapsed, this);
		}
		for (int i = modifiers.size() - 1; i >= 0; i--) {
			if (((org.andengine.c.b.h) modifiers.get(i)).isFinished()) {
				modifiers.remove(i);
			}
		}
		if (v != null && !childrenIgnoreUpdate) {
			for (Object child : v.toArray()) {
				((a_2) child).onUpdate(secondsElapsed);
			}
		}
	}
}
