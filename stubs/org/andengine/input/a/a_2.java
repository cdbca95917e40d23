/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a;

import android.view.MotionEvent;

/** Touch event in scene coordinates; actions are MotionEvent's. */
public class a_2 {
	public final int action;
	public final float x;
	public final float y;
	public final int pointerId;

	public a_2(int action, float x, float y, int pointerId) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.pointerId = pointerId;
	}

	public int e() {
		return action;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}
}
