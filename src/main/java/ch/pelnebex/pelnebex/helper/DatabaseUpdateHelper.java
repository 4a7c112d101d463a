/*
 * Keeps the app's database files in step with a list of current databases fetched from a server.
 * checkDatabaseIfNeeded starts a fetch at most once per four hours. On success, DatabaseDownloader
 * compares each remote entry with the local version list, which comes from settings or else from
 * the bundled dbversions.json, and downloads and unzips new or changed databases into the files
 * directory. The entries that downloaded are stored under a separate pending settings key.
 * replaceProductiveDbs later copies those files over the live databases under the database lock,
 * merges their entries into the main version list and clears the pending key.
 * appStartDbVersionCheck separately imports bundled databases that are newer than the versions
 * stored in settings.
 */
package ch.pelnebex.pelnebex.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.utils.MathUtils;
import ch.xmedia.mobile.xbasesdk.model.XBCurrentDatabase;
import ch.xmedia.mobile.xbasesdk.model.XBCurrentDatabaseList;
import ch.xmedia.mobile.xbasesdk.model.XBDatabaseManager;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xmkit.common.DatabaseImportHelper;
import ch.xmedia.mobile.xmkit.common.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Manages db updates.
 */
@SuppressWarnings({
        "WeakerAccess",
        "unused",
        "SameParameterValue"
})
public class DatabaseUpdateHelper {
    private static final String TAG = DatabaseUpdateHelper.class.getSimpleName();

    // Asset read by initListFromAssets when settings hold no usable version list.
    private static final String DBVERSIONS_FILENAME = "dbversions.json";

    // Holds the application context rather than the one passed in, so the background download
    // keeps no reference to the Activity.
    private final Context _context;

    // Non-null while a fetch or download of this instance is running, which makes
    // getLatestDatabases return early. It is cleared on fetch failure and at the end of the
    // download.
    private XBCurrentDatabaseList _remoteList;

    // Runs the compare-and-download step off the main thread once the fetch listener has filled
    // _remoteList.
    private class DatabaseDownloader extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(final Void... params) {
            boolean isUpdated;
            final Set<XBCurrentDatabase> remoteDbSet = _remoteList.getCurrentDatabases();
            final XBCurrentDatabaseList localList = getLocalDbList(_context);
            final Set<XBCurrentDatabase> localDbSet = localList.getCurrentDatabases();
            final XBCurrentDatabaseList successList = new XBCurrentDatabaseList();

            // Example: remote {A/h1, B/h2} against local {A/h1}. A matches with an equal hash and
            // is skipped, while B has no local match and is downloaded.
            for (final XBCurrentDatabase remoteDb: remoteDbSet) {
                isUpdated = false;

                for (final XBCurrentDatabase localDb: localDbSet) {
                    // Remote db exists in local set, compare hashes.
                    if (remoteDb.name.equalsIgnoreCase(localDb.name)) {
                        // Hashes differ.
                        if (!remoteDb.hash.equals(localDb.hash)) {
                            downloadDbFile(remoteDb, successList, _context.getFilesDir());
                        }
                        // A name match counts as handled even when the hashes agree, so the
                        // fallback download below is skipped.
                        isUpdated = true;
                        break;
                    }
                }

                if (!isUpdated) {
                    // Remote db does not exist in local set.
                    downloadDbFile(remoteDb, successList, _context.getFilesDir());
                }
            }

            // The whole pending string is replaced, so any earlier pending list not yet applied by
            // replaceProductiveDbs is overwritten by this run's successes.
            if (successList.size() > 0) {
                try {
                    setDbVersionsTmp(successList.serializeToString(), _context);
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }

            // The check time is stored even when some downloads failed, so the next check waits
            // another four hours. A failed fetch does not reach this line and stores no time.
            setDbVersionCheckedNow(_context);
            // Releases the in-flight guard so a later call on this instance can fetch again.
            _remoteList = null;
            return true;
        }
    }

    /**
     * Ctor.
     */
    public DatabaseUpdateHelper(final Context applicationContext) {
        _context = applicationContext.getApplicationContext();
    }

    /**
     * checks and starts update if needed.
     * @return true if check done (dependent on last db check done timestamp otherwise false)
     */
    public static boolean checkDatabaseIfNeeded(@NonNull final Activity currentActivity) {
        boolean isChecked = false;
        // Returns -1 when no check has been stored, which the age test below treats as too old.
        final long lastCheck = getDbVersionCheckedLast(currentActivity);

        // check not older than 4h
        final boolean ageIsOk = lastCheck > 0 && (System.currentTimeMillis() - lastCheck <= MathUtils.hoursToMillis(4));
        // Example: with a last check five hours ago, or none at all, ageIsOk is false and a fetch
        // starts. With a check one hour ago nothing happens and false is returned.
        if (!ageIsOk) {
            // True means a fetch was started, not that it finished; the timestamp is written only
            // after the download step.
            isChecked = true;
            final DatabaseUpdateHelper dbHelper = new DatabaseUpdateHelper(currentActivity);
            dbHelper.getLatestDatabases();
        }
        return isChecked;
    }

    /**
     * download all db's from server, which have been updated.
     */
    private void getLatestDatabases() {
        if (_remoteList != null) {
            return;
        }
        _remoteList = new XBCurrentDatabaseList();
        // The one-time listener starts the downloader when the fetch succeeds and resets the guard
        // when it fails, so a later call can retry.
        final XBModelListener modelListener = new XBModelListener()
                .setOneTimeCall(true)
                .onSuccess(apiOperationResult -> {
                    final DatabaseDownloader downloader = new DatabaseDownloader();
                    downloader.execute();
                })
                .onFailure(apiOperationResult -> _remoteList = null);
        _remoteList.addListener(modelListener);
        // Asynchronous fetch; the result arrives through the listener above.
        _remoteList.fetchCurrentDatabases();
    }

    /**
     * returns current local db list.
     * @param context application context
     * @return db list
     */
    private static XBCurrentDatabaseList getLocalDbList(final @NonNull Context context) {
        final XBCurrentDatabaseList localDbList = new XBCurrentDatabaseList();
        // Because of the short-circuit, the assets are read only when the settings list cannot be
        // loaded.
        final boolean initSuccess = initListFromSettings(localDbList, context) || initListFromAssets(localDbList, context);
        if (!initSuccess) {
            Log.e(TAG, "Loading of " + DBVERSIONS_FILENAME +" not possible");
        }
        return localDbList;
    }

    /**
     * check if any of the built-in database from /assets is newer then what we store in settings, and override it if so.
     * This is only done on app start, outside of normal version diff and update mechanism.
     */
    public static void appStartDbVersionCheck(final @NonNull Context context) {
        final XBCurrentDatabaseList fromAssetsList = new XBCurrentDatabaseList();
        final XBCurrentDatabaseList fromSettingsList = new XBCurrentDatabaseList();
        final XBCurrentDatabaseList newList = new XBCurrentDatabaseList();
        boolean needsSave = false;
        // Nothing happens unless both the settings list and the asset list load.
        final boolean settingsSuccess = initListFromSettings(fromSettingsList, context);
        if (!settingsSuccess || !initListFromAssets(fromAssetsList, context)) {
            // nothing can be loaded from settings or asset, do nothing.
        }
        else {
            // Only names present in both lists reach newList, so when a save happens, entries
            // found only in settings are left out of the saved list.
            for (final XBCurrentDatabase fromSettingsDbModel: fromSettingsList.getCurrentDatabases()) {
                for (final XBCurrentDatabase fromAssetsDbModel : fromAssetsList.getCurrentDatabases()) {
                    if (fromAssetsDbModel.name.equals(fromSettingsDbModel.name)) {
                        // ok now we have a from assets and from settings DB version to compare
                        // if hash is different, is assets version newer ?
                        if (fromAssetsDbModel.hash.equals(fromSettingsDbModel.hash) || fromAssetsDbModel.getVersion() <= fromSettingsDbModel.getVersion()) {
                            newList.addOrReplace(fromSettingsDbModel);
                        }
                        // asset version is newer, import it
                        else {
                            // Copies the bundled database file of that name into place before its
                            // entry replaces the settings one.
                            DatabaseImportHelper.importDataBase(context, fromAssetsDbModel.getFileName());
                            newList.addOrReplace(fromAssetsDbModel);
                            needsSave = true;
                            Log.v(TAG, String.format("DB %s: asset version is newer, replaced", fromAssetsDbModel.getFileName()));
                        }
                    }
                }
            }
        }

        // The version list is written only when at least one bundled database was imported.
        if (needsSave) {
            try {
                setDbVersions(newList.serializeToString(), context);
            }
            catch (final Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }
        }
    }

    /**
     * Loads the db versions from settings.
     * @param list list
     * @return success
     */
    private static boolean initListFromSettings(final @NonNull XBCurrentDatabaseList list, final @NonNull Context context) {
        boolean success = false;
        try {
            final String dbVersions = getDbVersions(context);
            // Returns false when deserialization reports failure or any exception is thrown,
            // including when reading the preference fails.
            success = list.deserializeFromString(dbVersions);
        }
        catch (final Exception ex) {
            Log.e(TAG, "initListFromSettings()", ex);
        }
        return success;
    }

    /**
     * Loads the db versions from assets.
     * @param list list
     * @return success
     */
    private static boolean initListFromAssets(final @NonNull XBCurrentDatabaseList list, final @NonNull Context context) {
        boolean success = false;
        try {
            final InputStream inputStream = context.getResources().getAssets().open(DBVERSIONS_FILENAME);
            final int bufferSizeKb = 200;
            // Success is assumed whenever this call throws nothing.
            list.deserializeFromStream(inputStream, null, null, null, bufferSizeKb);
            success = true;
        }
        catch (final Exception ex) {
            Log.e(TAG, "initListFromAssets()", ex);
        }
        return success;
    }

    /**
     * Loads the db versions from temp settings.
     * @param list list
     * @return success
     */
    private static boolean initListFromTmpSettings(final @NonNull XBCurrentDatabaseList list, final @NonNull Context context) {
        boolean success = false;
        try {
            final String tmpVersions = getDbVersionsTmp(context);
            // Reads the pending list written by DatabaseDownloader after successful downloads.
            success = list.deserializeFromString(tmpVersions);
        }
        catch (final Exception ex) {
            Log.e(TAG, "initListFromTmpSettings()", ex);
        }
        return success;
    }

    /**
     * Replaces local dbs by downloaded dbs.
     * @param context application context
     */
    public static void replaceProductiveDbs(final @NonNull Context context) {
        final XBCurrentDatabaseList dbsToReplace = new XBCurrentDatabaseList();
        initListFromTmpSettings(dbsToReplace, context);
        // Does nothing when no downloads are pending.
        if (dbsToReplace.size() > 0) {

            // Current versions, which will receive the entries of the files that are replaced.
            final XBCurrentDatabaseList actualDbs = getLocalDbList(context);

            // Replace
            Log.v(TAG, "Block databases");
            // The database lock is taken and the server databases are closed before their files
            // are overwritten. They are reopened and the lock is released only after every copy
            // has been attempted.
            XBDatabaseManager.dbAccessLock();
            XBDatabaseManager.closeServerDbs();

            for (final XBCurrentDatabase dbToReplace: dbsToReplace.getCurrentDatabases()) {
                // Only entries whose file was copied update the version list. Failed ones are
                // still dropped from pending when the pending key is cleared below.
                if (replaceLocalDbFile(context, dbToReplace.getFileName())) {
                    actualDbs.addOrReplace(dbToReplace);
                }
            }
            XBDatabaseManager.initServerDbs(context);
            XBDatabaseManager.dbAccessRelease();
            Log.v(TAG, "Released databases");

            try {
                setDbVersions(actualDbs.serializeToString(), context);
                // Clears the pending list so the same files are not applied twice.
                setDbVersionsTmp("", context);
            }
            catch (Exception ex) {
                Log.e(TAG, "replaceProductiveDbs()", ex);
            }
        }
    }

    // Downloads the zip for one database and unpacks its files into directory. currentDb is added
    // to successList only when no exception occurred anywhere in the download or unzip.
    private static void downloadDbFile(final @NonNull XBCurrentDatabase currentDb, final @NonNull XBCurrentDatabaseList successList, final @NonNull File directory) {
        URL url;
        boolean completed = true;

        Log.v(TAG, "Start download " + currentDb.getZipUri());

        InputStream inputStream = null;
        ZipInputStream zipStream = null;
        FileOutputStream fileStream = null;
        BufferedOutputStream bufferStream = null;
        try {
            url = new URL(currentDb.getZipUri());

            // Open connection to URL.
            final URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();

            // Download.
            inputStream = new BufferedInputStream(urlConnection.getInputStream());
            zipStream = new ZipInputStream(inputStream);
            ZipEntry entry;

            // Unzip.
            while ((entry = zipStream.getNextEntry()) != null) {
                // Directory entries are skipped and no subdirectories are created, so only entries
                // whose target directory exists can be written.
                if (entry.isDirectory()) {
                    continue;
                }
                final File file = new File(directory, entry.getName());
                // Skip entries that would resolve outside of the target directory.
                if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (!file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                }
                // FileOutputStream truncates any existing file, so each entry fully replaces a
                // same-named file.
                fileStream = new FileOutputStream(file);
                bufferStream = new BufferedOutputStream(fileStream);
                final byte result[] = new byte[1024];
                int len = 0;
                // read returns -1 at the end of the current zip entry, not the end of the whole
                // archive.
                while ((len = zipStream.read(result)) != -1) {
                    bufferStream.write(result, 0, len);
                }
                // Flushed per entry so the file holds the complete bytes before the next entry is
                // opened.
                bufferStream.flush();

                // success
                Log.v(TAG, "Unzipped file " + file.getAbsolutePath());
            }
            Log.v(TAG, "Finished download " + currentDb.getZipUri());
        }
        catch (final Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            completed = false;
        }
        finally {
            // The wrapping streams are closed before the streams they wrap, and each close is
            // guarded so one failure does not skip the rest.
            if (bufferStream != null) {
                try {
                    bufferStream.close();
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
            if (zipStream != null) {
                try {
                    zipStream.close();
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
            if (fileStream != null) {
                try {
                    fileStream.close();
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        }

        // Any exception above makes this database count as not downloaded.
        if (completed) {
            successList.addOrReplace(currentDb);
        }
    }

    /**
     * replaces the dbfile in databases folder with the one of the same name in files folder, and deletes the latter.
     * @param dbFileName db file name
     * @return success
     */
    private static boolean replaceLocalDbFile(final @NonNull Context context, final @NonNull String dbFileName) {
        // Copies filesDir/dbFileName over the database of the same name and returns true only when
        // the copy finished without an exception.
        boolean overwrite = false;

        File fileCopy = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        File fileOriginal = null;
        try {
            fileCopy = new File(context.getFilesDir(), dbFileName);
            // A missing download returns false; the finally block still runs and tries to delete
            // the absent file, which logs a warning.
            if (!fileCopy.exists()) {
                Log.v(TAG, String.format("File not found %s", fileCopy.getAbsolutePath()));
                return overwrite;
            }

            fileInputStream = new FileInputStream(fileCopy);
            fileOriginal = context.getDatabasePath(dbFileName);
            // Truncates the live database file before copying into it.
            fileOutputStream = new FileOutputStream(fileOriginal);
            final byte result[] = new byte[1024];
            int len = 0;
            while ((len = fileInputStream.read(result)) > 0) {
                fileOutputStream.write(result, 0, len);
            }
            fileOutputStream.flush();
            overwrite = true;

            Log.v(TAG, String.format("Overwritten db %s", fileOriginal.getAbsolutePath()));
        }
        catch (final Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (final Exception ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
            try {
                // The downloaded copy is deleted whether or not the copy succeeded, so a failed
                // replace needs a new download.
                if (fileCopy != null && !fileCopy.delete()) {
                    Log.w(TAG, String.format("Failed deleting temp db file %s.", fileCopy.getName()));
                }
            }
            catch (final Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }
        }
        return overwrite;
    }

    private static String getDbVersions(final @NonNull Context context) {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to an empty string when no list has been stored.
        return defaultSharedPreferences.getString(context.getString(R.string.prefs_key_db_versions), "");
    }

    private static void setDbVersions(final @NonNull String val, final @NonNull Context context) {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(context.getString(R.string.prefs_key_db_versions), val);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    private static String getDbVersionsTmp(final @NonNull Context context) {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getString(context.getString(R.string.prefs_key_db_versions_tmp), "");
    }

    private static void setDbVersionsTmp(final @NonNull String val, final @NonNull Context context) {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(context.getString(R.string.prefs_key_db_versions_tmp), val);
        editor.apply();
    }

    private static long getDbVersionCheckedLast(final @NonNull Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Defaults to -1 when no check time is stored.
        return preferences.getLong(context.getString(R.string.prefs_key_db_lastcheck), -1);
    }

    private static void setDbVersionCheckedNow(final @NonNull Context context) {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        // Stores the current time in epoch milliseconds, which checkDatabaseIfNeeded compares
        // against four hours.
        editor.putLong(context.getString(R.string.prefs_key_db_lastcheck), System.currentTimeMillis());
        editor.apply();
    }
}
