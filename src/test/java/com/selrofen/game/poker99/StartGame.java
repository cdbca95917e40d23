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
		System.out.println("Scene: " + game.scene().getClass().getSimpleName());
		print(game.scene(), "  ");
	}

	private static void print(a_2 entity, String indent) {
		for (int i = 0; i < entity.x(); i++) {
			a_2 child = (a_2) entity.d(i);
			if (!child.isShown()) {
				continue;
			}
			String what = child.getClass().getSimpleName();
			if (child instanceof org.andengine.c.h.b_2) {
				what += " \"" + ((org.andengine.c.h.b_2) child).aa() + "\"";
			} else if (child instanceof org.andengine.c.g.e) {
				what += " " + ((org.andengine.opengl.c.c.TextureRegion) ((org.andengine.c.g.e) child).getRegion()).getFile();
			}
			System.out.printf("%s%s at (%.0f, %.0f), %.0f x %.0f%n", indent, what, child.m(), child.n(), child.o(), child.p());
			print(child, indent + "  ");
		}
	}
}
