/*
 * Keeps the menu entries in an SQLite table and reads them all back in id order as MenuModel
 * objects, hidden ones included. One helper per process comes from getInstance, built on the
 * application context.
 */
package com.ixsalin.iptv.android.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixsalin.iptv.android.models.MenuModel;

import java.util.ArrayList;

/**
 * The dashboard's menu entries, in their stored order.
 */
public class MenuDatabase extends SQLiteOpenHelper {
    private static MenuDatabase instance;

    private MenuDatabase(Context context) {
        super(context, "menu.db", null, 1);
    }

    public static synchronized MenuDatabase getInstance(Context context) {
        if (instance == null) instance = new MenuDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // is_shown stores the flag as an integer and defaults to 1, shown.
        db.execSQL("CREATE TABLE menus (id INTEGER PRIMARY KEY AUTOINCREMENT, menu_name TEXT NOT NULL,"
                + " menu_constant INTEGER NOT NULL, is_shown INTEGER NOT NULL DEFAULT 1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<MenuModel> getMenus() {
        ArrayList<MenuModel> menus = new ArrayList<>();
        // The cursor is closed by try-with-resources even if reading a row throws; an empty table
        // gives an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT menu_name, menu_constant, is_shown FROM menus ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                MenuModel menu = new MenuModel();
                menu.menuName = cursor.getString(0);
                menu.menuConstant = cursor.getInt(1);
                // Any non-zero stored value counts as shown, so 2 gives true.
                menu.isMenuShown = cursor.getInt(2) != 0;
                menus.add(menu);
            }
        }
        return menus;
    }
}
