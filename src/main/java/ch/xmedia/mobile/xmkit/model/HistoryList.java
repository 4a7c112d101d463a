package ch.xmedia.mobile.xmkit.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps entries newest first; storage is left to the abstract add and remove operations.
 */
public abstract class HistoryList<T extends Serializable, E extends IHistoryEntry<T>> {

    protected final String id;
    protected final LinkedList<E> _historyList = new LinkedList<E>();
    /**
     * Null means the history has no size limit.
     */
    private final Integer _historyCount;

    protected HistoryList(final String id, final Integer historyCount) {
        this.id = id;
        _historyCount = historyCount;
    }

    public E getFirst() {
        if (!this.hasEntries()) {
            return null;
        }
        return _historyList.getFirst();
    }

    public boolean hasEntries() {
        return !_historyList.isEmpty();
    }

    /**
     * Returns a copy, so changing the result leaves the history untouched.
     */
    public List<E> getAll() {
        if (!this.hasEntries()) {
            return new ArrayList<E>();
        }
        return new ArrayList<E>(_historyList);
    }

    public List<T> getAllValues() {
        if (!this.hasEntries()) {
            return new ArrayList<T>();
        }
        final List<T> values = new ArrayList<T>();
        synchronized (_historyList) {
            for (final E entry : _historyList) {
                values.add(entry.getData());
            }
            return values;
        }
    }

    public int getCurrentCount() {
        return _historyList.size();
    }

    public boolean isHistorized(final T data) {
        if (!this.hasEntries()) {
            return false;
        }
        synchronized (_historyList) {
            for(E entry : _historyList) {
                // Entry data must not be null here, or the equals call throws.
                if(entry.getData().equals(data)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The equal entry is removed before adding, so re-adding moves it to the top instead of
     * duplicating it. The size check runs after the add, so the limit counts the new entry: with a
     * limit of 3 and 3 entries, the fourth add drops the oldest. Only one entry is dropped per
     * add.
     */
    protected void addToHistory(final E entry) {
        // remove entry if contained.
        this.removeFromHistory(entry);

        // Set new entry with most recent date, if there is data associated with the entry.
        if (entry.getData() != null) {
            entry.setDateModified(new Date());
        }

        // add the entry at the top of the list.
        this.addFirst(entry);
        // check history size and removes the oldest element if necessary.
        if (_historyCount != null && _historyList.size() > _historyCount) {
            this.removeLast();
        }
    }

    protected void removeFromHistory(final E entry) {
        // Relies on the entry type's equals to find the existing entry.
        if (_historyList.contains(entry)) {
            this.remove(entry);
        }
    }

    /***
     * Remove the oldest element of the history.
     * @return true if the element has been successfully removed.
     */
    abstract protected boolean removeLast();
    /**
     * Must insert at the head; addToHistory ignores the result.
     */
    abstract protected boolean addFirst(final E entry);

    /***
     *
     * @param entry Entry to remove.
     * @return true if the operation was successful. False otherwise.
     */
    abstract protected boolean remove(final E entry);
    abstract protected boolean fetchAllHistoryEntries();
}
