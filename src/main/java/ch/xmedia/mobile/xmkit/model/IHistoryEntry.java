/*
 * Defines a history entry holding serializable data and a modification date.
 */
package ch.xmedia.mobile.xmkit.model;

import java.io.Serializable;
import java.util.Date;

public interface IHistoryEntry<E extends Serializable> {
    E getData();
    /**
     * HistoryList sets this to the current time only when getData is non-null.
     */
    void setDateModified(Date date);
}
