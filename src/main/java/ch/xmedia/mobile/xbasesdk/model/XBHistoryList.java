/*
 * Keeps an in-memory copy of the history entries for one history id in step with the database
 * through XBDatabaseManager. Each change writes to the database first and touches the in-memory
 * list only when that write succeeds, so a SQLException leaves the list unchanged and yields
 * false.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xmkit.model.HistoryList;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

/**
 * Holds the last data values.
 */
public abstract class XBHistoryList<T extends Serializable> extends HistoryList<T, XBHistoryEntry<T>>
{
    /**
     * Delegates to the two-argument constructor with no limit, which loads the stored entries from
     * the database.
     */
    protected XBHistoryList(String id)
    {
        this(id, null);
        fetchAllHistoryEntries();
    }

    protected XBHistoryList(String id, Integer limits)
    {
        super(id, limits);
        fetchAllHistoryEntries();
    }

    protected String getId()
    {
        return this.id;
    }

    public void addToHistory(T data)
    {
        addToHistory(new XBHistoryEntry<T>(data, this.id));
    }

    /**
     * New entries go to the front; the database insert runs first, so a failed insert returns
     * false and nothing is prepended.
     */
    protected boolean addFirst(XBHistoryEntry<T> historyEntry)
    {
        try
        {
            XBDatabaseManager.instance().addHistoryEntry(historyEntry);
        }
        catch (SQLException e)
        {
            return false;
        }

        _historyList.addFirst(historyEntry);
        return true;
    }

    protected boolean remove(XBHistoryEntry<T> historyEntry)
    {
        try
        {
            // indexOf relies on XBHistoryEntry.equals, so the database delete uses the stored
            // entry, which carries the generated id, rather than the caller's copy.
            int index = _historyList.indexOf(historyEntry);
            XBHistoryEntry<T> historyEntryToRemove = index >= 0 ? _historyList.get(index) : null;
            if (historyEntryToRemove != null) {
                XBDatabaseManager.instance().removeHistoryEntry(historyEntryToRemove);
                return _historyList.remove(historyEntryToRemove);
            }
        }
        catch (SQLException e)
        {
            /* ignore */
        }

        return false;
    }

    protected boolean removeLast()
    {
        try
        {
            // Removed from the database before memory. If the delete throws, the entry stays in
            // the list and false is returned.
            XBHistoryEntry<T> historyEntry = _historyList.getLast();
            if (historyEntry != null) {
                XBDatabaseManager.instance().removeHistoryEntry(historyEntry);
                _historyList.removeLast();
            }

            return (historyEntry != null);
        }
        catch (SQLException e)
        {
            /* ignore */
        }

        return false;
    }

    public boolean fetchAllHistoryEntries()
    {
        // The list is cleared before loading; if the query throws, it stays empty and false is
        // returned.
        _historyList.clear();

        try
        {
            // Cast through List<?> to the typed entry list; entries keep the query's order.
            @SuppressWarnings("unchecked")
            List<XBHistoryEntry<T>> historyEntriesByHistoryId = (List<XBHistoryEntry<T>>) (List<?>) XBDatabaseManager.instance().getAllHistoryEntriesByHistoryId(this.id);
            for (XBHistoryEntry<T> historyEntry : historyEntriesByHistoryId)
            {
                _historyList.add(historyEntry);
            }
        }
        catch (SQLException e)
        {
            return false;
        }

        return true;
    }
}
