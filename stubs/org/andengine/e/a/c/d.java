/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.a.c;

import java.util.ArrayList;

/** An entity's list of children. */
public class d extends ArrayList {
}
