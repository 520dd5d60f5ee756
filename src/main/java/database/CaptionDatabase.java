/*
 * Gives read access to an SQLite file named Main in the app's databases folder. copyDatabase
 * overwrites that file with the bundled asset. Each query method opens it read-only, reads all
 * matching rows into plain model objects and closes it again, so no connection is held between
 * calls. Queries need copyDatabase to have run at least once.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.CaptionEntry;
import model.CaptionPhrase;

/**
 * Reads the caption categories and their phrases from the "Main" database, which copyDatabase
 * copies from the asset of the same name. The constructor does not create the file.
 */
public class CaptionDatabase {
    /**
     * Static, so constructing a new instance replaces the context used by every instance.
     */
    public static Context context;

    public CaptionDatabase(Context context) {
        CaptionDatabase.context = context;
    }

    /**
     * Always copies, replacing any existing file even when one is already present.
     */
    public void copyDatabase() throws IOException {
        File file = context.getDatabasePath("Main");
        // Creates the databases folder, which may not exist before the app has opened any
        // database.
        file.getParentFile().mkdirs();
        InputStream in = context.getAssets().open("Main");
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[4096];
        int length;
        // Copies in 4096-byte chunks until read reports the end of the stream.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
    }

    public ArrayList<CaptionEntry> getCaptionEntries() {
        ArrayList<CaptionEntry> entries = new ArrayList<>();
        SQLiteDatabase db = open();
        // Rows come in id order; columns are read by position, so the SELECT order must match the
        // getInt and getString indexes.
        Cursor cursor = db.rawQuery("SELECT id, name, description FROM category ORDER BY id", null);
        while (cursor.moveToNext()) {
            CaptionEntry entry = new CaptionEntry();
            entry.id = cursor.getInt(0);
            entry.name = cursor.getString(1);
            entry.description = cursor.getString(2);
            entries.add(entry);
        }
        cursor.close();
        db.close();
        return entries;
    }

    public ArrayList<CaptionPhrase> getPhrases(int categoryId) {
        ArrayList<CaptionPhrase> phrases = new ArrayList<>();
        SQLiteDatabase db = open();
        // The category id is bound as a string argument; an id with no phrases gives an empty
        // list.
        Cursor cursor = db.rawQuery("SELECT name, bookmark FROM status WHERE cat_id = ? ORDER BY id",
                new String[]{String.valueOf(categoryId)});
        while (cursor.moveToNext()) {
            CaptionPhrase phrase = new CaptionPhrase();
            phrase.name = cursor.getString(0);
            phrase.bookmark = cursor.getInt(1);
            phrases.add(phrase);
        }
        cursor.close();
        db.close();
        return phrases;
    }

    private SQLiteDatabase open() {
        // Opening with OPEN_READONLY alone fails if the file is absent, rather than creating an
        // empty database.
        return SQLiteDatabase.openDatabase(context.getDatabasePath("Main").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
