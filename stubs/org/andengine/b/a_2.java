/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** The engine: camera, managers, the current scene, tasks for the next frame, touch input. */
public class a_2 {
	private final org.andengine.b.a.b camera;
	private final org.andengine.opengl.c.TextureManager textureManager = new org.andengine.opengl.c.TextureManager();
	private final org.andengine.opengl.a.FontManager fontManager = new org.andengine.opengl.a.FontManager();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final ArrayList tasks = new ArrayList();
	private org.andengine.c.e.e scene;

	public a_2(org.andengine.b.c.c options) {
		camera = options.getCamera();
	}

	public org.andengine.b.a.b f() {
		return camera;
	}

	/** Sets the current scene: the one replaced is told c_(), the new one b_(). */
	public void a(org.andengine.c.e.e newScene) {
		if (scene != null) {
			scene.c_();
		}
		scene = newScene;
		if (newScene != null) {
			newScene.b_();
		}
	}

	public org.andengine.c.e.e d() {
		return scene;
	}

	public org.andengine.opengl.c.TextureManager i() {
		return textureManager;
	}

	public org.andengine.opengl.a.FontManager j() {
		return fontManager;
	}

	public org.andengine.opengl.d.e h() {
		return vertexBufferObjectManager;
	}

	/** Queues a task for the start of the next frame. */
	public void runOnUpdateThread(Runnable task) {
		tasks.add(task);
	}

	/** One frame: the queued tasks, then the current scene. */
	public void onUpdate(float secondsElapsed) {
		Object[] due = tasks.toArray();
		tasks.clear();
		for (Object task : due) {
			((Runnable) task).run();
		}
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
	}

	/** View pixels (y down) become scene coordinates in the camera's current rectangle (y up). */
	public boolean onTouch(View view, MotionEvent event) {
		if (scene == null) {
			return false;
		}
		float width = view.getWidth() > 0 ? view.getWidth() : camera.g();
		float height = view.getHeight() > 0 ? view.getHeight() : camera.h();
		float x = camera.k() - camera.g() / 2 + event.getX() / width * camera.g();
		float y = camera.l() + camera.h() / 2 - event.getY() / height * camera.h();
		scene.onSceneTouch(new org.andengine.input.a.a_2(event.getActionMasked(), x, y, event.getPointerId(0)));
		return true;
	}
}
