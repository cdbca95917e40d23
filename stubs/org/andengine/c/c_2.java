/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c;

/** Entity interface; every entity is also a touch area. */
public interface c_2 extends org.andengine.c.e.d {
	void c(boolean visible);

	void b(float x, float y);

	void a(org.andengine.c.b.h modifier);

	void h(float scale);

	float m();

	float n();

	float o();

	float p();

	int x();

	c_2 y();
}
