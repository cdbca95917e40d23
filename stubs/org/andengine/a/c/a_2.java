/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.a.c;

/** A sound clip loaded into the host's SoundPool. */
public class a_2 {
	private final SoundPoolManager manager;
	private final int soundId;

	a_2(SoundPoolManager manager, String assetPath) {
		this.manager = manager;
		this.soundId = manager.getSoundPool().load(assetPath, 1);
	}

	/** Plays the clip once. */
	public void d() {
		manager.getSoundPool().play(soundId, 1f, 1f, 1, 0, 1f);
	}
}
