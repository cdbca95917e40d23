/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Game activity. onCreate makes the engine from the game's options a(), shows the layout b() and
 * takes touches from its render view c(), then asks the game to create its resources, create its
 * first scene (set as the engine's scene) and populate it. While resumed, a frame runs about every
 * 16 ms on the main looper with the real time passed.
 */
public abstract class b extends Activity {
	private org.andengine.b.a_2 engine;
	private org.andengine.a.c.SoundPoolManager soundManager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			engine.onUpdate((now - lastFrame) / 1000f);
			lastFrame = now;
			// Frames run on the main looper here, while AndEngine updates on its own update
			// thread.
			handler.postDelayed(this, 16);
		}
	};

	public abstract org.andengine.b.c.c a();

	protected abstract int b();

	protected abstract int c();

	public abstract void a(org.andengine.d.b callback);

	public abstract void a(org.andengine.d.c callback);

	public abstract void a(org.andengine.c.e.e scene, org.andengine.d.d callback);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new org.andengine.b.a_2(a());
		setContentView(b());
		findViewById(c()).setOnTouchListener((view, event) -> engine.onTouch(view, event));
		// The whole create chain runs here at once, inside onCreate, while AndEngine starts it
		// only after its GL surface is created.
		a(new org.andengine.d.b() {
			public void a() {
				b.this.a(new org.andengine.d.c() {
					public void a(org.andengine.c.e.e scene) {
						engine.a(scene);
						b.this.a(scene, new org.andengine.d.d() {
							public void a() {
							}
						});
					}
				});
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(frame);
		super.onPause();
	}

	public org.andengine.b.a_2 k() {
		return engine;
	}

	public org.andengine.opengl.c.TextureManager l() {
		return engine.i();
	}

	public org.andengine.opengl.a.FontManager m() {
		return engine.j();
	}

	public org.andengine.a.c.SoundPoolManager n() {
		if (soundManager == null) {
			soundManager = new org.andengine.a.c.SoundPoolManager();
		}
		return soundManager;
	}

	/** Runs a task at the start of the next frame. */
	public void a(Runnable task) {
		engine.runOnUpdateThread(task);
	}
}
