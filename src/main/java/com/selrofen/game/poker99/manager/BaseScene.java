package com.selrofen.game.poker99.manager;

import android.view.KeyEvent;

import org.andengine.b.a_2;

public abstract class BaseScene extends org.andengine.c.e.e {
	public org.andengine.d.a.b activity;
	public a_2 engine;
	public org.andengine.b.a.b camera;
	
	public SceneManager sceneManager;
	public GameTextures resourceManager;
	public SoundManager soundManager;

	/**
	 * SceneManager builds scenes by reflection with exactly these four parameter types, so each
	 * subclass must declare a constructor with this signature.
	 */
	public BaseScene(
			org.andengine.d.a.b activity,
			SceneManager sceneManager,
			GameTextures resourceManager,
			SoundManager soundManager) {
		this.activity = activity;
		this.engine = this.activity.k();
		this.camera = engine.f();
		this.sceneManager = sceneManager;
		this.resourceManager = resourceManager;
		this.soundManager = soundManager;
	}
	
	public abstract void loadResources();
	
	public abstract org.andengine.c.e.e createScene();
	
	public abstract boolean onKeyDown(
			final int keyCode,
			final KeyEvent event);

}
