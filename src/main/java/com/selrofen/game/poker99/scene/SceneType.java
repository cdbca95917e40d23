/*
 * Maps each of the three scene kinds to its scene class, exposed as sceneClass.
 */
package com.selrofen.game.poker99.scene;

public enum SceneType {
	SPLASH(SplashScene.class),
	TITLE(TitleScene.class),
	GAME(GameScene.class);

	public final Class sceneClass;

	SceneType(Class klass) {
		sceneClass = klass;
	}

}
