// Stand-in for the phone's contacts database, which Robolectric lacks: answers a query of the
// phones table with the display_name and number rows its caller adds, sorted by the column asked.
package com.bank.caller.name.announcer;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PhoneContacts extends QueryOnlyProvider {
	static final String[] COLUMNS = { Phone.DISPLAY_NAME, Phone.NUMBER };
	private final List<String[]> rows = new ArrayList<String[]>();

	/** Registers the provider for com.android.contacts with the given name and number pairs. */
	public static PhoneContacts register(String... namesAndNumbers) {
		PhoneContacts contacts = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
		for (int i = 0; i < namesAndNumbers.length; i += 2) {
			contacts.rows.add(new String[] { namesAndNumbers[i], namesAndNumbers[i + 1] });
		}
		return contacts;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String[]> sorted = new ArrayList<String[]>(rows);
		final int column = sortOrder == null ? -1 : Arrays.asList(COLUMNS).indexOf(sortOrder);
		if (column >= 0) {
			Collections.sort(sorted, new Comparator<String[]>() {
				@Override
				public int compare(String[] a, String[] b) {
					return a[column].compareTo(b[column]);
				}
			});
		}
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		for (String[] row : sorted) {
			cursor.addRow(row);
		}
		return cursor;
	}
}
