/*
 * Creates scenes by reflection from each SceneType's class and caches the resulting scene objects
 * by the type's ordinal. preloadOthers and loadScene fill the cache, and getScene and showScene
 * read it. getCurrentSceneId maps the displayed scene back to its type, and onKeyDown forwards
 * keys to that scene when it is a BaseScene. Every scene class needs a constructor declared with
 * exactly the four parameter types listed below.
 */
package com.selrofen.game.poker99.manager;

import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;

import com.selrofen.game.poker99.scene.SceneType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.andengine.b.a_2;

public class SceneManager {
	private final String tag = this.getClass().getSimpleName();
	private final org.andengine.d.a.b activity;
	private final SceneType[] sceneTypes;
	private org.andengine.c.e.e currentScene;
	/**
	 * Keys are SceneType ordinals; because sceneTypes comes from values(), a key indexes
	 * sceneTypes directly.
	 */
	private SparseArray loadedScenes;
	private final GameTextures textures;
	private final SoundManager sounds;
	
	public SceneManager(org.andengine.d.a.b activity,
			GameTextures textures, SoundManager sounds) {
		this.activity = activity;
		loadedScenes = new SparseArray();
		currentScene = null;
		sceneTypes = SceneType.values();
		this.textures = textures;
		this.sounds = sounds;
	}
	
	public void preloadOthers(SceneType excluded) {
		// getDeclaredConstructor needs these exact parameter types, so a scene class whose
		// constructor declares other types throws NoSuchMethodException.
		Class[] sceneParameterTypes = {
				org.andengine.d.a.b.class, SceneManager.class,
				GameTextures.class, SoundManager.class };
		// The try encloses the whole loop, so one type's reflection failure is printed and also
		// skips every type after it.
		try {
			Constructor constructor;
			BaseScene scene;
			// pre load other scenes
			for (SceneType type : sceneTypes) {
				// excluded is skipped, and types already loaded are skipped with a warning instead of
				// being rebuilt.
				if (type.equals(excluded)) {
					continue;
				}
				else if (null != loadedScenes.get(type.ordinal())) {
					Log.w(tag, "SceneId " + type + " is already loaded."
							+" Make sure you don't load it twice!");
					continue;
				}
				
				constructor = type.sceneClass.getDeclaredConstructor(
						sceneParameterTypes);
				scene = (BaseScene)constructor.newInstance(
						activity, this, textures, sounds);
				scene.loadResources();
				org.andengine.c.e.e sceneObj = scene.createScene();
				// A null scene is not stored, so getScene returns null for that type and a later
				// preload builds it again.
				if(sceneObj != null) {
          loadedScenes.put(type.ordinal(), sceneObj);
				}
      }

		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike preloadOthers, this has no already-loaded check: it builds a new instance, and put
	 * replaces any cached scene for the type.
	 */
	public void loadScene(SceneType st) {
		Constructor constructor;
		Class[] sceneParameterTypes = {
				org.andengine.d.a.b.class, SceneManager.class,
				GameTextures.class, SoundManager.class };
		try {
			constructor = st.sceneClass.getDeclaredConstructor(
					sceneParameterTypes);
			
			BaseScene scene = (BaseScene)constructor.newInstance(
					activity, this, textures, sounds);
			scene.loadResources();
			org.andengine.c.e.e sceneObj = scene.createScene();
			if(sceneObj != null) {
        loadedScenes.put(st.ordinal(), sceneObj);
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
    }
  }
	
	public org.andengine.c.e.e getScene(SceneType st) {
		return st != null ? (org.andengine.c.e.e)loadedScenes.get(
				st.ordinal()) : null;
	}
	
	public void showScene(SceneType st) {
		// st must be non-null; an unloaded type yields null here, and that null is passed on and
		// recorded as current.
		org.andengine.c.e.e scene = (org.andengine.c.e.e)loadedScenes.get(st.ordinal());
		if (activity != null) {
			a_2 engine = activity.k();
			if (engine != null) {
				engine.a(scene);
				currentScene = scene;
			}
		}
	}
	
	public SceneType getCurrentSceneId() {
		if (activity != null) {
			a_2 engine = activity.k();
			if (engine != null) {
				org.andengine.c.e.e scene = engine.d();
				if (scene != currentScene) {
					Log.w(tag, "Active scene is out of synced. Why?");
				}
				// SparseArray.indexOfValue compares by reference; a cached scene under key 2 maps
				// to sceneTypes[2], while an uncached one gives -1 and null.
				int index = loadedScenes.indexOfValue(scene);
				return index >= 0 ? sceneTypes[loadedScenes.keyAt(index)] : null;
			}
			else {
				Log.e(tag, "Engine is null. Why?");
			}
		}
		return null;
	}
	
	public boolean onKeyDown(
			final int keyCode,
			final KeyEvent event) {
		// With no recognized current scene, getScene(null) returns null and the key is reported
		// unhandled.
		org.andengine.c.e.e scene = getScene(getCurrentSceneId());
		if (scene instanceof BaseScene) {
			return ((BaseScene)scene).onKeyDown(keyCode, event);
		}
		return false;
	}
	
}
