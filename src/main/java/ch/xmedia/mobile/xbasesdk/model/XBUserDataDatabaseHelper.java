/*
 * Opens the SQLite file "userdata.sqlite" through OrmLite, creates or migrates its tables, and
 * hands out lazily built DAOs that share one LRU object cache. onCreate creates every entity
 * table. onUpgrade runs each schema step above the stored version in ascending order, so an old
 * file passes through every later step. onOpen turns on foreign key enforcement for writable
 * connections. Each getter builds its DAO on the first call, attaches the shared cache and returns
 * null on an SQLException. close drops all DAOs and empties the cache, so later getter calls
 * rebuild them.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.Serializable;
import java.sql.SQLException;

public class XBUserDataDatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME    = "userdata.sqlite";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
     * oldVersion. Each new schema change needs a matching "oldVersion < N" block there.
     */
    private static final int    DATABASE_VERSION = 16;
    private Dao<XBAdvertDetail, Integer> _advertDetailDao = null;
    private Dao<XBAdvertDetailAttribute, Integer> _attributeDataDao = null;
    private Dao<XBAddress, Integer> _addressDao = null;
    private Dao<XBPicture, Integer> _pictureDao = null;
    private Dao<XBUserSetting, Integer> _userSettingDao = null;
    private Dao<XBUser, Integer> _userDao = null;
    private Dao<XBAdvertDetailList, String> _advertDetailListDao = null;
    private Dao<XBNotificationsList, Integer> _notificationsListDao = null;
    private Dao<XBSearchParameters, Integer> _searchParametersDao = null;
    private Dao<XBAttributeSearchParameters, Integer> _attributeSearchParametersDao = null;
    /**
     * Uses a wildcard payload type so one DAO and one table serve history entries of any
     * Serializable content.
     */
    private Dao<XBHistoryEntry<? extends Serializable>, Integer> _historyEntryDao = null;
    private Dao<XBSearchJob, Integer> _searchJobDao = null;
    private Dao<XBSearchJobPush, Integer> _searchJobPushDao = null;
    /**
     * Shared by every DAO built here and emptied in close, so all DAOs see the same cached
     * objects.
     */
    private final LruObjectCache _cache;
    private final Context        _context;

    XBUserDataDatabaseHelper(final Context context, final LruObjectCache cache) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        _cache           = cache;
        _context         = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // createTableIfNotExists leaves existing tables in place. Any failure becomes an unchecked
        // RuntimeException, which aborts creation of the database.
        try {
            TableUtils.createTableIfNotExists(connectionSource, XBAdvertDetail.class);
            TableUtils.createTableIfNotExists(connectionSource, XBAdvertDetailAttribute.class);
            TableUtils.createTableIfNotExists(connectionSource, XBAddress.class);
            TableUtils.createTableIfNotExists(connectionSource, XBPicture.class);
            TableUtils.createTableIfNotExists(connectionSource, XBUser.class);
            TableUtils.createTableIfNotExists(connectionSource, XBUserSetting.class);
            TableUtils.createTableIfNotExists(connectionSource, XBAdvertDetailList.class);
            TableUtils.createTableIfNotExists(connectionSource, XBSearchParameters.class);
            TableUtils.createTableIfNotExists(connectionSource, XBAttributeSearchParameters.class);
            TableUtils.createTableIfNotExists(connectionSource, XBHistoryEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, XBSearchJob.class);
            TableUtils.createTableIfNotExists(connectionSource, XBSearchJobPush.class);
            TableUtils.createTableIfNotExists(connectionSource, XBNotificationsList.class);
        }
        catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite keeps the foreign_keys setting per connection and off by default, so it has to be
        // set again on every open. A read-only connection is skipped.
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The steps are separate if blocks, not else-if. A database at version 2 therefore runs
        // every block from 3 through 16 in order. Each step has its own transaction, so a failed
        // step is rolled back on its own.
        if (oldVersion < 3) {
            sqLiteDatabase.beginTransaction();
            try {
                // Copies every advert row into a temporary table and adds the new columns with
                // fixed values: state is the constant 10 and externalCode is an empty string.
                sqLiteDatabase.execSQL("CREATE TABLE temp_advertDetails AS " +
                        "SELECT advertDetailLinks, addressId, externalUrl, " +
                        "userId, isFullyPopulated, abstractString, categoryId, " +
                        "type, description, expiring, location, modified, " +
                        "posted, title, productIds, thumbnail, price, id, " +
                        "10 as 'state', '' as 'externalCode' " +
                        "FROM XBAdvertDetails");
                // Recreating the table from the XBAdvertDetail annotations gives it the current
                // column set. The temporary copy holds the rows in the meantime.
                TableUtils.dropTable(getConnectionSource(), XBAdvertDetail.class, true);
                TableUtils.createTable(connectionSource, XBAdvertDetail.class);
                // The two column lists name the same columns in the same order, so each value
                // lands in its column by position.
                sqLiteDatabase.execSQL("INSERT INTO XBAdvertDetails (advertDetailLinks, addressId, externalUrl, " +
                        "userId, isFullyPopulated, abstractString, categoryId, " +
                        "type, description, expiring, title, location, modified, " +
                        "posted, thumbnail, productIds, price, id, state, externalCode) " +
                        "SELECT advertDetailLinks, addressId, externalUrl, " +
                        "userId, isFullyPopulated, abstractString, categoryId, " +
                        "type, description, expiring, title, location, modified, " +
                        "posted, thumbnail, productIds, price, id, state, externalCode " +
                        "FROM temp_advertDetails");
                // The temporary table is dropped inside the transaction, so a failure anywhere
                // leaves neither the copy nor a half-built table committed.
                sqLiteDatabase.execSQL("DROP TABLE temp_advertDetails");
                // Reached only when every statement above succeeded. Without this call,
                // endTransaction rolls back the whole step.
                sqLiteDatabase.setTransactionSuccessful();
            } catch (SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }

            //adjusting adverts list
            sqLiteDatabase.beginTransaction();
            try {
                // Keeps the old list rows in a temporary table while XBAdvertDetailLists is
                // rebuilt with its new name column.
                sqLiteDatabase.execSQL("CREATE TABLE temp_advertDetailLists AS " +
                        "SELECT * FROM XBAdvertDetailLists");
                TableUtils.dropTable(getConnectionSource(), XBAdvertDetailList.class, true);
                TableUtils.createTable(connectionSource, XBAdvertDetailList.class);
                // LIMIT 1 keeps a single row, named "default", and the old _offset column is
                // copied into offset. For example, three stored lists become one list named
                // "default".
                sqLiteDatabase.execSQL(String.format("INSERT INTO XBAdvertDetailLists (offset, id, name, searchParameterId, pageSize) " +
                        "SELECT _offset, id, '%s' AS name, searchParameterId, pageSize " +
                        "FROM temp_advertDetailLists LIMIT 1", "default"));
                sqLiteDatabase.execSQL("DROP TABLE temp_advertDetailLists");
                sqLiteDatabase.setTransactionSuccessful();

            } catch (SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }

        }
        // The version 4 step adds ordering and id columns to pictures and hits, language and
        // contactType to adverts. It then rebuilds XBAddresses, because the address columns change
        // shape.
        if (oldVersion < 4) {
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL("ALTER TABLE XBPictures ADD COLUMN sortOrder INTEGER DEFAULT 0");
                sqLiteDatabase.execSQL("ALTER TABLE XBPictures ADD COLUMN pictureId INTEGER DEFAULT 0");
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN hits INTEGER DEFAULT 0");
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN language VARCHAR");
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN contactType INTEGER");
                sqLiteDatabase.execSQL("CREATE TABLE temp_addresses AS SELECT * FROM XBAddresses");
                sqLiteDatabase.execSQL("DROP TABLE XBAddresses");
                // Writes out the full address schema by hand, including latitude and longitude
                // with a default of 0.
                String sqlCreateAddresses = "CREATE TABLE `XBAddresses` " +
                                            "(`zip` VARCHAR , " +
                                            "`city` VARCHAR , " +
                                            "`countryCode` VARCHAR , " +
                                            "`gender` INTEGER , " +
                                            "`street` VARCHAR , " +
                                            "`firstname` VARCHAR , " +
                                            "`lastname` VARCHAR , " +
                                            "`phoneMobile` VARCHAR , " +
                                            "`phonePrivate` VARCHAR , " +
                                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT , latitude DOUBLE PRECISION DEFAULT 0, longitude DOUBLE PRECISION DEFAULT 0)";
                sqLiteDatabase.execSQL(sqlCreateAddresses);
                // Maps old columns to new ones: name goes into lastname, phone into phonePrivate,
                // firstname and phoneMobile become empty, and coordinates become 0. id is not in
                // the list, so rows get new AUTOINCREMENT ids.
                sqLiteDatabase.execSQL("INSERT INTO XBAddresses (zip, city, countryCode, gender, street, firstname, lastname, phoneMobile, phonePrivate, latitude, longitude) " +
                        "SELECT zip, city, countryCode, gender, street, '', name, '', phone, 0, 0 FROM temp_addresses");
                sqLiteDatabase.execSQL("DROP TABLE temp_addresses");

                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        // For plain ADD COLUMN steps like this one, SQLite fills existing rows with the column's
        // DEFAULT, or with NULL when there is none.
        if (oldVersion < 5) {
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN contacts INTEGER DEFAULT 0");
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN showCompleteAddress SMALLINT DEFAULT 0");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        if (oldVersion < 6) {
            sqLiteDatabase.beginTransaction();
            try {
                // productTypes has no default, so existing adverts get NULL. eTag becomes an empty
                // string and dateMillis becomes 0 on saved searches.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN productTypes BLOB");
                sqLiteDatabase.execSQL("ALTER TABLE XBSearchParameters ADD COLUMN eTag VARCHAR DEFAULT ''");
                sqLiteDatabase.execSQL("ALTER TABLE XBSearchParameters ADD COLUMN dateMillis LONG DEFAULT 0");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        if (oldVersion < 7) {
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN partnersSlot BLOB DEFAULT NULL");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();

            }

            // Runs outside any transaction. createTableIfNotExists leaves tables that already
            // exist untouched. A failure is only printed, so the remaining upgrade steps still
            // run.
            try {
                TableUtils.createTableIfNotExists(connectionSource, XBUserSetting.class);
                TableUtils.createTableIfNotExists(connectionSource, XBNotificationsList.class);
                TableUtils.createTableIfNotExists(connectionSource, XBSearchJobPush.class);
            }
            catch (SQLException e) {
                e.printStackTrace();
            }
        }


        if (oldVersion < 9) {
            sqLiteDatabase.beginTransaction();
            try {
                // Existing adverts get NULL for sourceId, since no default is given.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN sourceId INTEGER");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }

        if (oldVersion < 10) {
            sqLiteDatabase.beginTransaction();
            try {
                // customData starts as NULL on every existing advert row.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN customData BLOB DEFAULT NULL");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        if (oldVersion < 11) {
            sqLiteDatabase.beginTransaction();
            try {
                // websiteLink defaults to NULL. showWebsiteLink has no default, so it is NULL on
                // old rows too.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN websiteLink VARCHAR DEFAULT NULL");
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN showWebsiteLink SMALLINT");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        // Keeps only the current member's advert history under the key "advertDetail". For member
        // id 42, the entry "advertDetail42" is kept and renamed, while "advertDetail7" is deleted.
        // An entry already keyed plain "advertDetail" also matches the LIKE pattern and is
        // deleted. This step reads XBMember.instance() while the upgrade runs.
        if (oldVersion < 12) {
            // Clear search history for other members
            // remove saved searches for other members
            // Would be cool if we could do this in one statement..
            sqLiteDatabase.beginTransaction();
            try {
                // In String.format, "%%" becomes a literal "%", which LIKE treats as "any suffix".
                sqLiteDatabase.execSQL(String.format("DELETE FROM XBHistoryEntries WHERE historyId LIKE 'advertDetail%%' AND historyId != 'advertDetail%s'", XBMember.instance().id));
                // Runs after the delete in the same transaction, so only the current member's
                // entry is left to rename.
                sqLiteDatabase.execSQL(String.format("UPDATE XBHistoryEntries SET historyId = 'advertDetail' WHERE historyId IS 'advertDetail%s'", XBMember.instance().id));
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        if (oldVersion < 13) {
            sqLiteDatabase.beginTransaction();
            try {
                // placements starts as NULL on existing adverts.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN placements BLOB DEFAULT NULL");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        if (oldVersion < 14) {
            sqLiteDatabase.beginTransaction();
            try {
                // SQLite only accepts adding a NOT NULL column to a table with rows when a
                // non-null default is given. Here that default is 0.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN isMessengerEnabled SMALLINT NOT NULL DEFAULT 0");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        if (oldVersion < 15) {
            sqLiteDatabase.beginTransaction();
            try {
                // The new tracking URL column is NULL for every advert stored before this step.
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN IS24PhoneTrackingUrl VARCHAR DEFAULT NULL");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }
        // The last step matches DATABASE_VERSION 16. Raising the version needs a new block after
        // this one.
        if (oldVersion < 16) {
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL("ALTER TABLE XBAdvertDetails ADD COLUMN categoryPath BLOB DEFAULT NULL");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.SQLException ignored) {
                // nothing to be done here
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }

    }

    @Override
    public void close() {
        // Closes the helper first, then clears every DAO reference so the getters build fresh DAOs
        // on their next call.
        super.close();
        _advertDetailDao = null;
        _attributeDataDao = null;
        _addressDao = null;
        _pictureDao = null;
        _userSettingDao = null;
        _userDao = null;
        _advertDetailListDao = null;
        _notificationsListDao = null;
        _searchParametersDao = null;
        _attributeSearchParametersDao = null;
        _historyEntryDao = null;
        _searchJobDao = null;
        _searchJobPushDao = null;
        // Emptying the shared cache means no cached object outlives the DAOs that loaded it.
        _cache.clearAll();
    }

    /**
     * Builds the DAO on the first call and reuses it afterwards. Callers must handle a null
     * result, which is returned when OrmLite raises an SQLException.
     */
    Dao<XBAdvertDetail, Integer> getAdvertDetailDao() {
        if (null == _advertDetailDao) {
            try {
                _advertDetailDao = getDao(XBAdvertDetail.class);
                _advertDetailDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _advertDetailDao;
    }

    /**
     * Same lazy pattern as getAdvertDetailDao, sharing the helper-wide cache.
     */
    Dao<XBAdvertDetailAttribute, Integer> getAttributeDataDao() {
        if (null == _attributeDataDao) {
            try {
                _attributeDataDao = getDao(XBAdvertDetailAttribute.class);
                _attributeDataDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _attributeDataDao;
    }

    Dao<XBAddress, Integer> getAddressDao() {
        if (null == _addressDao) {
            try {
                _addressDao = getDao(XBAddress.class);
                _addressDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _addressDao;
    }

    /**
     * Same lazy pattern, so XBUser rows loaded here share the cache with the other entities.
     */
    Dao<XBUser, Integer> getUserDao() {
        if (null == _userDao) {
            try {
                _userDao = getDao(XBUser.class);
                _userDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _userDao;
    }

    Dao<XBPicture, Integer> getPictureDao() {
        if (null == _pictureDao) {
            try {
                _pictureDao = getDao(XBPicture.class);
                _pictureDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _pictureDao;
    }

    Dao<XBUserSetting, Integer> getUserSettingDao() {
        if (null == _userSettingDao) {
            try {
                _userSettingDao = getDao(XBUserSetting.class);
                _userSettingDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _userSettingDao;
    }

    /**
     * The only DAO here keyed by String; the lists are looked up by a text key.
     */
    Dao<XBAdvertDetailList, String> getAdvertDetailListDao() {
        if (null == _advertDetailListDao) {
            try {
                _advertDetailListDao = getDao(XBAdvertDetailList.class);
                _advertDetailListDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _advertDetailListDao;
    }

    Dao<XBNotificationsList, Integer> getNotificationsListDao() {
        if (null == _notificationsListDao) {
            try {
                _notificationsListDao = getDao(XBNotificationsList.class);
                _notificationsListDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _notificationsListDao;
    }


    Dao<XBSearchParameters, Integer> getSearchParametersDao() {
        if (null == _searchParametersDao) {
            try {
                _searchParametersDao = getDao(XBSearchParameters.class);
                _searchParametersDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _searchParametersDao;
    }

    Dao<XBAttributeSearchParameters, Integer> getAttributeSearchParametersDao() {
        if (null == _attributeSearchParametersDao) {
            try {
                _attributeSearchParametersDao = getDao(XBAttributeSearchParameters.class);
                _attributeSearchParametersDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _attributeSearchParametersDao;
    }

    /**
     * Same lazy pattern, built for the history entry table used by every history list.
     */
    Dao<XBHistoryEntry<? extends Serializable>, Integer> getHistoryEntryDao() {
        if (null == _historyEntryDao) {
            try {
                // A class literal cannot carry a type argument, so the raw class is cast through
                // Class<?> to the wildcard type the field needs.
                _historyEntryDao = getDao((Class<XBHistoryEntry<? extends Serializable>>) (Class<?>) XBHistoryEntry.class);
                _historyEntryDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _historyEntryDao;
    }

    /**
     * Same lazy pattern; the DAO is rebuilt after close.
     */
    Dao<XBSearchJob, Integer> getSearchJobDao() {
        if (null == _searchJobDao) {
            try {
                _searchJobDao = getDao(XBSearchJob.class);
                _searchJobDao.setObjectCache(_cache);
            } catch (SQLException ignored) {
                return null;
            }
        }
        return _searchJobDao;
    }

    /**
     * Same lazy pattern as the other getters, returning null when OrmLite fails.
     */
    Dao<XBSearchJobPush, Integer> getSearchJobPushDao() {
        if (null == _searchJobPushDao) {
            try {
                _searchJobPushDao = getDao(XBSearchJobPush.class);
                _searchJobPushDao.setObjectCache(_cache);
            }
            catch (SQLException ignored) {
                return null;
            }
        }
        return _searchJobPushDao;
    }

    /**
     * Returns the same cache instance that every DAO built here uses.
     */
    LruObjectCache getLruObjectCache() {
        return _cache;
    }

    /**
     * Returns the Context given at construction.
     */
    public Context getContext() {
        return _context;
    }
}
