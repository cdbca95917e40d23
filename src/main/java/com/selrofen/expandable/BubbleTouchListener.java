package com.selrofen.expandable;

import org.andengine.c.c_2;

/**
 * Catch the event of Bubble Show/Hide,
 * then set busy flag for the sub button.
 */
class BubbleTouchListener implements org.andengine.c.b.i {

	final SubButton subButton;
	
	BubbleTouchListener(SubButton subButton) {
		this.subButton = subButton;
	}
	
	@Override
	public void b(org.andengine.e.g.g pEffect, c_2 pEntity) {
		// Only fadeOut sets busy here; fadeIn ending clears busy set by expandSequence.
		if (pEffect.equals(subButton.fadeOut)) {
			// busy while the label effect runs
			subButton.busy = true;
		}
	}
	
	@Override
	public void a(org.andengine.e.g.g pEffect, c_2 pEntity) {
		// The end of fadeOut starts collapseSequence, the second stage of a two-stage collapse.
		if (pEffect.equals(subButton.fadeIn)) {
			// clear busy when the label effect is done
			subButton.busy = false;
		} else if (pEffect.equals(subButton.fadeOut)) {
			// start collapsing after the label effect
			subButton.collapseSequence.c();
	    	subButton.a(subButton.collapseSequence);
		}
	}
	
}
