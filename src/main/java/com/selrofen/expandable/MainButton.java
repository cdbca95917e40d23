/*
 * Handles touches on the group's main button: a press enlarges it to 1.3 scale, and a release
 * restores it and, unless the group is busy, flips the group's expanded flag, runs the matching
 * effect on the group icon and passes the new state to every sub button.
 */
package com.selrofen.expandable;

import android.util.Log;

import org.andengine.input.a.a_2;

/**
 * Main button of the group; toggles expanding and collapsing of the sub buttons.
 */
class MainButton extends org.andengine.c.g.e {
	
	final ItemMenu group;
	
	public MainButton(ItemMenu group, float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.c.c.b pVertexBufferObjectManager, org.andengine.opengl.d.e pShaderProgram) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager, pShaderProgram);
		this.group = group;
	}

	@Override
	public boolean a(a_2 pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		final int action = pAreaTouchEvent.e();
		switch (action) {
		case 0: // down
			h(1.3f);
			break;
		case 1: // up
			h(1f);
			group.c();
			// ignore the touch while the group is busy
			if (group.busy) {
				Log.i(group.tag, "Main button is busy, skip this one click.");
				break;
			}
			final int len = group.buttons.size();
			if (group.expanded) {
				// collapse
				group.expanded = false;
				// The same effect object is reused on every toggle, so c() is called on it before
				// it is attached again, the same pattern SubButton follows.
				group.collapseEffect.c();
				group.icon.a(group.collapseEffect);
				for (int i = 0; i < len; i++) {
					// The cast needs every entry in group.buttons to be a SubButton; any other
					// ButtonItem would throw ClassCastException.
					SubButton subButton = (SubButton) group.buttons.valueAt(i);
					subButton.setExpanded(false);
				}
			} else {
				// expand
				group.expanded = true;
				group.expandEffect.c();
				group.icon.a(group.expandEffect);
				for (int i = 0; i < len; i++) {
					SubButton subButton = (SubButton) group.buttons.valueAt(i);
					subButton.setExpanded(true);
				}
			}
			
			break;
		case 2: // move
			// ignore
			break;
		default:
			Log.w(group.tag, "Unexpected action("+action+") happens in main button @ ExpandableButtonGroup.");
			break;
		}
		// True is returned for every action, including unexpected ones.
		return true;
	}
	
}
