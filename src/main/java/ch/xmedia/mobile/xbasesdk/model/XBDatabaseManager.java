/*
 * Provides a process-wide singleton that reads and writes adverts, categories, attributes,
 * pictures, users, search jobs, history and settings through ORMLite DAOs held by two helpers: the
 * meta-data helper serves categories and attributes, and the user-data helper serves adverts and
 * everything else. init must run before instance(), which throws otherwise, and initServerDbs
 * swaps in a new instance that keeps the current user-data helper. Reads of adverts and attribute
 * rows replace their category, attribute and entry references with rows from the meta-data tables.
 * Saving an advert writes its user and address, then the advert, then replaces its attribute and
 * picture rows. The bulk advert deletes run in a transaction and end by pruning addresses, users
 * and user settings that no advert references any more.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.content.Context;

import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.io.IOException;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class XBDatabaseManager extends XBDatabaseManagerBase {
	
	private static final String TAG = XBDatabaseManager.class.getSimpleName();
	/**
	 * Shared instance; null until init or initServerDbs runs, and replaced wholesale by
	 * initServerDbs.
	 */
	private static XBDatabaseManager _instance = null;
	
	private XBDatabaseManager(Context context) {
        super(context);
    }

    private XBDatabaseManager(XBUserDataDatabaseHelper userDataHelper) {
        super(userDataHelper);
    }

    public static void init(Context context) {
        // Creates the instance only on the first call; later calls keep the existing one even when
        // given a different context.
        if(_instance == null) {
            _instance = new XBDatabaseManager(context);
        }
    }
    
    // does not touch the XBUserDataDatabaseHelper
    public static void initServerDbs(Context context) {
        // Builds a new manager around the current user-data helper, so code still holding the old
        // instance keeps using it; with no instance yet it falls back to a full init.
        if(_instance != null) {
        	_instance = new XBDatabaseManager(_instance.getUserDataHelper());
        } else {
            init(context);
        }
    }

    // does not touch the XBUserDataDatabaseHelper
    public static void closeServerDbs() {
        if(_instance != null) {
            // Only the meta-data helper is closed; the instance field stays set, so instance()
            // still returns it afterwards.
            _instance.metaDataHelperClose();
        }
    }

    public static XBDatabaseManager instance() {
        // dbAccessCheck runs before the null check, so its condition applies even when the manager
        // has not been initialized.
        dbAccessCheck();
        if(_instance == null) {
            throw new RuntimeException("DatabaseManager hasn't been initialized.");
        }
        return _instance;
    }

	XBAttribute getAttributeById(int attributeId) throws SQLException {
		return getMetaDataHelper().getAttributeDao().queryForId(attributeId);
	}
	
	XBAttributeEntry getAttributeEntryById(int attributeEntryId) throws SQLException {
		return getMetaDataHelper().getAttributeEntryDao().queryForId(attributeEntryId);
	}
	
	List<XBAttributeEntry> getAttributeEntries(List<String> ids) throws SQLException {
		QueryBuilder<XBAttributeEntry, Integer> qb = getMetaDataHelper().getAttributeEntryDao().queryBuilder();
		Where<XBAttributeEntry, Integer> where = qb.where();
		where.in("id", ids);
		return qb.query();
	}

	XBCategory getCategoryById(int categoryId) throws SQLException {
		// Ids of zero or below mean no category and return null without a query, so callers can
		// pass an unset category id.
		if (categoryId <= 0)
			return null;
		
		return getMetaDataHelper().getCategoryDao().queryForId(categoryId);
	}

	List<XBCategory> getCategoryByIds(Set<Integer> categoryIds, LocalizationManager.Language language) throws SQLException {

		QueryBuilder<XBCategory, Integer> qb = getMetaDataHelper().getCategoryDao().queryBuilder();
		Where<XBCategory, Integer> where = qb.where();
		where.in("id", categoryIds);

		// With a null language the rows are unsorted; otherwise they are ordered by sortNumber and
		// then by the language's name column, e.g. Italian gives "sortNumber asc, nameIt asc".
		if (language != null) {
			String languageOrderBy = null;
			// German and Italian pick their own columns; every other language falls back to the
			// French name.
			switch (language) {
				case German:
					languageOrderBy = "nameDe asc";
					break;
				case Italian:
					languageOrderBy = "nameIt asc";
					break;
				default:
					languageOrderBy = "nameFr asc";
					break;
			}

			qb.orderByRaw("sortNumber asc, " + languageOrderBy);
		}

		return qb.query();
	}

	List<XBCategory> getRootCategories(LocalizationManager.Language language) throws SQLException {
		QueryBuilder<XBCategory, Integer> qb = getMetaDataHelper().getCategoryDao().queryBuilder();
		Where<XBCategory, Integer> where = qb.where();
		where.isNull("parentId");

		String languageOrderBy = null;
		// Unlike getCategoryByIds there is no null guard, so language must be non-null here or the
		// switch throws.
		switch (language) {
			case German:
				languageOrderBy = "nameDe asc";
				break;
			case Italian:
				languageOrderBy = "nameIt asc";
				break;
			default:
				languageOrderBy = "nameFr asc";
				break;
		}

		qb.orderByRaw("sortNumber asc, " + languageOrderBy);

		return qb.query();
	}
	
	List<XBCategory> getTopCategories() throws SQLException {
		QueryBuilder<XBCategory, Integer> qb = getMetaDataHelper().getCategoryDao().queryBuilder();
		Where<XBCategory, Integer> where = qb.where();
		where.isNotNull("topSortOrder");
		qb.orderBy("topSortOrder", true);
		return qb.query();
	}

	List<XBCategoryAttributes> getCategoryAttributesForCategory(int categoryId) throws SQLException {
		QueryBuilder<XBCategoryAttributes, Integer> qb = getMetaDataHelper().getCategoryAttributesDao().queryBuilder();
		Where<XBCategoryAttributes, Integer> where = qb.where();
		where.eq("categoryId", categoryId);
		qb.orderBy("sortOrder", true);
		return qb.query();
	}

	/**
	 * @param attributeId
	 * @return Set of category ids which don't depend on the attribute with the given ID
	 */
	Set<Integer> getCategoryIdsWithoutAttribute(int attributeId) throws SQLException {
		Set<Integer> categoryIds = new HashSet<Integer>();

		GenericRawResults<String[]> rawResults = null;
		CloseableIterator<String[]> iterator = null;

		try {
			// The attribute id is formatted with %d, and the subquery collects every category
			// linked to that attribute so the outer query returns the rest; e.g. with categories
			// 1, 2 and 3 where only 2 has attributeId 7, passing 7 yields {1, 3}.
			String raw = String.format("SELECT id FROM XBCategories WHERE id NOT IN (SELECT distinct categoryId FROM XBCategoryAttributes WHERE attributeId = %d)", attributeId);
			rawResults = getMetaDataHelper().getCategoryAttributesDao().queryRaw(raw);
			iterator = rawResults.closeableIterator();

			while (iterator.hasNext()) {
				categoryIds.add(Integer.valueOf(iterator.next()[0]));
			}
		} catch (SQLException e) {
			Log.e(TAG, "getCategoryIdsWithoutAttribute()", e);
			return new HashSet<Integer>();
		} finally {
			// Iterator and raw results are closed in separate try blocks so a failure closing one
			// still lets the other close; either may be null if the query failed before it was
			// assigned.
			if (iterator != null) {
				try {
					iterator.close();
				} catch (IOException e) {
					Log.e(TAG, "getCategoryIdsWithoutAttribute()", e);
				}
			}
			if (rawResults != null) {
				try {
					rawResults.close();
				} catch (IOException e) {
					Log.e(TAG, "getCategoryIdsWithoutAttribute()", e);
				}
			}
		}
		return categoryIds;
	}

	
	XBAdvertDetail getAdvertDetailById(int advertDetailId) throws SQLException {
		// The advert is read from the user-data database, and its category is then replaced by the
		// full row read from the meta-data database by the stored id.
		XBAdvertDetail advert = getUserDataHelper().getAdvertDetailDao().queryForId(advertDetailId);
		
		if (advert != null && advert.category != null) {
			advert.category = getCategoryById(advert.category.id);
		}
		
		return advert;
	}
	
	/**
	 * Refresh the given ad, revert all changes that still may be in the advert object
	 * @param advert
	 * @return number of rows affected by the refresh.
	 * @throws SQLException
	 */
	int refreshAdvertDetail(XBAdvertDetail advert) throws SQLException {
		return getUserDataHelper().getAdvertDetailDao().refresh(advert);
	}

	List<XBAdvertDetail> getAdvertDetailByIds(final List<Integer> advertDetailIds) throws SQLException {
		QueryBuilder<XBAdvertDetail, Integer> qb = getUserDataHelper().getAdvertDetailDao().queryBuilder();
		Where<XBAdvertDetail, Integer> where = qb.where();
		where.in("id", advertDetailIds);
		List<XBAdvertDetail> result = qb.query();

		if (result != null) {
			// Each advert's category is swapped for the meta-data row, costing one extra query per
			// advert that has a category.
			for(XBAdvertDetail ad : result) {
				if (ad.category != null) {
					ad.category = getCategoryById(ad.category.id);
				}
			}
		}

		return result;
	}
	
	void createOrUpdateAdvertDetails(final List<XBAdvertDetail> adverts, final ProgressContext progress) throws Exception {
		Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
            	// Each advert is saved in turn and progress advances by one per advert, so a list
            	// of 5 adverts reports 5 steps.
            	for(XBAdvertDetail advert : adverts) {
	            	createOrUpdateAdvertDetail(advert);
	        		
	        		if (progress != null) {
	        			progress.progress(1);
	        		}
            	}
            	return null;
            }
        };
        // callBatchTasks runs the whole loop as one ORMLite batch on the advert DAO; an exception
        // from any advert stops the remaining ones.
        getUserDataHelper().getAdvertDetailDao().callBatchTasks(callable);
	}
	
	void createOrUpdateAdvertDetail(XBAdvertDetail advert) throws Exception {

		// Related user and address rows are written first; instance() is used here, so the static
		// instance must be set.
		if (advert.user != null) {
			XBDatabaseManager.instance().createOrUpdateUser(advert.user);
		}

		if (advert.contactAddress != null) {
			// The address is always inserted with create, never updated.
			XBDatabaseManager.instance().createAddress(advert.contactAddress);
		}

		// A positive categoryId replaces any category object with the meta-data row; zero or less
		// leaves advert.category as it is.
		if (advert.categoryId > 0) {
			advert.category = XBDatabaseManager.instance().getCategoryById(advert.categoryId);
		}

		// isFromDB lets stored objects go straight to update; other objects are flagged first and
		// then updated or inserted depending on whether their id already exists.
		if (advert.isFromDB) {
			getUserDataHelper().getAdvertDetailDao().update(advert);
		} else {
			
			advert.isFromDB = true;
			
			if (getUserDataHelper().getAdvertDetailDao().idExists(advert.id)) {
				getUserDataHelper().getAdvertDetailDao().update(advert);
			} else {
				getUserDataHelper().getAdvertDetailDao().create(advert);
			}
        }
		
		// A null exception set deletes every attribute row of this advert, so the attribute list
		// is fully replaced on each save rather than merged.
		deleteAdvertDetailAttributesForAdvertExceptInList(advert.id, null);
		if (advert.mAttributes != null) {
			
			for(XBAdvertDetailAttribute attrData : advert.mAttributes) {
				// Attribute and entry references are resolved from the meta-data tables before the
				// rows are inserted.
				attrData.attribute = XBDatabaseManager.instance().getAttributeById(attrData.attributeId);

				attrData.attributeEntry = XBDatabaseManager.instance().getAttributeEntryById(attrData.attributeEntryId);
			}
			createAdvertDetailAttributes(advert.mAttributes);
		}

		// Pictures are replaced the same way: all rows of the advert are deleted, then the current
		// list is inserted without progress reporting.
		deletePicturesForAdvertExceptInList(advert.id, null);
		if (advert.mPictures != null) {
			XBDatabaseManager.instance().createPictures(advert.mPictures, null);
			advert.resetPictureList();
		}
		
		// The UI wrapper is built last so it sees the resolved category, attributes and reset
		// picture list.
		advert.advertUI = new XBAdvertDetailUI(advert);
	}

	private void createAdvertDetailAttributes(final List<XBAdvertDetailAttribute> attributes) throws Exception {
		Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
            	for(XBAdvertDetailAttribute Attribute : attributes) {
	            	createAdvertDetailAttribute(Attribute);
            	}
            	return null;
            }
        };
        // All inserts run as one batch on the attribute-data DAO.
        getUserDataHelper().getAttributeDataDao().callBatchTasks(callable);
	}

	private void createAdvertDetailAttribute(XBAdvertDetailAttribute attribute) throws SQLException {
		getUserDataHelper().getAttributeDataDao().create(attribute);
	}

	/** this deletes all {@link XBAdvertDetailAttribute} entries of the given advertId which are not on the exceptionList */
	private void deleteAdvertDetailAttributesForAdvertExceptInList(int advertId, Set<Integer> exceptionAttributeIds) throws SQLException {
		DeleteBuilder<XBAdvertDetailAttribute, Integer> qb = getUserDataHelper().getAttributeDataDao().deleteBuilder();
		Where<XBAdvertDetailAttribute, Integer> where = qb.where().eq("advertDetailId", advertId);
		// A null or empty exception set adds no extra condition, so every row of the advert is
		// deleted; otherwise rows whose id is in the set survive.
		if (exceptionAttributeIds != null && !exceptionAttributeIds.isEmpty()) {
			where.and().notIn("id", exceptionAttributeIds);
		}
		qb.delete();
	}
	/**
	 * Each picture is inserted with create, never updated, and progress advances one step per
	 * picture when a progress context is given.
	 */
	void createPictures(final List<XBPicture> item, final ProgressContext progress) throws Exception {
		Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
            	for(XBPicture i : item) {
	            	createPicture(i);
	        		
	        		if (progress != null) {
	        			progress.progress(1);
	        		}
            	}
            	return null;
            }
        };
        getUserDataHelper().getPictureDao().callBatchTasks(callable);
	}

	/** this deletes all {@link XBPicture} entries of the given advertId which are not on the exceptionList */
	void deletePicturesForAdvertExceptInList(int advertId, Set<Integer> exceptionAttributeIds) throws SQLException {
		DeleteBuilder<XBPicture, Integer> qb = getUserDataHelper().getPictureDao().deleteBuilder();
		Where<XBPicture, Integer> where = qb.where().eq("advertDetailId", advertId);
		// Same rule as for attribute rows: a null or empty set keeps none of the advert's
		// pictures.
		if (exceptionAttributeIds != null && !exceptionAttributeIds.isEmpty()) {
			where.and().notIn("id", exceptionAttributeIds);
		}
		qb.delete();
	}

	private void createPicture(XBPicture picture) throws SQLException {
		getUserDataHelper().getPictureDao().create(picture);
	}
	
	List<XBPicture> getPictures(int advertDetailId) throws SQLException {
		QueryBuilder<XBPicture, Integer> qb = getUserDataHelper().getPictureDao().queryBuilder();
		Where<XBPicture, Integer> where = qb.where();
		where.eq("advertDetailId", advertDetailId);
		// Sorted by size and then sortOrder, both ascending, so pictures of one size stay grouped
		// in their display order.
		qb.orderBy("size", true).orderBy("sortOrder", true);
		return qb.query();
	}
	
	List<XBAdvertDetailAttribute> getAdvertDetailAttributes(int advertId) throws SQLException {
		QueryBuilder<XBAdvertDetailAttribute, Integer> qb = getUserDataHelper().getAttributeDataDao().queryBuilder();
		Where<XBAdvertDetailAttribute, Integer> where = qb.where();
		where.eq("advertDetailId", advertId);
		qb.orderBy("id", true);
		List<XBAdvertDetailAttribute> attributes = qb.query();
		
		if (attributes != null) {
			Iterator<XBAdvertDetailAttribute> iterator = attributes.iterator();
			
			while (iterator.hasNext()) {
				XBAdvertDetailAttribute item = iterator.next();
				
				// Rows with no attribute or an attribute id of zero or below are dropped from the
				// returned list; the stored rows are left in place.
				if (item.attribute == null || item.attribute.id <= 0) {
					iterator.remove();
				} else {
					// The foreign attribute object is replaced by the full meta-data row, and the
					// row is dropped if that attribute no longer exists there.
					item.attributeId = item.attribute.id;
					item.attribute = instance().getAttributeById(item.attributeId);
					if (item.attribute == null) {
						iterator.remove();
						continue;
					}
					
					// An entry is resolved only when present with a positive id; otherwise it
					// stays as loaded.
					if (item.attributeEntry != null && item.attributeEntry.id > 0) {
						item.attributeEntryId = item.attributeEntry.id;
						item.attributeEntry = instance().getAttributeEntryById(item.attributeEntryId);	
					}
				}
			}
		}
		
		return attributes;
	}
	
	XBAttributeEntry getAdvertDetailPriceTypeAttributeEntry(int advertId) throws SQLException {
		QueryBuilder<XBAdvertDetailAttribute, Integer> qb = getUserDataHelper().getAttributeDataDao().queryBuilder();
		Where<XBAdvertDetailAttribute, Integer> where = qb.where();
		where.eq("advertDetailId", advertId).and().eq("attributeId", XBAttribute.getPriceTypeAttributeId());
		qb.orderBy("id", true);
		List<XBAdvertDetailAttribute> attributes = qb.query();
		
		// Only a single match yields an entry; zero or several matching rows return null.
		if (attributes != null && attributes.size() == 1) {
			XBAdvertDetailAttribute advertData = attributes.get(0);
			
			if (advertData != null) {
				return advertData.getAttributeEntry();
			}
		}
		
		return null;
	}
	
	/**
	 * Delete everything based on the given ids
	 */
	void deleteAdvertDetails(final List<Integer> idsToKeep) throws SQLException {
		
		// Deletes the adverts whose ids are in the list, then prunes orphaned addresses and users,
		// all in one transaction so a failure rolls everything back together; the advert cache is
		// cleared only when rows were removed.
		TransactionManager.callInTransaction(getUserDataHelper().getConnectionSource(), new Callable<Void>() {
			public Void call() throws Exception {	
				if (getUserDataHelper().getAdvertDetailDao().deleteIds(idsToKeep) > 0) {
					getUserDataHelper().getAdvertDetailDao().clearObjectCache();
				}
				
				deleteAddresses();
				deleteUsers();
				
				return null;
			}
        });
	}
	
	void deleteAdvertDetail(XBAdvertDetail advert) throws SQLException {
		// When a row is removed the object is marked as not stored, so a later
		// createOrUpdateAdvertDetail checks its id again, and the cache is cleared.
		if (getUserDataHelper().getAdvertDetailDao().delete(advert) > 0) {
			advert.isFromDB = false;
			getUserDataHelper().getAdvertDetailDao().clearObjectCache();	
		}
	}
	
	public void deleteAdvertDetailsExceptInList(final Set<Integer> advertIdsToKeep) throws SQLException {
		// The three builders are created outside the transaction and given their conditions inside
		// it.
		final DeleteBuilder<XBAdvertDetail, Integer> deleteAdverts = getUserDataHelper().getAdvertDetailDao().deleteBuilder();
		final DeleteBuilder<XBAdvertDetailAttribute, Integer> deleteAttributes = getUserDataHelper().getAttributeDataDao().deleteBuilder();
		final DeleteBuilder<XBPicture, Integer> deletePictures = getUserDataHelper().getPictureDao().deleteBuilder();
		
		TransactionManager.callInTransaction(getUserDataHelper().getConnectionSource(), new Callable<Void>() {
			public Void call() throws Exception {	
				
				// With a null or empty set no condition is added, so all adverts, attribute rows
				// and pictures are deleted; e.g. keeping {4, 9} deletes every advert except 4 and
				// 9 together with their attribute rows and pictures.
				if (advertIdsToKeep != null && !advertIdsToKeep.isEmpty()) {
					deleteAdverts.where().notIn("id", advertIdsToKeep);
					deleteAttributes.where().notIn("advertDetailId", advertIdsToKeep);
					deletePictures.where().notIn("advertDetailId", advertIdsToKeep);
				}

				
				// Attribute and picture rows are deleted only when at least one advert row was
				// removed; if no advert was deleted, their deletes are skipped.
				if (deleteAdverts.delete() > 0) {
					getUserDataHelper().getAdvertDetailDao().clearObjectCache();
					
					if (deleteAttributes.delete() > 0) {
						getUserDataHelper().getAttributeDataDao().clearObjectCache();
					}
					
					if (deletePictures.delete() > 0) {
						getUserDataHelper().getPictureDao().clearObjectCache();
					}	
				}
				
				// Address and user pruning runs even when no advert was deleted.
				deleteAddresses();
				deleteUsers();
				
				return null;
			}
        });
	}

	private void createAddress(XBAddress address) throws SQLException {
		getUserDataHelper().getAddressDao().create(address);
	}
	
	private void deleteAddresses() throws SQLException {
		// Collects the distinct addressId values still referenced by adverts, read as strings
		// through a raw query built from the query builder.
		QueryBuilder<XBAdvertDetail, Integer> qb = getUserDataHelper().getAdvertDetailDao().queryBuilder();
		qb.selectColumns("addressId");
		
		Where<XBAdvertDetail, Integer> where = qb.where();
		where.isNotNull("addressId");
		
		qb.distinct();
		
		GenericRawResults<String[]> rawResults = getUserDataHelper().getAdvertDetailDao().queryRaw(qb.prepareStatementString());
		List<String> addressIds = new ArrayList<String>();
        CloseableIterator<String[]> iterator = rawResults.closeableIterator();
        while (iterator.hasNext()) {
        	addressIds.add(iterator.next()[0]);
        }
		try {
			iterator.close();
		} catch (IOException e) {
			Log.e(TAG, "deleteAddresses()", e);
		}

		DeleteBuilder<XBAddress, Integer> deleteAddresses = getUserDataHelper().getAddressDao().deleteBuilder();
		
		// With no referenced address the delete has no condition and removes every address;
		// otherwise only unreferenced ones go, e.g. adverts referencing 3 and 5 keep just
		// addresses 3 and 5.
		if (!addressIds.isEmpty()) {
			deleteAddresses.where().notIn("id", addressIds);
		}
		
		if (deleteAddresses.delete() > 0) {
			getUserDataHelper().getAddressDao().clearObjectCache();
		}
	}
	
	private void createOrUpdateUser(XBUser user) throws SQLException {
		getUserDataHelper().getUserDao().createOrUpdate(user);
	}
	
	private void deleteUsers() throws SQLException {
		// Collects the user ids still referenced by adverts the same way as deleteAddresses, into
		// the list named addressIds.
		QueryBuilder<XBAdvertDetail, Integer> qb = getUserDataHelper().getAdvertDetailDao().queryBuilder();
		qb.selectColumns("userId");
		
		Where<XBAdvertDetail, Integer> where = qb.where();
		where.isNotNull("userId");
		
		qb.distinct();
		
		GenericRawResults<String[]> rawResults = getUserDataHelper().getAdvertDetailDao().queryRaw(qb.prepareStatementString());
		List<String> addressIds = new ArrayList<String>();
        CloseableIterator<String[]> iterator = rawResults.closeableIterator();
        while (iterator.hasNext()) {
        	addressIds.add(iterator.next()[0]);
        }
		try {
			iterator.close();
		} catch (IOException e) {
			Log.e(TAG, "deleteUsers()", e);
		}
		
		Log.v("deleteUsers", " deleteUsers:  | userIdList. = " + addressIds.toString());

		// The current XBMember id is always added, so the list is never empty, the notIn condition
		// always applies, and the member's own user row and settings survive.
		addressIds.add(""+XBMember.instance().id);
		
		Log.v("deleteUsers", " deleteUsers: add member id | userIdList. = " + addressIds.toString());
		/**
		 * the settings should be deleted together with the unreferenced userid's
		 */
		DeleteBuilder<XBUserSetting, Integer> deleteUsersSettings = getUserDataHelper().getUserSettingDao().deleteBuilder();
		
		// Settings are deleted before users, removing those of every user that is not kept.
		deleteUsersSettings.where().notIn("userId", addressIds);
		
		if (getUserDataHelper().getUserSettingDao().delete(deleteUsersSettings.prepare()) > 0) {
			getUserDataHelper().getUserSettingDao().clearObjectCache();
		}
		
		DeleteBuilder<XBUser, Integer> deleteUsers = getUserDataHelper().getUserDao().deleteBuilder();
		
		deleteUsers.where().notIn("id", addressIds);

		if (getUserDataHelper().getUserDao().delete(deleteUsers.prepare()) > 0) {
			getUserDataHelper().getUserDao().clearObjectCache();
		}
	}

	XBAdvertDetailList getAdvertDetailList(String listName) throws SQLException {
		QueryBuilder<XBAdvertDetailList, String> qb = getUserDataHelper().getAdvertDetailListDao().queryBuilder();
		// Returns the first list with this name, or null; the nested attribute filter is refreshed
		// from the user-data database and the category from the meta-data database.
		qb.where().eq("name", listName);
		
		XBAdvertDetailList advertList = qb.queryForFirst();

		if (advertList != null && advertList.searchParameters != null && advertList.searchParameters.attributeFilter != null) {
			getUserDataHelper().getAttributeSearchParametersDao().refresh(advertList.searchParameters.attributeFilter);
		}

		if (advertList != null && advertList.searchParameters != null && advertList.searchParameters.category != null) {
			getMetaDataHelper().getCategoryDao().refresh(advertList.searchParameters.category);
		}
		
		return advertList;
	}

	void createOrUpdateAdvertDetailList(XBAdvertDetailList advertList) throws SQLException {

		// Search parameters, and within them the attribute filter, are saved before the list
		// itself.
		if (advertList.searchParameters != null) {
			createOrUpdateSearchParameters(advertList.searchParameters);
		}
		getUserDataHelper().getAdvertDetailListDao().createOrUpdate(advertList);
	}
	
	void createOrUpdateNotificationsList(XBNotificationsList notificationsList) throws SQLException {
		getUserDataHelper().getNotificationsListDao().createOrUpdate(notificationsList);
	}

	List<XBAdvertDetailList> getOtherAdvertDetailLists(XBAdvertDetailList advertList) throws SQLException {
		QueryBuilder<XBAdvertDetailList, String> qb = getUserDataHelper().getAdvertDetailListDao().queryBuilder();
		Where<XBAdvertDetailList, String> where = qb.where();
		where.ne("name", advertList.name);
		return qb.query();
	}
	
	XBNotificationsList getNotificationsList(int id) throws SQLException {
		XBNotificationsList notificationsList = getUserDataHelper().getNotificationsListDao().queryForId(id);
		return notificationsList;
	}

	private void createOrUpdateSearchParameters(XBSearchParameters parameters) throws SQLException {
		if (parameters.attributeFilter != null) {
			getUserDataHelper().getAttributeSearchParametersDao().createOrUpdate(parameters.attributeFilter);
		}
		getUserDataHelper().getSearchParametersDao().createOrUpdate(parameters);
	}

	public List<XBHistoryEntry<? extends Serializable>> getAllHistoryEntriesByHistoryId(String histId) throws SQLException {
		QueryBuilder<XBHistoryEntry<? extends Serializable>, Integer> qb = getUserDataHelper().getHistoryEntryDao().queryBuilder();
        Where<XBHistoryEntry<? extends Serializable>, Integer> where = qb.where();
        where.eq("historyId", histId);
        // Newest entries first by dateModified.
        qb.orderBy("dateModified", false);
        return qb.query();
	}
	
	void addHistoryEntry(XBHistoryEntry<? extends Serializable> entry) throws SQLException {
		getUserDataHelper().getHistoryEntryDao().create(entry);
	}

    public void removeHistoryEntry(XBHistoryEntry<? extends Serializable> historyEntry) throws SQLException {
    	getUserDataHelper().getHistoryEntryDao().delete(historyEntry);
    }
    
    void removeAllHistoryEntriesByHistoryId(String histId) throws SQLException {
    	DeleteBuilder<XBHistoryEntry<? extends Serializable>, Integer> qb = getUserDataHelper().getHistoryEntryDao().deleteBuilder();
        Where<XBHistoryEntry<? extends Serializable>, Integer> where = qb.where();
        where.eq("historyId", histId);
        // Removes all entries of one history id with a single delete statement.
        getUserDataHelper().getHistoryEntryDao().delete(qb.prepare());
    }
    
    void deleteSearchJobById(Integer searchRequestId) throws SQLException {
    	getUserDataHelper().getSearchJobDao().deleteById(searchRequestId);
    }
    
    void createOrUpdateSearchJobs(final List<XBSearchJob> searchJobs, final ProgressContext progress) throws Exception {
    	// Saves each search job with createOrUpdate in one batch on the search-job DAO, advancing
    	// progress one step per job when a progress context is given.
    	Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
            	for(XBSearchJob searchJob : searchJobs) {
            		createOrUpdateSearchJob(searchJob);
	        		
	        		if (progress != null) {
	        			progress.progress(1);
	        		}
            	}
            	return null;
            }
        };
        getUserDataHelper().getSearchJobDao().callBatchTasks(callable);
    }
	
	void createOrUpdateSearchJob(XBSearchJob searchJob) throws SQLException {
		getUserDataHelper().getSearchJobDao().createOrUpdate(searchJob);
	}
	
	List<XBSearchJob> getSearchJobsByIds(final List<Integer> searchJobIds) throws SQLException {
		QueryBuilder<XBSearchJob, Integer> qb = getUserDataHelper().getSearchJobDao().queryBuilder();
		Where<XBSearchJob, Integer> where = qb.where();
		where.in("id", searchJobIds);
		// Newest first by created.
		qb.orderBy("created", false);
		return qb.query();
	}
	
	void deleteSearchJobByIds(List<Integer> ids) throws SQLException {
		getUserDataHelper().getSearchJobDao().deleteIds(ids);
	}

	public void deleteSearchJobPushById(Integer messageId) throws SQLException {
		getUserDataHelper().getSearchJobPushDao().deleteById(messageId);
		
	}

	public void deleteSearchJobPushByDataList(List<XBSearchJobPush> messages) throws SQLException {
		getUserDataHelper().getSearchJobPushDao().delete(messages);
	}

	public void deleteAllSearchJobPushes() throws SQLException {
		// A delete builder with no where clause removes every push row.
		getUserDataHelper().getSearchJobPushDao().deleteBuilder().delete();
	}
	
	public void createOrUpdateSearchJobPush(XBSearchJobPush message)
			throws SQLException {
		getUserDataHelper().getSearchJobPushDao().createOrUpdate(message);

	}
	
	public List<XBSearchJobPush> getSearchJobPushs() throws SQLException {
		QueryBuilder<XBSearchJobPush, Integer> qb = getUserDataHelper().getSearchJobPushDao().queryBuilder();
		// All pushes, newest created first.
		qb.orderBy("created", false);
		return qb.query();
	}

	void createOrUpdateUserSetting(XBUserSetting userSetting) throws SQLException {
		getUserDataHelper().getUserSettingDao().createOrUpdate(userSetting);
	}
	
	void deleteUserSettingsForUser(int userId) throws SQLException {
		DeleteBuilder<XBUserSetting, Integer> qb = getUserDataHelper().getUserSettingDao().deleteBuilder();
		// Deletes every setting of the user, clearing the cache only when a row was removed.
		qb.where().eq("userId", userId);
		
		if (getUserDataHelper().getUserSettingDao().delete(qb.prepare()) > 0) {
			getUserDataHelper().getUserSettingDao().clearObjectCache();
		}
	}
	
	void deleteUserSettingForUserByKey(int userId, String key) throws SQLException {
		DeleteBuilder<XBUserSetting, Integer> qb = getUserDataHelper().getUserSettingDao().deleteBuilder();
		// Matches both userId and key, so the user's other settings are kept.
		qb.where().eq("userId", userId).and().eq("key", key);
		
		if (getUserDataHelper().getUserSettingDao().delete(qb.prepare()) > 0) {
			getUserDataHelper().getUserSettingDao().clearObjectCache();
		}
	}
}
