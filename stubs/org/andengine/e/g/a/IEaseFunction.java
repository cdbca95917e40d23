/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.g.a;

/** Ease function; the modifiers of this stand-in all run linearly. */
public interface IEaseFunction {
}
