/*
 * Base for the scenes that SceneManager builds by reflection. The constructor keeps the activity,
 * the values fetched through it and the shared managers. Subclasses load their resources, build
 * the scene object and handle key presses.
 */
package com.selrofen.game.poker99.manager;

import android.view.KeyEvent;

import org.andengine.b.a_2;

public abstract class BaseScene extends org.andengine.c.e.e {
	public org.andengine.d.a.b engine;
	public a_2 camera;
	public org.andengine.b.a.b vertexBufferObjectManager;
	
	public SceneManager sceneManager;
	public GameTextures resourceManager;
	public SoundManager soundManager;

	public BaseScene(
			org.andengine.d.a.b activity,
			SceneManager sceneManager,
			GameTextures resourceManager,
			SoundManager soundManager) {
		this.engine = activity;
		this.camera = this.engine.k();
		this.vertexBufferObjectManager = camera.f();
		this.sceneManager = sceneManager;
		this.resourceManager = resourceManager;
		this.soundManager = soundManager;
	}
	
	public abstract void loadResources();
	
	/**
	 * SceneManager caches and shows the object returned here; returning null leaves that scene
	 * type uncached.
	 */
	public abstract org.andengine.c.e.e createScene();
	
	public abstract boolean onKeyDown(
			final int keyCode,
			final KeyEvent event);

	/**
	 * Called once loading has finished and the scene is shown; shows nothing by default.
	 */
	public void showAfterLoad() {
	}

}
