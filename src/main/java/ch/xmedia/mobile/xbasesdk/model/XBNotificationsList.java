/*
 * Persists a single notification advert list as database row 1. It holds up to 200 advert detail
 * ids, newest first, along with which of them are still unwatched and a count of ids reported as
 * no longer active. update() requests notifications with this object as the listener target.
 * deserializeFromStream() deserializes each advert detail and hands the ids not seen before to
 * updateAdvertIDs(), which prepends them, trims the overflow and saves. Ids dropped by trimming,
 * removal or reset go through notifyRemoveUnusedPNAdvertFromDB(), which deletes their stored
 * details unless favorites, advert lists or the member's own adverts still use them.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.ICacheable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.InputStream;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 */
@DatabaseTable(tableName = "XBNotificationsList")
public class XBNotificationsList extends XBListenerModelBase implements IStreamDeserializable, ICacheable {

	private final static int SEARCH_JOB_PUSH_LIST_ID = 1;
	/**
	 * This is the cap on orderedAdvertIds; updateAdvertIDs cuts off anything beyond it.
	 */
	private static final int MAX_AVAILABLE_HITS = 200;
	private static XBNotificationsList _instance;
	/**
	 * Passed to resetUnWatchedCount from reset(); because it is false, that call skips its own
	 * save, and reset() saves once at the end.
	 */
	private static final boolean IS_LAZY_DETAIL_LOADING = false;
	@DatabaseField(id = true)
	protected int id;
	@DatabaseField
	protected Date lastModified;
	@DatabaseField(defaultValue = "0")
	protected int nonActiveAdvertCount;
	@DatabaseField(defaultValue = "0")
	protected int unwatchedAdvertsCount;
	/**
	 * Ids of the notification adverts that have not been viewed yet.
	 */
	@DatabaseField(persisterClass = XBIntegerListPersister.class)
	protected List<Integer> unwatchedAdvertDetailIds;
	@DatabaseField(persisterClass = XBIntegerListPersister.class)
	protected List<Integer> orderedAdvertIds = new ArrayList<Integer>();


	/**
	 * Ids of the adverts newly received in the current request.
	 */
	protected List<Integer> unwatchedPerRequestDetailIds = new ArrayList<Integer>();

	protected XBNotificationsList() {
		unwatchedAdvertDetailIds = new ArrayList<Integer>();
	}

	public static XBNotificationsList instance() {
		// The first access loads row 1; an SQL error is logged and falls through to creating a
		// fresh list.
		if (_instance == null) {
			try {
				_instance = XBDatabaseManager.instance().getNotificationsList(SEARCH_JOB_PUSH_LIST_ID);
			} catch (SQLException e) {
				Log.e("XBNotificationsList", ".instance() " + e.getMessage(), e);
			}
		}
		// Covers both a missing row and a failed load; the new list is saved at once so later
		// loads find it.
		if (_instance == null) {
			_instance = new XBNotificationsList();
			_instance.id = SEARCH_JOB_PUSH_LIST_ID;
			_instance.save();
		}

		return _instance;
	}

	public List<Integer> getNotificationAdvertDetailIds() {
		return new ArrayList<Integer>(orderedAdvertIds);

	}

	public void reset(boolean resetLastModifiedDate) {
		Log.v("resetPN", "XBNotificationsList reset: ");

		// Runs before clear(). Stored details that are no longer used are deleted, and the helper
		// also strips still-used ids from the list it receives.
		notifyRemoveUnusedPNAdvertFromDB(orderedAdvertIds);
		orderedAdvertIds.clear();
		unwatchedPerRequestDetailIds.clear();
		resetUnWatchedCount(IS_LAZY_DETAIL_LOADING);

		if (resetLastModifiedDate) {
			lastModified = null;
		}
		save();
	}

	public int getUnWatchedCount() {
		return unwatchedAdvertDetailIds.size();
	}

	public void resetUnWatchedCount(boolean synchToServer) {
		unwatchedAdvertDetailIds.clear();
		// The counter is kept equal to the list size, which is what getUnWatchedCount reports.
		unwatchedAdvertsCount = 0;
		if (synchToServer) {
			save();
		}
	}

	public void notifyUpdateUnwatchedCountByViewingAdvert(int viewedAdvertDetailId) {
		// Ids not in the unwatched list are ignored, so viewing the same advert twice decrements
		// the count only once.
		if (unwatchedAdvertDetailIds.contains(viewedAdvertDetailId)) {
			unwatchedAdvertDetailIds.remove(Integer.valueOf(viewedAdvertDetailId)); // remove one by value
			unwatchedAdvertsCount--;
			save();
		}
	}

	public List<Integer> getUnwatchedAdvertDetailIds() {
		// Returns the live list, not a copy.
		return unwatchedAdvertDetailIds;
	}

	public int getTotalHitsCount() {
		if(orderedAdvertIds==null)
			return 0;
		return orderedAdvertIds.size();
	}

	/**
	 * @return true on success
	 */
	public boolean save() {
		// Failures are logged and reported as false; callers in this class ignore the result.
		try {
			XBDatabaseManager.instance().createOrUpdateNotificationsList(this);
			return true;
		} catch (SQLException e) {
			Log.e("XBNotificationsList", ".save() " + e.getMessage(), e);
			return false;
		}
	}

	/**
	 * @return XBOperationWrapper containing the real operation that can be used to cancel the running request.
	 */
	public XBOperationWrapper update() {

		// Both failure and success are forwarded to notifyListener with the raw result.
		_apiOperationListener.setOnFailure(new IResponseCallBack<String>() {
			@Override
			public void onCallBack(APIOperationResult<String> result) {
				notifyListener(result);
			}
		});

		_apiOperationListener.setOnSuccess(new IResponseCallBack<Serializable>() {
			@Override
			public void onCallBack(APIOperationResult<Serializable> result) {

				switch (result.statusCode) {
					case 200:
						break;

				}
				notifyListener(result);
			}
		});

		XBOperationWrapper operationWrapper = XBAPIOperationManager.instance().getNotifications(XBNotificationsList.this, _apiOperationListener);

		// The returned wrapper lets the caller cancel the running request.
		return operationWrapper;
	}

	//
	//	region IStreamDeserializable
	//

	public synchronized void updateAdvertIDs(boolean add, List<Integer> ids) {
		// Null or empty input returns before save().
		if (ids == null || ids.isEmpty()) return;
		if (add) {
			// Each id goes to index 0, so the last id in ids ends up first. deserializeFromStream
			// reverses its batch beforehand to keep response order; for example, [C,B,A] yields
			// A,B,C at the front.
			for (Integer id : ids) {
				orderedAdvertIds.add(0, id);
				unwatchedAdvertDetailIds.add(0, id);
			}

			// For example, 195 stored ids plus 10 new ones give 205; indices 200 to 204, the five
			// oldest, are dropped from both lists and offered for deletion.
			if (orderedAdvertIds.size() > MAX_AVAILABLE_HITS) {
				List<Integer> subList = orderedAdvertIds.subList(MAX_AVAILABLE_HITS, orderedAdvertIds.size());
				unwatchedAdvertDetailIds.removeAll(subList);
				// A fresh list replaces the old one, while subList still views the old list, which
				// the cleanup call then filters.
				orderedAdvertIds = new ArrayList<Integer>(orderedAdvertIds.subList(0, MAX_AVAILABLE_HITS));
				notifyRemoveUnusedPNAdvertFromDB(subList);

				Log.v("nonact", " updateAdvertIDs: notifyRemoveUnusedPNAdvertFromDB "
						+ " | MAX_AVAILABLE_HITS ids. = " + subList.toString());
			}
			// Recomputed from the list rather than incremented, so trimmed ids don't stay counted.
			unwatchedAdvertsCount = unwatchedAdvertDetailIds.size();
		} else {
			Log.v("nonact", " updateAdvertIDs: "
					+ " | add. = " + false
					+ " | list. = " + ids.toString()
			);


			// Counts every id passed, whether or not it was still in the lists.
			nonActiveAdvertCount += ids.size();

			for (Integer id : ids) {
				// id is an Integer, so remove(Object) deletes by value, not by index.
				orderedAdvertIds.remove(id);
				unwatchedAdvertDetailIds.remove(id);
			}
			unwatchedAdvertsCount = unwatchedAdvertDetailIds.size();
			notifyRemoveUnusedPNAdvertFromDB(ids);
			Log.v("nonact", " updateAdvertIDs: notifyRemoveUnusedPNAdvertFromDB "
					+ " | UN_ACTIVE ids. = " + ids.toString());
		}

		save();
	}

	private void notifyRemoveUnusedPNAdvertFromDB(List<Integer> detailsId) {
		if (detailsId != null && 0 < detailsId.size()) {
			// Ids still referenced elsewhere are collected so that their details survive.
			HashSet<Integer> usedDetailIds = new HashSet<Integer>();
			usedDetailIds.addAll(XBFavoriteList.instance().getAllValues());

			try {
				// Any failure reading the advert lists is swallowed; in that case only favorites
				// and own adverts protect ids.
				List<XBAdvertDetailList> otherAdvertList = XBDatabaseManager.instance().getOtherAdvertDetailLists(XBAdvertDetailList.getDefaultAdvertList());
				otherAdvertList.add(XBAdvertDetailList.getDefaultAdvertList());
				for (XBAdvertDetailList eachList : otherAdvertList) {
					usedDetailIds.addAll(eachList.getCurrentAdvertDetailIds());
				}
			} catch (Exception ignore) {
			}
			usedDetailIds.addAll(XBMyAdvertDetailsList.instance().getMyAdvertDetailIds());
			// This mutates the caller's list, which afterwards holds only the ids to delete.
			detailsId.removeAll(usedDetailIds);

			try {
				// Deletion errors are swallowed; the id lists have already been updated by this
				// point.
				XBDatabaseManager.instance().deleteAdvertDetails(detailsId);
				Log.v("nonactive", " notifyRemoveUnusedPNAdvertFromDB: "
						+ " | deleteAdvertDetails list. = " + detailsId.toString()
				);

			} catch (Exception ignore) {
			}
		}
	}

	public int getAndResetUnActiveCount() {
		Log.v("crashOFB", " getAndResetUnActiveCount: "
			+ " | nonActiveAdvertCount. = " + (nonActiveAdvertCount)
		);

		// The count is read, zeroed and saved in one step, so each batch of inactive ids is
		// reported only once.
		int notActiveCount = nonActiveAdvertCount;
		nonActiveAdvertCount = 0;
		save();

		return notActiveCount;
	}

	@Override
	public void deserializeFromStream(InputStream stream, Map<String, List<String>> headers, ResultReceiver progressHandler, IAPIOperation operation, int statusCode) throws Exception {
		JsonParser jp = XBJsonUtils.defaultMapper().getFactory().createParser(stream);

		try {

			// Non-200 responses leave the lists alone; the parser is still closed in the finally
			// block.
			if (statusCode != 200) {
				return;
			}
			if (jp.nextToken() != JsonToken.START_ARRAY) {
				XBJsonUtils.reportIllegal(jp, JsonToken.START_ARRAY);
			}

			ProgressContext progressContext = new ProgressContext(operation, progressHandler, 194, 2);

			unwatchedPerRequestDetailIds.clear();
			while (jp.nextToken() != JsonToken.END_ARRAY) {

				if (operation.isCanceled())
					throw new OperationException(195); // operation cancelled

				JsonNode advertNode = jp.readValueAsTree();

				if (!XBJsonUtils.isNodeNull(advertNode)) {

					// get the advert detail
					final int advertDetailId = XBJsonUtils.getInt(advertNode, "Id");
					XBAdvertDetail advertDetail = XBAdvertDetail.getOrCreateXBAdvertDetail(advertDetailId);
					advertDetail.deserialize(true, advertNode);

					// Only ids not yet in the list count as new, so re-sent adverts are refreshed
					// but keep their position and watched state.
					if (!orderedAdvertIds.contains(advertDetailId)) {
						unwatchedPerRequestDetailIds.add(advertDetailId);
					}
				}
			}

			// Reversing before prepending keeps the response order; see updateAdvertIDs.
			Collections.reverse(unwatchedPerRequestDetailIds);
			updateAdvertIDs(true, unwatchedPerRequestDetailIds);

			progressContext.progress(1); // part of the operation is done
		} finally {

			if (jp != null) {
				jp.close();
			}
		}

	}

	@Override
	public Date getLastModifiedDate() {
		return lastModified;
	}

	@Override
	public void setDates(int statusCode, Date lastModified, Date expires) {
		switch (statusCode) {
			case 200:
			case 304:
			case 196:
				// Statuses 200, 304 and 196 store a non-null date; any other status or a null date
				// keeps the previous value.
				if (lastModified != null) {
					this.lastModified = lastModified;
					save();
				}
				break;

		}
	}

	//
	// endregion
	//

	//
	// region ICacheable
	//

	@Override
	public String getETag() {
		// No ETag is kept, and setETag ignores the value it receives.
		return null;
	}

	@Override
	public void setETag(int statusCode, String ETag) {
		switch (statusCode) {
			case 200:
			case 304:
				// presently not used.
				break;

		}
	}

	@Override
	public boolean hasExpired() {
		// Always true, so cached data never counts as fresh.
		return true;
	}

}
