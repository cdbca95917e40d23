/*
 * Title-scene box button that starts a game. ACTION_DOWN calls h(1.1f), and ACTION_UP calls h(1f)
 * and asks scene.sceneManager to show SceneType.GAME.
 */
package com.selrofen.game.poker99.scene;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class StartGameButton extends org.andengine.c.g.d {
	final TitleScene scene;
	
	StartGameButton(final TitleScene titleScene, float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.c.c.b pBoxTextureRegion, float pLeftCap, float pTopCap,
			float pRightCap, float pBottomCap,
			org.andengine.opengl.d.e pSpriteGroupVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pBoxTextureRegion, pLeftCap, pTopCap, pRightCap, pBottomCap, pSpriteGroupVertexBufferObject);
		this.scene = titleScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
			h(1.1f);
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) {
			h(1f);
			scene.sceneManager.showScene(SceneType.GAME);
		}
		// True is returned for every action, including moves and cancels that match neither branch
		// and leave the 1.1f value in place.
		return true;
	}
}
