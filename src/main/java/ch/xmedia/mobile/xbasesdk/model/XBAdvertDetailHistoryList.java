/*
 * Keeps the ids of visited adverts as one shared, lazily created instance whose reads and writes
 * all go to a HistoryWrapper. The prefix and limit constants are passed to the XBHistoryList base
 * constructor, but each override here forwards straight to the wrapper. setHistoryWrapper must
 * therefore be called before any other instance method, since each of them dereferences the
 * wrapper field.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.pelnebex.pelnebex.wrapper.HistoryWrapper;

import java.util.List;

public class XBAdvertDetailHistoryList extends XBHistoryList<Integer> {

	/* ----------------------------------------------------------------------- */
	/* ---------------------------- instance variables */
	/* ----------------------------------------------------------------------- */

	private static final String 		VISITED_ADVERTS_HISTORY_ID_PREFIX = "advertDetail";
	/**
	 * Passed to the base class as its history limit; none of the overrides in this class check it
	 * before forwarding to the wrapper.
	 */
	private static final int			VISITED_ADVERTS_HISTORY_LIMIT 		= 30;

	private static XBAdvertDetailHistoryList _advertDetailIdHistory = null;
        
        private HistoryWrapper historyWrapper;

	/* ----------------------------------------------------------------------- */
	/* ---------------------------- constructor */
	/* ----------------------------------------------------------------------- */
	private XBAdvertDetailHistoryList(String historyIdPrefix, Integer historyLimit) {
		super(historyIdPrefix, historyLimit);
	}

	/* ----------------------------------------------------------------------- */
	/* ---------------------------- singleton */
	/* ----------------------------------------------------------------------- */
	
	public static XBAdvertDetailHistoryList instance() {
		// Created on the first call; every later call returns the same object, together with
		// whatever wrapper was set on it.
		if(_advertDetailIdHistory == null) {
                    _advertDetailIdHistory = new XBAdvertDetailHistoryList(VISITED_ADVERTS_HISTORY_ID_PREFIX, VISITED_ADVERTS_HISTORY_LIMIT);
		}
                
		return _advertDetailIdHistory;
	}
	/* ----------------------------------------------------------------------- */
	/* ---------------------------- public methods */
	/* ----------------------------------------------------------------------- */

        public void setHistoryWrapper(HistoryWrapper wrapper) {
            // Replaces any earlier wrapper; because the instance is shared, every caller of
            // instance() sees the new one.
            this.historyWrapper = wrapper;
        }
        
        public XBAdvertDetail getVisitedAdvertDetailAtPosition(final int position) {
            final XBAdvertDetail advertDetail = historyWrapper.getAdvertAt(position);
            return advertDetail;
        }

        public List<Integer> getAllAdvertDetailIds() {
            return historyWrapper.toList();
        }       
        
        /**
         * Only the entry's data, the advert id, is forwarded to the wrapper.
         */
        @Override
	protected void addToHistory(XBHistoryEntry<Integer> entry) {
                // Only the entry's listing id (its data) is forwarded to the wrapper.
                historyWrapper.addToHistory(entry.data);
	}

	/**
	 * The raw id goes straight to the wrapper, without first being wrapped in an XBHistoryEntry.
	 */
	@Override
	public void addToHistory(final Integer value) {
            historyWrapper.addToHistory(value);
	}
        
        @Override
        public int getCurrentCount() {
            // The count comes from the wrapper, not from the base class's own list.
            return historyWrapper.getCount();
        }

        @Override
	public boolean isHistorized(final Integer id) {
		return historyWrapper.contains(id);
	}	
}
