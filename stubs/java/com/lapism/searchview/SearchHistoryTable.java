/*
 * Stand-in for the search view library's SearchHistoryTable, which no registry serves: it keeps
 * each search's text in a SQLite table.
 */
package com.lapism.searchview;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchHistoryTable extends SQLiteOpenHelper {

    public SearchHistoryTable(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addItem(SearchItem item) {
        ContentValues values = new ContentValues();
        values.put("text", item.getText());
        getWritableDatabase().insert("history", null, values);
    }
}
