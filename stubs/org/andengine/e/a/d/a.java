/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.a.d;

import android.util.SparseArray;

/** Map from int keys to values. */
public class a extends SparseArray {
	public void a(int key, Object value) {
		put(key, value);
	}

	/** The value of a key, null if none. */
	public Object a(int key) {
		return get(key);
	}
}
