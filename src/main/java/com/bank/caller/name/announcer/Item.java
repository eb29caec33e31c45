package com.bank.caller.name.announcer;

/**
 * One row of the contact list: a name, a number and whether it is chosen.
 */
public class Item {
	private String name;
	private String number;
	private boolean selected;

	public Item(String name, String number, boolean selected) {
		this.name = name;
		this.number = number;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * The only field that can change; name and number stay as given.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
