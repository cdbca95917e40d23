/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.g;

/** Modifier, as its listeners receive it. */
public interface g {
}
