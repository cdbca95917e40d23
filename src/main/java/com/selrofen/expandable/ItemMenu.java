/*
 * Builds an expandable group from a MainButton and SubButtons. The constructor hands the icon to
 * the main button and makes two icon effects that share one GroupBusyListener. addItem and
 * addTiledItem build a label image and pass it to addButton, which wraps it in a SubButton, stores
 * it by id and adds it as a child. register acts only once j() is an org.andengine.c.e.e, so b_
 * registers every button again after attachment.
 */
package com.selrofen.expandable;

import android.util.SparseArray;

import org.andengine.c.c_2;

/**
 * Expandable button group: a main button that opens and closes a column of sub buttons above it.
 * The group is sized to its main button, which sits at its centre with the group's icon on it.
 */
public class ItemMenu extends org.andengine.c.a_2 {
	private final float effectDuration = 0.3f;

	final String tag = "ExpandableButtonGroup";
	/**
	 * Rebuilt by c() as the OR of the sub buttons' flags; MenuTest shows a main-button tap 100 ms
	 * after another one being skipped while this holds.
	 */
	boolean busy = false;
	boolean expanded = false;
	/** Sub buttons by id. */
	final SparseArray buttons = new SparseArray();
	/** Sub buttons placed so far in each Direction. */
	final int[] positionCounts = new int[Direction.values().length];
	final MainButton anchor;
	/** The icon on the main button, which the group's effects run on. */
	final c_2 icon;
	final org.andengine.c.b.h expandEffect;
	final org.andengine.c.b.h collapseEffect;
	ItemFilter subButtonListener;

	public ItemMenu(float pX, float pY, org.andengine.opengl.c.c.b mainBgRegion,
			org.andengine.opengl.c.c.b iconRegion, org.andengine.opengl.d.e vbom) {
		super(pX, pY, mainBgRegion.d(), mainBgRegion.e());
		anchor = new MainButton(this, o() * 0.5f, p() * 0.5f, o(), p(), mainBgRegion, vbom);
		icon = new org.andengine.c.g.e(o() * 0.5f, p() * 0.5f, iconRegion, vbom);
		anchor.a(icon);
		a(anchor);

		// The icon shrinks while the group is open; busy is set while it changes.
		final GroupBusyListener busyListener = new GroupBusyListener(this);
		// The two effects carry the same pair of values in opposite order, 1 to 0.8 and then 0.8
		// to 1, so a collapse brings the icon back to where an expand took it from.
		expandEffect = new org.andengine.c.b.n(busyListener,
				new org.andengine.c.b.h[] {new org.andengine.c.b.p(effectDuration, 1f, 0.8f)});
		collapseEffect = new org.andengine.c.b.n(busyListener,
				new org.andengine.c.b.h[] {new org.andengine.c.b.p(effectDuration, 0.8f, 1f)});
	}

	public void setItemFilter(ItemFilter filter) {
		subButtonListener = filter;
	}

	/** Adds a sub button whose label image shows one icon. */
	public void addItem(int id, org.andengine.c.h.b_2 label, Side side, org.andengine.opengl.c.c.b bgRegion,
			org.andengine.opengl.c.c.b iconRegion, org.andengine.opengl.d.e vbom) {
		final org.andengine.c.g.e labelImage = new org.andengine.c.g.e(0, 0, bgRegion, vbom);
		labelImage.a(new org.andengine.c.g.e(bgRegion.d() * 0.5f, bgRegion.e() * 0.5f, iconRegion, vbom));
		// Plain items always get position 0 and no setPosition call; only addTiledItem passes a
		// real position on.
		addButton(id, 0, labelImage, label, side, vbom);
	}

	/** Adds a sub button whose label image shows the tile of the icons at position. */
	public void addTiledItem(int id, int position, org.andengine.c.h.b_2 label, Side side,
			org.andengine.opengl.c.c.b bgRegion, org.andengine.opengl.c.c.c iconRegion,
			org.andengine.opengl.d.e vbom) {
		final org.andengine.c.g.e labelImage = new org.andengine.c.g.e(0, 0, bgRegion, vbom);
		labelImage.a(new org.andengine.c.g.f(bgRegion.d() * 0.5f, bgRegion.e() * 0.5f, iconRegion, vbom));
		addButton(id, position, labelImage, label, side, vbom).setPosition(position);
	}

	/**
	 * Builds a sub button as SubButton describes: the label image first, then a box holding the
	 * label beside it on the given side. It opens upwards and starts collapsed.
	 */
	private SubButton addButton(int id, int position, org.andengine.c.g.e labelImage,
			org.andengine.c.h.b_2 label, Side side, org.andengine.opengl.d.e vbom) {
		final SubButton button = new SubButton(this, id, position, Direction.UP, side);
		button.a(labelImage);
		labelImage.b(button.o() * 0.5f, button.p() * 0.5f);

		final org.andengine.c.d.a_2 labelBox = new org.andengine.c.d.a_2(0, 0, label.o(), label.p(), vbom);
		labelBox.a(0f, 0f, 0f, 0.6f);
		// Only Side.LEFT takes the first branch; RIGHT and a null side both put the box past
		// button.o(), as happens for the no-side item in MenuTest.
		labelBox.b(side == Side.LEFT ? -label.o() * 0.5f : button.o() + label.o() * 0.5f, button.p() * 0.5f);
		label.b(label.o() * 0.5f, label.p() * 0.5f);
		labelBox.a(label);
		button.a(labelBox);

		button.f(true);
		button.d(false);
		// put replaces any earlier entry with the same id, so buttons.get returns only the latest
		// button for it.
		buttons.put(id, button);
		a(button);
		// Registers at once when the group already sits in an org.andengine.c.e.e; otherwise the
		// button waits for b_().
		register(button);
		return button;
	}

	/** Once attached to a scene, the main button and then the sub buttons take its touches. */
	@Override
	public void b_() {
		// Main button first, then the sub buttons in ascending id, since SparseArray keeps its
		// keys sorted.
		register(anchor);
		for (int i = 0; i < buttons.size(); i++) {
			register((c_2) buttons.valueAt(i));
		}
	}

	private void register(c_2 button) {
		if (j() instanceof org.andengine.c.e.e) {
			((org.andengine.c.e.e) j()).a((org.andengine.c.e.d) button);
		}
	}

	/** Refreshes busy: the group is busy while any of its sub buttons is. */
	void c() {
		// An empty group gives false; a single busy sub button is enough to make the whole group
		// busy.
		boolean anyBusy = false;
		for (int i = 0; i < buttons.size(); i++) {
			anyBusy |= ((SubButton) buttons.valueAt(i)).busy;
		}
		busy = anyBusy;
	}
}
