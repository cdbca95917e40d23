/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.a;

/** Font manager; nothing is uploaded anywhere. */
public class FontManager {
}
