/*
 * Keeps the current member's saved search jobs as an ordered list of history entries that hold job
 * ids, mirrored in the local database and synced with the server. instance() hands out one shared
 * list whose id is "searchJobs" plus the member id, and replaces it when the member changes.
 * Removals change local state first, then start a server delete through _apiOperationListener: the
 * failure callback puts the entry back, and the success callback deletes the cached job and
 * refreshes the member's job count. fetchAllHistoryEntries passes this list to the server request,
 * and deserializeFromStream then replaces the local jobs and entries with the response.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XBSearchJobList extends XBSyncHistoryList<Integer> implements IStreamDeserializable {
	private static final String HISTORY_ID_PREFIX = "searchJobs";
	private static XBSearchJobList _instance;

	/**
	 * Reuses the cached list only while its id still matches the current member, so after a switch
	 * to member 42 the next call builds a fresh list with id "searchJobs42".
	 */
	public static XBSearchJobList instance() {
		if(_instance == null) {
			_instance = new XBSearchJobList(HISTORY_ID_PREFIX + XBMember.instance().id, null);
		}
		else if(!_instance.id.equals(HISTORY_ID_PREFIX + XBMember.instance().id)) {
			_instance = new XBSearchJobList(HISTORY_ID_PREFIX + XBMember.instance().id, null);
		}
		return _instance;
	}

	private XBSearchJobList(String id, Integer value) {
		super(id, value);
	}

	/**
	 * The history entry is matched by job id and this list's id. True means removal was requested
	 * while logged in, not that the server confirmed it; that result arrives later through the
	 * listener.
	 */
	public boolean removeSearchJob(final XBSearchJob searchJob) {
		if(XBMember.instance().isLoggedIn()) {
			removeFromHistory(new XBHistoryEntry<Integer>(searchJob.id, this.id));
			return true;
		}
		return false;
	}

    /**
     * False means no request was started because nobody is logged in.
     */
    public boolean updateSearchJobs() {
		if(XBMember.instance().isLoggedIn()) {
			return fetchAllHistoryEntries();
		}
		return false;
	}

	/**
	 * A database error yields an empty list, so callers cannot tell a failed read from having no
	 * jobs.
	 */
	public List<XBSearchJob> getSearchJobs() {
		try {
            return XBDatabaseManager.instance().getSearchJobsByIds(this.getAllValues());
        } catch (SQLException e) {
        }
        return new ArrayList<> ();
	}

    /**
     * Used before a server refresh is stored. Job rows go first while getAllValues() still has
     * their ids, then history rows, then the in-memory list, and the count is set last so it reads
     * the emptied list. An empty history skips all database work and still returns true.
     */
    protected boolean clearLocal() {
        try {
            if(hasEntries()) {
                XBDatabaseManager.instance().deleteSearchJobByIds(this.getAllValues());
                XBDatabaseManager.instance().removeAllHistoryEntriesByHistoryId(id);
                _historyList.clear();
                XBMember.instance().setSearchJobsCount(getCurrentCount());
            }
        } catch(SQLException e) {
            return false;
        }
        return true;
    }

	/**
	 * The entry is stored in the database before it is prepended, so the in-memory list never
	 * gains an entry the database rejected; any exception returns false.
	 */
	@Override
	protected boolean addFirst(XBHistoryEntry<Integer> addEntry) {
        try {
            XBDatabaseManager.instance().addHistoryEntry(addEntry);
            _historyList.addFirst(addEntry);
        } catch(Exception e) {
            return false;
        }
		return true;
	}

	@Override
	protected boolean remove(final XBHistoryEntry<Integer> removeEntry) {
		// The entry is found by equality, and the stored instance is used afterwards. Its index is
		// kept so the failure callback can reinsert it at its old position.
		final int index = _historyList.indexOf(removeEntry);
		final XBHistoryEntry removeEntryReference = index >= 0 ? _historyList.get(index) : null;
        if(removeEntryReference != null) {
            _apiOperationListener.setOnFailure(new IResponseCallBack<String>() {
                @Override
                public void onCallBack(APIOperationResult<String> result) {
                    try {
                        // Rollback for a failed server delete: the entry goes back to the database
                        // and to its original index. A database error here is ignored, but the
                        // listener is still notified.
                        XBDatabaseManager.instance().addHistoryEntry(removeEntryReference);
                        _historyList.add(index, removeEntryReference);
                    } catch (SQLException e) {
                    }
                    notifyListener(result);
                }
            });
            _apiOperationListener.setOnSuccess(new IResponseCallBack<String>() {
                @Override
                public void onCallBack(APIOperationResult<String> result) {
                    try {
                        // The job row is deleted only after the server confirms, so a failed
                        // delete still has job data to show.
                        XBDatabaseManager.instance().deleteSearchJobById((Integer) removeEntryReference.getData());
                        XBMember.instance().setSearchJobsCount(getCurrentCount());
                    } catch (SQLException e) {
                    }
                    notifyListener(result);
                }
            });
            try {
                // Local removal happens before the request, so the entry disappears at once. If
                // the database removal fails, memory is unchanged and no request is sent.
                XBDatabaseManager.instance().removeHistoryEntry(removeEntryReference);
                _historyList.remove(removeEntryReference);
            } catch (SQLException e) {
                return false;
            }
            setCurrentOperation(XBAPIOperationManager.instance().deleteSearchJob((Integer) removeEntryReference.getData(), _apiOperationListener));
            return true;
        }
        return false;

	}

	@Override
	protected boolean removeLast() {
		// The last entry leaves memory first; if its database removal fails it is appended again
		// and no request is sent.
		final XBHistoryEntry<Integer> lastHistoryEntry = _historyList.removeLast();
        if(lastHistoryEntry != null) {
            _apiOperationListener.setOnFailure(new IResponseCallBack<String>() {
                @Override
                public void onCallBack(APIOperationResult<String> result) {
                    try {
                        XBDatabaseManager.instance().addHistoryEntry(lastHistoryEntry);
                        // Appended rather than inserted, because removeLast took it from the end.
                        _historyList.add(lastHistoryEntry);
                    } catch (SQLException e) {
                    }
                    notifyListener(result);
                }
            });
            _apiOperationListener.setOnSuccess(new IResponseCallBack<String>() {
                @Override
                public void onCallBack(APIOperationResult<String> result) {
                    try {
                        XBDatabaseManager.instance().deleteSearchJobById(lastHistoryEntry.getData());
                        XBMember.instance().setSearchJobsCount(getCurrentCount());
                    } catch (SQLException e) {
                    }
                    notifyListener(result);
                }
            });
            try {
                XBDatabaseManager.instance().removeHistoryEntry(lastHistoryEntry);
            } catch (SQLException e) {
                _historyList.add(lastHistoryEntry);
                return false;
            }
            setCurrentOperation(XBAPIOperationManager.instance().deleteSearchJob(lastHistoryEntry.getData(), _apiOperationListener));
            return true;
        }
		return false;
	}

	@Override
	protected boolean fetchAllHistoryEntries() {
		if(XBMember.instance().isLoggedIn()) {
            _apiOperationListener.setOnFailure(new IResponseCallBack<String>() {
                @Override
                public void onCallBack(APIOperationResult<String> result) {
                    notifyListener(result);
                }
            });
            _apiOperationListener.setOnSuccess(new IResponseCallBack<String>() {
                @Override
                public void onCallBack(APIOperationResult<String> result) {
                    // Count is refreshed from the list after the response has been stored by
                    // deserializeFromStream.
                    XBMember.instance().setSearchJobsCount(getCurrentCount());
                    notifyListener(result);
                }
            });
            setCurrentOperation(XBAPIOperationManager.instance().getSearchJobs(this, _apiOperationListener));
			return true;
		}
		return false;
	}

	@Override
	public void deserializeFromStream(final InputStream stream, Map<String, List<String>> headers, final ResultReceiver progress, IAPIOperation _operation, int code) throws Exception {
		// Only a 200 response body is read; any other code leaves the local list untouched.
		JsonParser jp = XBJsonUtils.defaultMapper().getFactory().createParser(stream);
		try {
			if(code == 200) {
				if(jp.nextToken() != JsonToken.START_ARRAY) {
					XBJsonUtils.reportIllegal(jp, JsonToken.START_ARRAY);
				}
				// Two progress steps: one after parsing, one after storing.
				ProgressContext context = new ProgressContext(_operation, progress, 194, 2);
				List<XBSearchJob> jobs = new ArrayList<>();
				List<Integer> ids = new ArrayList<>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					// Cancellation is checked for each element before anything local is cleared,
					// so a canceled fetch leaves the old jobs in place.
					if(_operation.isCanceled()) {
						throw new OperationException(195);
					}
					JsonNode node = jp.readValueAsTree();
					XBSearchJob searchJob = new XBSearchJob();
					XBSearchJob.deserialize(searchJob, node);
					jobs.add(searchJob);
					ids.add(searchJob.id);
				}
				context.progress(1);

                // delete local entries
                if(!clearLocal()) {
                    // Stops before inserting, so new entries are never added on top of entries
                    // that could not be cleared.
                    throw new SQLException("Local search jobs could not be cleared");
                }

                // insert new items
                if (jobs.size() > 0) {
                    XBDatabaseManager.instance().createOrUpdateSearchJobs(jobs, context);
                    // add to history
                    for (XBSearchJob searchJob : jobs) {
                        XBHistoryEntry<Integer> historyEntry = new XBHistoryEntry<>(searchJob.id, this.id);
                        // Entries are appended in response order and take each job's created date
                        // as their modified date.
                        historyEntry.setDateModified(searchJob.created);
                        XBDatabaseManager.instance().addHistoryEntry(historyEntry);
                        _historyList.addLast(historyEntry);
                    }
                }
				XBMember.instance().setSearchJobsCount(getCurrentCount());
				context.progress(1);
			}
		} finally {
			// The parser is closed on every path, including the exceptions thrown above.
			if(jp != null) {
				jp.close();
			}
		}
	}

}
