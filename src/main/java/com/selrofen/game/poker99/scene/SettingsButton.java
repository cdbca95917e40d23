/*
 * Box button for the title scene. On ACTION_DOWN it calls h(1.1f) and passes
 * org.andengine.e.a.b.a.c to the listener. On ACTION_UP it calls h(1f), passes b_3 to the
 * listener, then calls vertexBufferObjectManager.a with g() * 1.5 and l(). It returns true for
 * every event, including ones that match neither branch.
 */
package com.selrofen.game.poker99.scene;

import android.view.MotionEvent;

import org.andengine.c.h.b_2;
import org.andengine.input.a.a_2;

class SettingsButton extends org.andengine.c.g.d {
	final TitleScene scene;
	private final b_2 listener;
	
	SettingsButton(final TitleScene titleScene, float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.c.c.b pBoxTextureRegion, float pLeftCap, float pTopCap,
			float pRightCap, float pBottomCap,
			org.andengine.opengl.d.e pSpriteGroupVertexBufferObject, b_2 listener) {
		super(pX, pY, pWidth, pHeight, pBoxTextureRegion, pLeftCap, pTopCap, pRightCap, pBottomCap, pSpriteGroupVertexBufferObject);
		this.scene = titleScene;
		this.listener = listener;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
			h(1.1f);
			listener.a(org.andengine.e.a.b.a.c);
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) {
			h(1f);
			listener.a(org.andengine.e.a.b.a.b_3);
			// The multiplier 1.5 differs from SlideButton's 0.5, so the two buttons send different
			// first arguments to the same call.
			scene.vertexBufferObjectManager.a(
					scene.vertexBufferObjectManager.g() * 1.5f ,scene.vertexBufferObjectManager.l());
		}
		return true;
	}
}
