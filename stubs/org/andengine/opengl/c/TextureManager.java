/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c;

/** Texture manager; nothing is uploaded anywhere. */
public class TextureManager {
}
