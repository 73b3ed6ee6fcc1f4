/*
 * Stores programme guide rows in an SQLite table and returns one channel's programmes, optionally
 * clipped to a time window. A single helper per process is reached through getInstance, which
 * holds the application context so no Activity is kept alive. Queries build the WHERE clause
 * condition by condition but pass every value as a bound argument.
 */
package com.ixsalin.iptv.android.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixsalin.iptv.android.models.EPGModelDescription;

import java.util.ArrayList;

/**
 * The programme guide of the live channels.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // The version 1 file epg.db is created on first open, when onCreate makes its table.
        super(context, "epg.db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) instance = new DatabaseHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE epg (id INTEGER PRIMARY KEY AUTOINCREMENT, epg_channel_id TEXT NOT NULL,"
                + " start_time INTEGER NOT NULL, end_time INTEGER NOT NULL, programme_title TEXT, programme_desc TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The channel's programmes that end at or after from and start at or before to, in start
     * order; -1 leaves that side unbounded.
     */
    public ArrayList<EPGModelDescription> getEpgDescriptions(String channelId, long from, long to) {
        ArrayList<EPGModelDescription> programmes = new ArrayList<>();
        // A channel without a guide id has no programmes.
        if (channelId == null) return programmes;
        ArrayList<String> args = new ArrayList<>();
        args.add(channelId);
        String where = "epg_channel_id = ?";
        // The window keeps any programme that overlaps it: with from 1000 and to 2000, a programme
        // from 900 to 1100 is kept, while one ending at 950 is not.
        if (from != -1) {
            where += " AND end_time >= ?";
            // Times bind as text, and the INTEGER column affinity makes SQLite compare them as
            // numbers.
            args.add(String.valueOf(from));
        }
        if (to != -1) {
            where += " AND start_time <= ?";
            args.add(String.valueOf(to));
        }
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT start_time, end_time, programme_title,"
                + " programme_desc FROM epg WHERE " + where + " ORDER BY start_time", args.toArray(new String[0]))) {
            // Column indexes follow the SELECT order; a NULL title or description reads back as
            // null.
            while (cursor.moveToNext()) {
                EPGModelDescription programme = new EPGModelDescription();
                programme.epg_channel_id = channelId;
                programme.start_time = cursor.getLong(0);
                programme.end_time = cursor.getLong(1);
                programme.programme_title = cursor.getString(2);
                programme.programme_desc = cursor.getString(3);
                programmes.add(programme);
            }
        }
        return programmes;
    }
}
