/*
 * Lists every phone entry sorted by display name, each with a checkbox, and saves the choices in
 * the "MyPref" preferences. A row starts checked when a "p"+index key exists, and tapping a row
 * toggles both its Item and that key, while the "clicked" counter tracks the number of selections.
 * Pressing back sets the static FLAG_CONTACT to 1.
 */
package com.bank.caller.name.announcer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Contacts extends Activity {
	String[] name_contact;
	String[] no_contact;
	/**
	 * Contact count from the last onCreate, shared statically.
	 */
	public static int length;
	public ArrayList<String> Name;
	public ArrayList<String> no;
	Cursor cursor_contact;
	ListView contactList;
	boolean[] b;
	List<Item> rowItems;
	SharedPreferences prefs;
	SharedPreferences.Editor edit;
	static int FLAG_CONTACT;
	int clicked = 0;
	ContactsAdapter custmAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_list);

		contactList = (ListView) findViewById(R.id.listView1);
		Name = new ArrayList<String>();
		no = new ArrayList<String>();
		rowItems = new ArrayList<Item>();

		prefs = this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		edit = prefs.edit();

		clicked = prefs.getInt("clicked", 0);
		cursor_contact = getContentResolver().query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
				null, null,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

		length = cursor_contact.getCount();
		name_contact = new String[length];
		no_contact = new String[length];
		b = new boolean[length];
		int i = 0;
		while (cursor_contact.moveToNext()) {
			name_contact[i] = cursor_contact
					.getString(cursor_contact
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			no_contact[i] = cursor_contact
					.getString(cursor_contact
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

			// Keys are indexed by position in the name-sorted query, so they point back to the
			// right contact only while that order stays the same.
			String ph_no = prefs.getString("p" + i, null);
			if (ph_no != null) {
				b[i] = true;
				Item item = new Item(name_contact[i], no_contact[i], b[i]);
				rowItems.add(item);
			} else {
				b[i] = false;
				Item item = new Item(name_contact[i], no_contact[i], b[i]);
				rowItems.add(item);
			}
			i++;
		}
		cursor_contact.close();
		custmAdapter = new ContactsAdapter(getApplicationContext(),	rowItems);
		contactList.setAdapter(custmAdapter);
		contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Updates the tapped row's checkbox directly as well as its Item, so the view
				// shows the change before the adapter rebinds it.
				CheckBox c = (CheckBox) view.findViewById(R.id.checkBox1);
				boolean b = rowItems.get(position).isSelected();
				if (b == false) {
					rowItems.get(position).setSelected(true);
					c.setChecked(true);
					edit.putString(
							"p" + position,
							rowItems.get(position)
									.getNumber());
					edit.commit();
					// The counter is read back from preferences in onCreate, so it carries across
					// launches and is not recomputed from the keys.
					clicked++;
					edit.putInt("clicked", clicked);
					edit.commit();
					Log.e("list", rowItems
							.get(position).getNumber());
				} else {
					rowItems.get(position).setSelected(false);
					c.setChecked(false);
					// A null value removes the key, so the row loads unchecked next time.
					edit.putString("p" + position, null);
					edit.commit();
					clicked--;
					edit.putInt("clicked", clicked);
					edit.commit();
					Log.e("", String.valueOf(clicked));
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		FLAG_CONTACT = 1;
	}

	protected void onDestroy() {
		super.onDestroy();
	}

}
