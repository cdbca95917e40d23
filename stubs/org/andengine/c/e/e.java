/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e;

import java.util.ArrayList;

/**
 * Scene: an entity in scene coordinates with update handlers, touch areas and an optional child
 * scene (a dialog or menu over it).
 */
public class e extends org.andengine.c.a_2 {
	private final Background background = new Background();
	private final ArrayList updateHandlers = new ArrayList();
	private final ArrayList touchAreas = new ArrayList();
	private boolean bindOnDown;
	private boolean lastFirst;
	private d boundArea;
	private e parentScene;
	private e childScene;
	private boolean childModalUpdate;
	private boolean childModalTouch;

	public Background Z() {
		return background;
	}

	/** Background on or off; with nothing drawn, it changes nothing here. */
	public void a(boolean backgroundEnabled) {
	}

	/** With true, the area that takes a touch down gets the rest of that gesture. */
	public void b(boolean bindOnDown) {
		this.bindOnDown = bindOnDown;
	}

	/** Touch areas are tried from the last registered to the first. */
	public void ad() {
		lastFirst = true;
	}

	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	public void a(org.andengine.b.b.d updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** Shows a child scene over this one. */
	public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		// modalDraw is not kept here, while in AndEngine a child shown with it stops this scene
		// from being drawn.
		childScene = child;
		child.parentScene = this;
		childModalUpdate = modalUpdate;
		childModalTouch = modalTouch;
	}

	public boolean aa() {
		return childScene != null;
	}

	public e ab() {
		return childScene;
	}

	/** Back: closes this scene's child scene, and takes this scene off its parent. */
	public void ae() {
		if (childScene != null) {
			childScene.parentScene = null;
			childScene = null;
		}
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
	}

	/** One frame; a child scene shown with modal update freezes this one. */
	@Override
	public void onUpdate(float secondsElapsed) {
		e child = childScene;
		if (child == null || !childModalUpdate) {
			for (Object handler : updateHandlers.toArray()) {
				((org.andengine.b.b.d) handler).a(secondsElapsed);
			}
			super.onUpdate(secondsElapsed);
		}
		if (child != null) {
			child.onUpdate(secondsElapsed);
		}
	}

	/** A touch in scene coordinates: the child scene first, else the shown touch areas. */
	public boolean onSceneTouch(org.andengine.input.a.a_2 event) {
		if (childScene != null && (childScene.onSceneTouch(event) || childModalTouch)) {
			return true;
		}
		if (boundArea != null) {
			d area = boundArea;
			if (event.e() != android.view.MotionEvent.ACTION_MOVE) {
				boundArea = null;
			}
			return deliver(area, event);
		}
		Object[] areas = touchAreas.toArray();
		for (int i = 0; i < areas.length; i++) {
			d area = (d) areas[lastFirst ? areas.length - 1 - i : i];
			if (((org.andengine.c.a_2) area).isShown() && area.a(event.x, event.y) && deliver(area, event)) {
				if (bindOnDown && event.f()) {
					boundArea = area;
				}
				return true;
			}
		}
		// AndEngine passes an untaken touch to the scene's touch listener, which this stub does
		// not have.
		return false;
	}

	private boolean deliver(d area, org.andengine.input.a.a_2 event) {
		float[] local = ((org.andengine.c.a_2) area).toLocal(event.x, event.y);
		return area.a(event, local[0], local[1]);
	}
}
