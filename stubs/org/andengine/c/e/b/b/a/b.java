/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e.b.b.a;

/** Scales a menu item while it is pressed; the item sits at its centre and keeps its id. */
public class b extends org.andengine.c.a_2 implements org.andengine.c.e.b.b.a_2 {
	private final org.andengine.c.e.b.b.a_2 item;
	private final float selectedScale;
	private final float unselectedScale;

	public b(org.andengine.c.e.b.b.a_2 item, float selectedScale, float unselectedScale) {
		super(0, 0, item.o(), item.p());
		this.item = item;
		this.selectedScale = selectedScale;
		this.unselectedScale = unselectedScale;
		item.b(item.o() * 0.5f, item.p() * 0.5f);
		a(item);
	}

	public int b() {
		return item.b();
	}

	public void select(boolean selected) {
		h(selected ? selectedScale : unselectedScale);
	}
}
