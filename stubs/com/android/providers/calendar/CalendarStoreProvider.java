// Stand-in for the device's calendar content provider (authority com.android.calendar): an in-memory
// SQLite table per URI path (calendars, events, instances, attendees); columns are added as values
// or projections name them. Tests register it with Robolectric.setupContentProvider.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarStoreProvider extends ContentProvider {
    private static final List<String> TABLES = Arrays.asList("Calendars", "Events", "Instances", "Attendees");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
        return true;
    }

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
        int n = uriArgs(uri).length;
        String own = n == 0 ? null : n == 2 ? "begin <= ? AND end >= ?" : "_id = ?";
        return DatabaseUtils.concatenateWhere(own, selection);
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return DatabaseUtils.appendSelectionArgs(uriArgs(uri), selectionArgs == null ? new String[0] : selectionArgs);
    }

    // A new column takes its type from the value first stored in it, so that string arguments
    // compare with numbers as they do on the device.
    private void ensureColumns(String table, Iterable<String> columns, ContentValues values) {
        Set<String> present = new HashSet<>();
        try (Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (info.moveToNext()) {
                present.add(info.getString(1));
            }
        }
        for (String column : columns) {
            if (present.add(column)) {
                Object value = values == null ? null : values.get(column);
                String type = value instanceof String ? " TEXT" : value instanceof Double || value instanceof Float ? " REAL"
                        : value instanceof byte[] ? " BLOB" : value == null ? "" : " INTEGER";
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + column + "\"" + type);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        if (projection != null) {
            ensureColumns(table, Arrays.asList(projection), null);
        }
        return db.query(table, projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ensureColumns(table, values.keySet(), values);
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        ensureColumns(table, values.keySet(), values);
        return db.update(table, values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
