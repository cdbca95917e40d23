/*
 * Touch area that turns drags into vertical movement of its parent. Each distance the
 * scrollDetector reports is added to the parent's n() through scrollBy. On the c callback the
 * parent eases back over 0.6 toward 0 or mMaxScrollY when it ends outside that range. b_ passes
 * this object to the parent's a method when the parent is an org.andengine.c.e.e.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.c.c_2;
import org.andengine.input.a.a_2;

class ScrollScene extends org.andengine.c.a.a implements org.andengine.input.a.b.g {
	final TitleScene scene;
	
	private org.andengine.input.a.b.f scrollDetector;
	
	/**
	 * Defaults to 0 until setMaxScrollY is called. With 0, any positive end value eases back to 0.
	 */
	private float mMaxScrollY;
	
	/**
	 * One ease object is reused: each out-of-range release gives it new values before passing it
	 * to the parent.
	 */
	private org.andengine.c.b.m mScrollEase =
		new org.andengine.c.b.m(0,0,0, org.andengine.e.g.a.a.a());

	public ScrollScene(TitleScene scene, float pX, float pY, float pW, float pH) {
		super(pX, pY, pW, pH);
		this.scene = scene;
		this.scrollDetector = new org.andengine.input.a.b.f(this);
	}

	
	public void setMaxScrollY(float y) {
		mMaxScrollY = y;
	}
	
	@Override
	public void b_() {
		c_2 parentEntity = j();
		if(parentEntity instanceof org.andengine.c.e.e)
			((org.andengine.c.e.e) parentEntity).a((org.andengine.c.e.d) this);
	}
	
	@Override
	public void a(c_2 scene) {
		super.a(scene);
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return this.scrollDetector.b(pSceneTouchEvent);
	}

	
	@Override
	public void a(org.andengine.input.a.b.f pDetector, int pPointerID, float pDistanceX,
			float pDistanceY) {
		this.scrollBy(pDistanceY);
	}


	@Override
	public void b(org.andengine.input.a.b.f pDetector, int pPointerID, float pDistanceX,
			float pDistanceY) {
		this.scrollBy(pDistanceY);
	}


	@Override
	public void c(org.andengine.input.a.b.f pDetector, int pPointerID, float pDistanceX,
			float pDistanceY) {
		// Example with mMaxScrollY 300: an end value of 350 eases from 350 to 300, -40 eases to 0,
		// and anything from 0 to 300 is left in place.
		c_2 parent = y();
		if(parent != null) {
			float endY = parent.n();
			if(endY < 0) {
				this.mScrollEase.a(0.6f, endY, 0);
				parent.a(mScrollEase);
			}
			else if(endY > mMaxScrollY) {
				this.mScrollEase.a(0.6f, endY, mMaxScrollY);
				parent.a(mScrollEase);
			}
		}
	}

	
	/**
	 * Only the second coordinate changes, shifted by the reported distance; m() is passed back
	 * unchanged. No parent means the drag is ignored.
	 */
	private void scrollBy(float y) {
		c_2 parent = this.y();
		if(parent != null) {
			parent.b(parent.m(), parent.n() +y);
		}
	}

};
