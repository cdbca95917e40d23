/*
 * Loads one sound per SoundEffect, keyed by the effect's ordinal, and plays it on request unless
 * muted; play() finds nothing until load() has run.
 */
package com.selrofen.game.poker99.manager;

import com.selrofen.game.poker99.R;

import java.io.IOException;

import org.andengine.a.c.a_2;

public class SoundManager {
	private org.andengine.e.a.d.a soundEffects;
	private final org.andengine.d.a.b activity;
	private boolean muted = false;
	
	public SoundManager(org.andengine.d.a.b activity) {
		this.activity = activity;
		soundEffects = new org.andengine.e.a.d.a();
	}
	
	private void initMusic() {
	}
	
	private void loadSounds() {
		org.andengine.a.c.b.a(
				activity.getString(R.string.mfxLocale));
    
		for (SoundEffect effect : SoundEffect.values()) {
			// An IOException for one file is printed and the loop moves on, leaving that effect
			// absent so play() skips it silently.
			try {
				a_2 sound = org.andengine.a.c.b.a(
						activity.n(),
						activity, effect.fileName);
				soundEffects.a(effect.ordinal(), sound);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void load() {
		initMusic();
		loadSounds();
  }
	
	public void play(SoundEffect effect) {
		if(!muted) {
			a_2 sound = (a_2)soundEffects.a(effect.ordinal());
			if (sound != null) {
				sound.d();
			}
		}
	}
	
	/**
	 * The flag is checked only in play(), so it affects later calls.
	 */
	public void setMuted(boolean value) {
		muted = value;
	}
	
}
