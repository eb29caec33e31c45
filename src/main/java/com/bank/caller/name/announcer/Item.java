package com.bank.caller.name.announcer;

/**
 * One row of the contact list: a name, a number and whether it is chosen.
 */
public class Item {
	private String name;
	private String contactType;
	private boolean selected;

	public Item(String name, String contactType, boolean selected) {
		this.name = name;
		this.contactType = contactType;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	// The contact's number.
	public String getContactType() {
		return contactType;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
