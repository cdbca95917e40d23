package com.selrofen.expandable;

import org.andengine.c.c_2;

/**
 * Catch the event of Expand/Collapse children,
 * then set busy flag for the sub button.
 * It also resets the sub button's state when collapsing finishes.
 */
class ToggleTouchListener implements org.andengine.c.b.i {
	
	final SubButton subButton;
	
	ToggleTouchListener(SubButton subButton) {
		this.subButton = subButton;
	}

	@Override
	public void b(org.andengine.e.g.g pEffect, c_2 pEntity) {
		// collapseSequence sets busy only outside the two-stage case, where fadeOut has already
		// set it.
		if (pEffect.equals(subButton.expandSequence) ||
				(pEffect.equals(subButton.collapseSequence) && (!subButton.isExpanded() || subButton.fadeOut == null)))
			subButton.busy = true;
	}
	
	@Override
	public void a(org.andengine.e.g.g pEffect, c_2 pEntity) {
		if (pEffect.equals(subButton.expandSequence)) {
			// With a label container and a side, busy stays set until fadeIn ends in
			// BubbleTouchListener; otherwise it clears here.
			if (subButton.isExpanded() && subButton.fadeIn != null) {
				if (subButton.x() == 2) {
					final c_2 labelContainer = subButton.d(1);
					subButton.fadeIn.c();
					labelContainer.a(subButton.fadeIn);
				}
			} else {
				subButton.busy = false;
			}
		} else if (pEffect.equals(subButton.collapseSequence)) {
			// Collapse end always clears busy and reverses the f(false) and d(true) calls made by
			// setExpanded(true).
			subButton.busy = false;
			subButton.f(true);
			subButton.d(false);
		}
	}
	
}
