/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b.c;

/** Engine options: the camera, and a few flags this stand-in does not need. */
public class c {
	private final org.andengine.b.a.b camera;
	private final Option renderOptions = new Option(new Option(null));
	private final Option audioOptions = new Option(null);

	public c(boolean fullscreen, f orientation, org.andengine.b.c.a.d resolutionPolicy,
			org.andengine.b.a.b camera) {
		this.camera = camera;
	}

	public org.andengine.b.a.b getCamera() {
		return camera;
	}

	public Option e() {
		return renderOptions;
	}

	public Option d() {
		return audioOptions;
	}

	/** A flag with an optional group of sub-options; nothing here depends on the flags. */
	public static class Option {
		private final Option subOptions;

		Option(Option subOptions) {
			this.subOptions = subOptions;
		}

		public void a(boolean enabled) {
		}

		public Option b() {
			return subOptions;
		}
	}
}
