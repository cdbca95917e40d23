/*
 * One Robolectric test that launches the game to the title and then checks SceneManager's caching
 * by object identity. preloadOthers keeps existing scene objects and logs that, loadScene builds a
 * new one, and showScene puts that one on the engine.
 */
package com.selrofen.game.poker99.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selrofen.game.poker99.GameDriver;
import com.selrofen.game.poker99.scene.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Preloading skips scenes already loaded; loading one again rebuilds it. */
@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {
	@Test
	public void preloadKeepsLoadedScenesAndLoadSceneReplacesOne() {
		GameDriver game = GameDriver.launch();
		SceneManager manager = game.sceneManager();
		org.andengine.c.e.e title = manager.getScene(SceneType.TITLE);
		org.andengine.c.e.e splash = manager.getScene(SceneType.SPLASH);
		assertEquals(SceneType.TITLE, manager.getCurrentSceneId());

		// Preloading for GAME leaves TITLE and SPLASH as the same objects and logs that TITLE is
		// already loaded.
		manager.preloadOthers(SceneType.GAME);
		assertSame(title, manager.getScene(SceneType.TITLE));
		assertSame(splash, manager.getScene(SceneType.SPLASH));
		assertTrue(ShadowLog.getLogsForTag("SceneManager").stream().anyMatch(log -> log.msg.contains("TITLE is already loaded")));

		manager.loadScene(SceneType.TITLE);
		// assertNotSame compares references, so only a freshly built scene passes.
		assertNotSame(title, manager.getScene(SceneType.TITLE));
		manager.showScene(SceneType.TITLE);
		assertSame(manager.getScene(SceneType.TITLE), game.scene());
	}
}
