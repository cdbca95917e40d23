/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.a.c;

import android.media.SoundPool;

/** The activity's sound manager: one SoundPool of the host that every Sound plays through. */
public class SoundPoolManager {
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();

	public SoundPool getSoundPool() {
		return soundPool;
	}
}
