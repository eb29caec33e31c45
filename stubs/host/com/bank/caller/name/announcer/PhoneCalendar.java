// Stand-in for the phone's calendar database, which Robolectric lacks: answers a query of
// content://com.android.calendar/events with the columns asked, from the events its caller adds.
package com.bank.caller.name.announcer;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class PhoneCalendar extends QueryOnlyProvider {
	private final List<ContentValues> events = new ArrayList<ContentValues>();

	/** Registers the provider for com.android.calendar, holding no events. */
	public static PhoneCalendar register() {
		return Robolectric.setupContentProvider(PhoneCalendar.class, "com.android.calendar");
	}

	public void addEvent(String title, String description, long start) {
		ContentValues event = new ContentValues();
		event.put("calendar_id", 1);
		event.put("title", title);
		event.put("description", description);
		event.put("dtstart", start);
		event.put("dtend", start + 3600000);
		events.add(event);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(projection);
		for (ContentValues event : events) {
			Object[] row = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				row[i] = event.get(projection[i]);
			}
			cursor.addRow(row);
		}
		return cursor;
	}
}
