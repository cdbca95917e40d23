package com.selrofen.expandable;

/**
 * A button of {@link ItemMenu}.
 */
public interface ButtonItem {
	
	/** Get the {@link ButtonItem} ID. */
	int getId();
	
	/** Set the {@link ButtonItem} position. */
	void setPosition(int position);
	
	/** Get the {@link ButtonItem} position. */
	int getPosition();
	
	/** Set the displayed label of the {@link ButtonItem}. */
	void setLabel(CharSequence label);
	
}
