/*
 * Creates the SQLite MCQ table in the file the caller names, and lists the bookmarked rows of an
 * open database passed back to it.
 */
package core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the MCQ database of one subject, named by DB_NAME in the "DATA" preferences.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows inserted without a bookmarked value get 0, so they stay out of the bookmark query.
        db.execSQL("CREATE TABLE mcqs (id INTEGER PRIMARY KEY, question TEXT, answer TEXT,"
                + " bookmarked INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getBookmarkedMcqs(SQLiteDatabase db) {
        // Returns all columns of rows whose bookmarked is 1, by ascending id; the cursor is the
        // caller's to close.
        return db.query("mcqs", null, "bookmarked = ?", new String[] {"1"}, null, null, "id");
    }
}
