/*
 * Builds the pause overlay from GameScene's shared objects: a full-size rectangle given 0, 0, 0,
 * 0.6f, a title text at y 385, and three items with ids 0 (resume), 1 (restart) and 2 (back). Each
 * item uses pauseBgTexture, with an icon at x 35.5 and a label at x 146, both at half of
 * pauseBgTexture.e(). onLoadResources does nothing, and buildMenu must run after construction
 * before the menu has content.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.c.e.b.a_2;
import org.andengine.c.e.b.b_2;

import com.selrofen.game.poker99.R;

public class PauseMenuScene extends a_2 {

	private final GameScene scene;

	public PauseMenuScene(GameScene gameScene) {
		super(gameScene.vertexBufferObjectManager, new org.andengine.c.e.b.a.b());
		this.scene = gameScene;
		a(false);
		// The cast needs GameScene to be a b_2, or the constructor throws ClassCastException.
		a((b_2) gameScene);
	}

	public void onLoadResources() {
	}

	public void buildMenu() {
		// Create menu items
		// Background
		org.andengine.c.d.a_2 rect = new org.andengine.c.d.a_2(scene.vertexBufferObjectManager.k(),
				scene.vertexBufferObjectManager.l(), scene.vertexBufferObjectManager
						.g(), scene.vertexBufferObjectManager
						.h(), scene.camera.h());
		rect.a(0, 0, 0, 0.6f);
		a(rect);
		
		// Title
		org.andengine.c.h.b_2 title = new org.andengine.c.h.b_2(scene.vertexBufferObjectManager.k()
				, 385
				, scene.resourceManager.titleFont
				, scene.engine.getString(R.string.pause_menu_title)
				, scene.camera.h());
		a(title);
		
		// Resume
		org.andengine.c.e.b.b.b resume = new org.andengine.c.e.b.b.b(0, scene.resourceManager.pauseBgTexture, scene.camera.h());
		resume.a(new org.andengine.c.g.e(35.5f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.pauseResumeTexture
				, scene.camera.h()));
		resume.a(new org.andengine.c.h.b_2(146f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.pause_menu_resume)
				, scene.camera.h()));
		// All three items get the same 1.15f and 1f wrapper, so they behave alike.
		a(new org.andengine.c.e.b.b.a.b(resume, 1.15f, 1f));

		// Restart
		org.andengine.c.e.b.b.b restart = new org.andengine.c.e.b.b.b(1, scene.resourceManager.pauseBgTexture, scene.camera.h());
		restart.a(new org.andengine.c.g.e(35.5f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.pauseRestartTexture
				, scene.camera.h()));
		restart.a(new org.andengine.c.h.b_2(146f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.pause_menu_restart)
				, scene.camera.h()));
		a(new org.andengine.c.e.b.b.a.b(restart, 1.15f, 1f));

		// Back
		org.andengine.c.e.b.b.b back = new org.andengine.c.e.b.b.b(2, scene.resourceManager.pauseBgTexture, scene.camera.h());
		back.a(new org.andengine.c.g.e(35.5f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.pauseBackTexture
				, scene.camera.h()));
		back.a(new org.andengine.c.h.b_2(146f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.pause_menu_back)
				, scene.camera.h()));
		a(new org.andengine.c.e.b.b.a.b(back, 1.15f, 1f));

		// ResultMenuScene passes the same -65f and 20f, so both menus lay out their items alike.
		// Change them together to keep that.
		ag().a(-65f);
		ag().b(20f);
		ah();
	}
}
