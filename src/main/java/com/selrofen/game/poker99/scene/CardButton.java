/*
 * Card sprite for the title scene that forwards each touch to holdDetector and plays a sound when
 * holdDetector's b callback fires; the other two callbacks do nothing. The sound is chosen from
 * ag() modulo 13, so only remainders 3, 4, 9, 10, 11 and 12 make a sound.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.input.a.a_2;

import com.selrofen.game.poker99.manager.SoundEffect;

class CardButton extends org.andengine.c.g.f implements org.andengine.input.a.b.e{
	final TitleScene scene;
	/**
	 * Built with this as its callback target, so the three overrides below are the methods it
	 * calls back.
	 */
	private org.andengine.input.a.b.d holdDetector =
			new org.andengine.input.a.b.d(350L, 10f, this);
	
	public CardButton(final TitleScene titleScene, float pX, float pY,
			org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVBO) {
		super(pX, pY, pTiledTextureRegion, pVBO);
		this.scene = titleScene;
	}


	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return this.holdDetector.b(pSceneTouchEvent);
	}


	@Override
	public void a(org.andengine.input.a.b.d pDetector, int pPointerID,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
	}


	@Override
	public void a(org.andengine.input.a.b.d pDetector, long pHoldTimeMilliseconds,
			int pPointerID, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	}


	@Override
	public void b(org.andengine.input.a.b.d pDetector, long pHoldTimeMilliseconds,
			int pPointerID, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Modulo 13 makes indices 13 apart play the same effect: 3, 16, 29 and 42 all give
		// REVERSE. Remainders 0 to 2 and 5 to 8 play nothing.
		switch(ag() % 13) { // Tile index
		case 3:
			scene.soundManager.play(SoundEffect.REVERSE);
			break;
		case 4:
			scene.soundManager.play(SoundEffect.ASSIGN);
			break;
		case 9:
			scene.soundManager.play(SoundEffect.ADD10);
			break;
		case 10:
			scene.soundManager.play(SoundEffect.PASS);
			break;
		case 11:
			scene.soundManager.play(SoundEffect.ADD20);
			break;
		case 12:
			scene.soundManager.play(SoundEffect._99);
			break;
		default:
			break;
		}
	}
};
