/*
 * Builds the card, finger, pause-menu, dialog and button images in two 1024 by 1024 atlases, then
 * two fonts from bundled typefaces. Each result is published as a public field for scenes to read.
 * The fields stay null until load() has run, so it must be called before any scene uses them.
 */
package com.selrofen.game.poker99.manager;

import android.graphics.Typeface;

import com.selrofen.game.poker99.R;

import org.andengine.opengl.a.a_2;
import org.andengine.opengl.c.a.b.a.f;
import org.andengine.opengl.c.g;

public class GameTextures {
	// base resources/textures & fonts
	private org.andengine.d.a.b activity;
	public org.andengine.opengl.c.c.c cardsTexture;
	public org.andengine.opengl.c.c.b fingerTexture;
	public a_2 titleFont;
	public a_2 bodyFont;
	public org.andengine.opengl.c.c.b pauseBgTexture;
	public org.andengine.opengl.c.c.b pauseResumeTexture;
	public org.andengine.opengl.c.c.b pauseRestartTexture;
	public org.andengine.opengl.c.c.b pauseBackTexture;
	public org.andengine.opengl.c.c.b dialogTexture;
	public org.andengine.opengl.c.c.c buttonTexture;

	public GameTextures(org.andengine.d.a.b activity) {
		this.activity = activity;
	}
  
	public void load() {
		org.andengine.opengl.c.a.a.b.a("gfx/");
		org.andengine.opengl.c.a.a.c atlas = new org.andengine.opengl.c.a.a.c(
				activity.k().i(), 1024, 1024, g.b);
		cardsTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "cards.png", 11, 5);
		fingerTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "finger.png");
		// A failure while finishing this atlas is only printed, so loading still goes on to the
		// second atlas and the fonts.
		try {
		  atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
		  atlas.f();
		}
		catch (final f e) {
		  e.printStackTrace();
		}
		
		// The variable is reused for a fresh atlas; textures from the first one stay reachable
		// through their fields.
		atlas = new org.andengine.opengl.c.a.a.c(
				activity.k().i(), 1024, 1024, g.b);
		pauseBgTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "pause_btn_bg.png");
		pauseResumeTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "pause_btn_resume.png");
		pauseRestartTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "pause_btn_restart.png");
		pauseBackTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "pause_btn_back.png");
		dialogTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "dialog.png");
		buttonTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "btn_bg_multistates.png", 1, 3);
		try {
		  atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
		  atlas.f();
		}
		catch (final f e) {
		  e.printStackTrace();
		}
		
		// fonts
		org.andengine.opengl.c.a_2 fontTexture = new org.andengine.opengl.c.a_2(
				activity.k().i(), 512, 256, g.b);
		Typeface font = Typeface.createFromAsset(
				activity.getAssets(), "fonts/YanKai.ttf");
		titleFont = new a_2(
				activity.k().j(), fontTexture, font,
				80.0F, true, org.andengine.e.a.b.a.a);
		titleFont.d();
		
		fontTexture = new org.andengine.opengl.c.a_2(
				activity.k().i(), 512, 128, g.b);
		font = Typeface.createFromAsset(
				activity.getAssets(), "fonts/LiSuMedium.ttf");
		bodyFont = new a_2(
				activity.k().j(), fontTexture, font,
				42.0F, true, org.andengine.e.a.b.a.a);
		bodyFont.d();
	}
	
	/**
	 * Maps the autowrap_method string resource to a wrap mode. Matching is exact and
	 * case-sensitive, so "cjk" gives CJK, while any other value, such as "Words", falls back to
	 * NONE.
	 */
	public org.andengine.c.h.a_2 getAutowrapMethod() {
		org.andengine.c.h.a_2 autowrapMethod =
				org.andengine.c.h.a_2.NONE;
		String string = activity.getString(
				R.string.autowrap_method);
		if(string.equals("words")) {
			autowrapMethod = org.andengine.c.h.a_2.WORDS;
		} else if(string.equals("letters")) {
			autowrapMethod = org.andengine.c.h.a_2.LETTERS;
		} else if(string.equals("cjk")) {
			autowrapMethod = org.andengine.c.h.a_2.CJK;
		}
		return autowrapMethod;
	}
}
