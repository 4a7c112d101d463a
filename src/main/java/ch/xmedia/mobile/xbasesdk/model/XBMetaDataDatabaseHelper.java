/*
 * Opens the bundled metadata SQLite database through ORMLite and hands out lazily created DAOs
 * that share one LRU object cache. Opening the database in the constructor triggers onCreate or
 * onUpgrade, which only set flags; the constructor then closes it, imports the database file from
 * assets if it was just created, and writes the version number into the file. onOpen turns on
 * foreign keys for each connection, and close drops every DAO and empties the cache so the next
 * getter builds fresh ones.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import ch.xmedia.mobile.xmkit.common.DatabaseImportHelper;
import ch.xmedia.mobile.xmkit.common.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

class XBMetaDataDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "xbase.sqlite";
    /**
     * Raising this number makes the next open run onUpgrade, which here only rewrites the version
     * stored in the file and does not migrate tables.
     */
    private static final int DATABASE_VERSION = 11;

    /**
     * Set by the open callbacks during getReadableDatabase and read right after it in the
     * constructor.
     */
    private boolean _copyDbFromAssets = false;
    private boolean _setDbVersion = false;

    private Dao<XBAttribute, Integer> _attributeDao = null;
    private Dao<XBCategory, Integer> _categoryDao = null;
    private Dao<XBCategoryFlag, Integer> _categoryFlagDao = null;
    private Dao<XBAttributeEntry, Integer> _attributeEntryDao = null;
    private Dao<XBCategoryAttributes, Integer> _categoryAttributesDao = null;

    /**
     * One cache shared by all five DAOs; close empties it.
     */
    private final LruObjectCache _cache;

    /**
     * constructor
     *
     * @param context Context
     * @param cache
     */
    protected XBMetaDataDatabaseHelper(Context context, LruObjectCache cache) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        _cache = cache;

        SQLiteDatabase db = null;

        try {

            // Opening runs onCreate for a missing database or onUpgrade for an older version
            // before it returns.
            db = getReadableDatabase();

            if (db != null) {
                // Closed before the import so the file is not held open while it is replaced.
                db.close();
            }

            // copy db from assets, if necessary
            if (_copyDbFromAssets && DatabaseImportHelper.importDataBase(context, DATABASE_NAME)) {

                // database version has to be set (after the database import)
                _setDbVersion = true;
                _copyDbFromAssets = false;
            }

            // Runs after a successful import or an upgrade; if the import returned false and there
            // was no upgrade, the version is left as the open wrote it.
            if (_setDbVersion) {
                // set database version
                DatabaseImportHelper.setDatabaseVersion(
                        DatabaseImportHelper.getDatabaseFile(context, DATABASE_NAME), DATABASE_VERSION);
                _setDbVersion = false;
            }

        } catch (SQLiteException ex) {
            // Open failures are only logged, so the helper is still constructed.
            Log.e("XBMetadataDatabaseH..", ex.getMessage());
        } finally {
            // Closes the connection if an exception came before the first close.
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }


    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {

        // No tables are created here; the flag makes the constructor copy the prebuilt database
        // from assets after opening.
        _copyDbFromAssets = true;
    }


    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // Existing tables are kept; only the stored version is rewritten afterwards.
        _setDbVersion = true;
    }


    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // empty -> downgrade not supported
    }


    @Override
    public synchronized void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Applied on every open because SQLite foreign-key enforcement is set per connection.
        DatabaseImportHelper.setDatabaseForeignKeysOn(db);
    }

    /**
     * Close the database connection.
     */
    @Override
    public void close() {
        super.close();

        // With the DAOs nulled, each getter builds its DAO again and reattaches the cache on next
        // use.
        _attributeDao = null;
        _categoryDao = null;
        _categoryFlagDao = null;
        _categoryAttributesDao = null;
        _attributeEntryDao = null;

        _cache.clearAll();
    }

    /**
     * Returns the Data Access Object (DAO) for attributes
     *
     * @return the attribute dao
     */
    protected Dao<XBAttribute, Integer> getAttributeDao() {

        // Built once and reused; on SQLException null is returned and the field stays null, so the
        // next call tries again.
        if (_attributeDao == null) {
            try {
                _attributeDao = getDao(XBAttribute.class);
                _attributeDao.setObjectCache(_cache);
            } catch (SQLException e) {
                return null;
            }
        }
        return _attributeDao;
    }

    /**
     * Returns the Data Access Object (DAO) for categories
     *
     * @return the category dao
     */
    protected Dao<XBCategory, Integer> getCategoryDao() {

        if (_categoryDao == null) {
            try {
                _categoryDao = getDao(XBCategory.class);
                _categoryDao.setObjectCache(_cache);
            } catch (SQLException e) {
                return null;
            }
        }
        return _categoryDao;
    }

    /**
     * Returns the Data Access Object (DAO) for category flags
     *
     * @return the category flag dao
     */
    protected Dao<XBCategoryFlag, Integer> getCategoryFlagDao() {

        if (_categoryFlagDao == null) {
            try {
                _categoryFlagDao = getDao(XBCategoryFlag.class);
                _categoryFlagDao.setObjectCache(_cache);
            } catch (SQLException e) {
                return null;
            }
        }
        return _categoryFlagDao;
    }

    /**
     * Returns the Data Access Object (DAO) for attribute entries
     *
     * @return the attribute entry dao
     */
    protected Dao<XBAttributeEntry, Integer> getAttributeEntryDao() {

        if (_attributeEntryDao == null) {
            try {
                _attributeEntryDao = getDao(XBAttributeEntry.class);
                _attributeEntryDao.setObjectCache(_cache);
            } catch (SQLException e) {
                return null;
            }
        }
        return _attributeEntryDao;
    }

    /**
     * Returns the Data Access Object (DAO) for category attributions
     *
     * @return the category attributions dao
     */
    protected Dao<XBCategoryAttributes, Integer> getCategoryAttributesDao() {

        if (_categoryAttributesDao == null) {
            try {
                _categoryAttributesDao = getDao(XBCategoryAttributes.class);
                _categoryAttributesDao.setObjectCache(_cache);
            } catch (SQLException e) {
                return null;
            }
        }
        return _categoryAttributesDao;
    }
}
