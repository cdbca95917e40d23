/*
 * Title-scene sprite button. When f() is true it calls h(1.3f). When g() is true it calls h(1f)
 * and then vertexBufferObjectManager.a with half of g() and l(). It returns true for every event.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.input.a.a_2;

class SlideButton extends org.andengine.c.g.e {
	final TitleScene scene;
	
	SlideButton(final TitleScene titleScene, float pX, float pY,
			org.andengine.opengl.c.c.b pTiledTextureRegion,
			org.andengine.opengl.d.e pVBO) {
		super(pX, pY, pTiledTextureRegion, pVBO);
		this.scene = titleScene;
	}


	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// f() is tested first, so an event for which both hold takes only this branch.
		if (pSceneTouchEvent.f()) {
			h(1.3f);
		} else if (pSceneTouchEvent.g()) {
			h(1f);
			scene.vertexBufferObjectManager.a(scene.vertexBufferObjectManager.g() * 0.5f, scene.vertexBufferObjectManager.l());
		}
		return true;
	}

};
