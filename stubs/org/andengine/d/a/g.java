/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.d.a;

/** Game activity laid out by the layout b(), with c() its render view. */
public abstract class g extends b {
}
