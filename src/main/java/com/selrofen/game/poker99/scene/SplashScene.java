/*
 * Builds a font from the LiSuMedium asset typeface in loadResources, then uses it in createScene
 * to put the localized loading string on the scene. Every key press is left unhandled.
 */
package com.selrofen.game.poker99.scene;

import android.graphics.Typeface;
import android.view.KeyEvent;

import com.selrofen.game.poker99.R;
import com.selrofen.game.poker99.manager.BaseScene;
import com.selrofen.game.poker99.manager.GameTextures;
import com.selrofen.game.poker99.manager.SceneManager;
import com.selrofen.game.poker99.manager.SoundManager;

import org.andengine.c.h.b_2;
import org.andengine.opengl.a.a_2;

public class SplashScene extends BaseScene {
	private a_2 loadingFont;

	// ===========================================================
	// Constructors
	// ===========================================================
	public SplashScene(org.andengine.d.a.b activity, SceneManager manager, GameTextures textures, SoundManager sounds) {
		super(activity, manager, textures, sounds);
	}
	
	@Override
	public void loadResources() {
		// createScene reads loadingFont, so loadResources has to run before it.
		loadingFont = new a_2(
				engine.m(),
				new org.andengine.opengl.c.a_2(engine.l(), 512, 256, org.andengine.opengl.c.g.b),
				Typeface.createFromAsset(engine.getAssets(), "fonts/LiSuMedium.ttf"), 64, true, org.andengine.e.a.b.a.a);
		loadingFont.d();
	}

	@Override
	public org.andengine.c.e.e createScene() {
		b_2 loadingText = new b_2(0, 0, loadingFont, engine.getString(R.string.loading), camera.h());
		loadingText.b(vertexBufferObjectManager.g() - loadingText.o() * 0.5f, loadingText.p() * 0.5f);
		a(loadingText);
		return this;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false leaves every key, back included, unhandled by this scene.
		return false;
	}
}
