// Stand-in for the device's calendar content provider (authority com.android.calendar): in-memory
// SQLite tables (calendars, events, attendees) with CalendarContract's columns; instances/when/<begin>/<end>
// gives each event overlapping that range as one instance, with its calendar's columns. Reads need
// READ_CALENDAR and writes WRITE_CALENDAR. Tests register it with Robolectric.setupContentProvider.
package com.android.providers.calendar;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class CalendarStoreProvider extends ContentProvider {
    private static final List<String> TABLES = Arrays.asList("Calendars", "Events", "Instances", "Attendees");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, calendar_displayName TEXT,"
                + " calendar_color INTEGER, account_name TEXT, account_type TEXT, visible INTEGER, sync_events INTEGER)");
        db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                + " description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER, eventTimezone TEXT, allDay INTEGER)");
        db.execSQL("CREATE TABLE Attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, attendeeName TEXT,"
                + " attendeeEmail TEXT, attendeeRelationship INTEGER, attendeeType INTEGER, attendeeStatus INTEGER)");
        // Single (non-recurring) events only: each is one instance from dtstart to dtend.
        db.execSQL("CREATE VIEW Instances AS SELECT e._id AS _id, e._id AS event_id, e.dtstart AS \"begin\", e.dtend AS \"end\","
                + " e.calendar_id, e.title, e.description, e.eventLocation, e.dtstart, e.dtend, e.eventTimezone, e.allDay,"
                + " c.calendar_displayName, c.calendar_color, c.account_name, c.visible"
                + " FROM Events e JOIN Calendars c ON c._id = e.calendar_id");
        return true;
    }

    /**
     * Only these four path heads resolve here; the platform provider also serves other
     * CalendarContract tables, such as reminders and colors, which throw IllegalArgumentException
     * in this stub.
     */
    private static String table(Uri uri) {
        String segment = uri.getPathSegments().get(0);
        String table = Character.toUpperCase(segment.charAt(0)) + segment.substring(1);
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    // instances/when/<begin>/<end> keeps the instances overlapping that range; <table>/<id> one row.
    private static String[] uriArgs(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.get(0).equals("instances")) {
            return segments.size() >= 4 ? new String[]{segments.get(3), segments.get(2)} : new String[0];
        }
        return segments.size() >= 2 ? new String[]{segments.get(1)} : new String[0];
    }

    private static String where(Uri uri, String selection) {
        int argCount = uriArgs(uri).length;
        String own = argCount == 0 ? null : argCount == 2 ? "begin <= ? AND end >= ?" : "_id = ?";
        return DatabaseUtils.concatenateWhere(own, selection);
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return DatabaseUtils.appendSelectionArgs(uriArgs(uri), selectionArgs == null ? new String[0] : selectionArgs);
    }

    private void enforce(String permission) {
        getContext().enforceCallingOrSelfPermission(permission, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        enforce(Manifest.permission.READ_CALENDAR);
        return db.query(table(uri), projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        enforce(Manifest.permission.WRITE_CALENDAR);
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        enforce(Manifest.permission.WRITE_CALENDAR);
        return db.update(table(uri), values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        enforce(Manifest.permission.WRITE_CALENDAR);
        return db.delete(table(uri), where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
