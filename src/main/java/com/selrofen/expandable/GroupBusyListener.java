package com.selrofen.expandable;

import org.andengine.c.c_2;

/**
 * Catch the event of Group Show/Hide,
 * then set busy flag for the group.
 */
class GroupBusyListener implements org.andengine.c.b.i {
	
	/**
	 * b sets busy and a clears it; MainButton skips clicks while busy is set.
	 */
	final ItemMenu group;
	
	GroupBusyListener(ItemMenu group) {
		this.group = group;
	}
	
	@Override
	public void b(org.andengine.e.g.g pEffect, c_2 pEntity) {
		group.busy = true;
	}
	
	@Override
	public void a(org.andengine.e.g.g pEffect, c_2 pEntity) {
		group.busy = false;
	}
	
}
