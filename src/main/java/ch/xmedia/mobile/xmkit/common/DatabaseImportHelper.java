/*
 * Copies a database shipped in assets over the app's database file of the same name, and offers
 * two follow-ups on an SQLite file: writing its schema version and turning on foreign key checks.
 * importDataBase and setDatabaseVersion both find the file through getDatabaseFile.
 * setDatabaseVersion does nothing while that file is absent, so it belongs after a successful
 * import.
 */
package ch.xmedia.mobile.xmkit.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies prebuilt databases shipped in the app's assets over the app's database files.
 */
public final class DatabaseImportHelper {

    private static final String TAG = "DatabaseImportHelper";

    private DatabaseImportHelper() {
    }

    public static File getDatabaseFile(Context context, String databaseName) {
        return context.getDatabasePath(databaseName);
    }

    /**
     * Copies assets/databaseName to the database file of that name. Returns false when the asset
     * is missing or the copy fails.
     */
    public static boolean importDataBase(Context context, String databaseName) {
        File target = getDatabaseFile(context, databaseName);
        File parent = target.getParentFile();
        // FileOutputStream cannot create missing directories, so the databases folder is made
        // first when it does not exist yet.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Opening the FileOutputStream truncates any existing database file; try-with-resources
        // closes both streams even when a read or write throws.
        try (InputStream in = context.getAssets().open(databaseName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "importDataBase(" + databaseName + ")", e);
            return false;
        }
    }

    public static void setDatabaseVersion(File databaseFile, int version) {
        if (databaseFile == null || !databaseFile.exists()) {
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // setVersion writes SQLite's user_version, which SQLiteOpenHelper compares with its
            // own version to choose between onCreate and onUpgrade.
            db.setVersion(version);
        } finally {
            db.close();
        }
    }

    public static void setDatabaseForeignKeysOn(SQLiteDatabase db) {
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }
}
