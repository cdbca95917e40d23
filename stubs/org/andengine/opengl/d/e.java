/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.d;

/** Vertex buffer object manager; nothing is uploaded anywhere. */
public class e {
}
