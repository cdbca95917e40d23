/*
 * Builds the end-of-game overlay from GameScene's shared objects, like PauseMenuScene: a full-size
 * rectangle given 0, 0, 0, 0.6f, a title text at y 385, then two items, restart with id 3 and back
 * with id 2. Both items use pauseBgTexture, with an icon at x 35.5 and a label at x 146. buildMenu
 * must be called after construction.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.c.e.b.a_2;
import org.andengine.c.e.b.b_2;

import com.selrofen.game.poker99.R;

public class ResultMenuScene extends a_2 {

	private final GameScene scene;

	public ResultMenuScene(GameScene gameScene) {
		// Unlike PauseMenuScene, no second argument is passed to the superclass constructor.
		super(gameScene.vertexBufferObjectManager);
		this.scene = gameScene;
		a(false);
		// GameScene must be a b_2 for this cast to succeed.
		a((b_2) gameScene);
	}

	public void onLoadResources() {
	}

	public void buildMenu() {
		org.andengine.c.d.a_2 rect = new org.andengine.c.d.a_2(scene.vertexBufferObjectManager.k(),
				scene.vertexBufferObjectManager.l(), scene.vertexBufferObjectManager
						.g(), scene.vertexBufferObjectManager
						.h(), scene.camera.h());
		rect.a(0, 0, 0, 0.6f);
		a(rect);
		
		org.andengine.c.h.b_2 title = new org.andengine.c.h.b_2(scene.vertexBufferObjectManager.k()
				, 385
				, scene.resourceManager.titleFont
				, scene.engine.getString(R.string.gameresult_win)
				, scene.camera.h());
		a(title);

		// Restart
		org.andengine.c.e.b.b.b restart = new org.andengine.c.e.b.b.b(3, scene.resourceManager.pauseBgTexture, scene.camera.h());
		restart.a(new org.andengine.c.g.e(35.5f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.pauseRestartTexture
				, scene.camera.h()));
		restart.a(new org.andengine.c.h.b_2(146f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.result_menu_restart)
				, scene.camera.h()));
		a(new org.andengine.c.e.b.b.a.b(restart, 1.15f, 1f));

		// Back
		org.andengine.c.e.b.b.b back = new org.andengine.c.e.b.b.b(2, scene.resourceManager.pauseBgTexture, scene.camera.h());
		back.a(new org.andengine.c.g.e(35.5f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.pauseBackTexture
				, scene.camera.h()));
		back.a(new org.andengine.c.h.b_2(146f, scene.resourceManager.pauseBgTexture.e() * 0.5f
				, scene.resourceManager.bodyFont
				, scene.engine.getString(R.string.result_menu_back)
				, scene.camera.h()));
		a(new org.andengine.c.e.b.b.a.b(back, 1.15f, 1f));

		// Same values as PauseMenuScene, so the two menus lay out alike.
		ag().a(-65f);
		ag().b(20f);
		ah();
	}
}
