/*
 * Runs the game to the title through GameDriver.launch and prints the scene's class and whether
 * the ad view is shown. It then prints an indented tree of every shown entity with its role, text,
 * texture file or tile, position and size.
 */
package com.selrofen.game.poker99;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the game from LauncherActivity to the title scene and prints
 * what the screen holds. Not one of the tests: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameDriver game = GameDriver.launch();
		System.out.println("Scene: " + game.scene().getClass().getSimpleName() + ", ad view "
				+ (game.activity.findViewById(R.id.ad_view).isShown() ? "shown" : "hidden"));
		print(game.scene(), "  ");
	}

	/** Engine classes by the role they play; the game's own classes by their names. */
	private static String role(a_2 entity) {
		// Pairs of a class name under org.andengine. and the role printed for it; matching is on
		// the exact class name, so a subclass falls back to getSimpleName.
		String[] roles = {"c.h.b_2", "Text", "c.g.a_2", "Button", "c.g.f", "TiledSprite", "c.g.d", "Frame",
				"c.g.e", "Sprite", "c.d.a_2", "Rectangle", "c.c.a_2", "Particles", "c.a.a", "Clip", "c.a_2", "Layer"};
		for (int i = 0; i < roles.length; i += 2) {
			if (entity.getClass().getName().equals("org.andengine." + roles[i])) {
				return roles[i + 1];
			}
		}
		return entity.getClass().getSimpleName();
	}

	private static void print(a_2 entity, String indent) {
		for (int i = 0; i < entity.x(); i++) {
			a_2 child = (a_2) entity.d(i);
			// continue comes before the recursion, so a hidden child drops out together with all
			// its descendants.
			if (!child.isShown()) {
				continue;
			}
			String what = role(child);
			if (child instanceof org.andengine.c.h.b_2) {
				what += " \"" + ((org.andengine.c.h.b_2) child).aa() + "\"";
			} else if (child instanceof org.andengine.c.g.e) {
				what += " " + ((org.andengine.opengl.c.c.TextureRegion) ((org.andengine.c.g.e) child).getRegion()).getFile();
			}
			// Checked apart from the chain above, so an entity that matches both types gets both
			// parts.
			if (child instanceof org.andengine.c.g.f) {
				what += " tile " + ((org.andengine.c.g.f) child).ag();
			}
			System.out.printf("%s%s at (%.0f, %.0f), %.0f x %.0f%n", indent, what, child.m(), child.n(), child.o(), child.p());
			print(child, indent + "  ");
		}
	}
}
