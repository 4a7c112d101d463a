/*
 * Stores one history item as an OrmLite row: the serialized data value, the history id it belongs
 * to and when it was last modified. Equality and hashing use only historyId and data, so an entry
 * built in memory matches the stored row that carries the generated id.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xmkit.model.IHistoryEntry;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("ALL")
@DatabaseTable(tableName = "XBHistoryEntries")
public class XBHistoryEntry<E extends Serializable> implements IHistoryEntry<E>
{
    @DatabaseField(generatedId = true)
    protected int id;

    @DatabaseField(canBeNull = false)
    protected Date dateModified;

    @DatabaseField(canBeNull = false, dataType = DataType.SERIALIZABLE)
    protected E data;

    @DatabaseField(canBeNull = false, index = true, indexName = "ix_XBHistoryEntry_historyId", columnName = "historyId")
    protected String historyId;

    /**
     * Stamps the current time; the generated id stays 0 until OrmLite inserts the row.
     */
    protected XBHistoryEntry(E data, String historyId)
    {
        this.dateModified = new Date();
        this.data = data;
        this.historyId = historyId;
    }

    @SuppressWarnings("unused") // Required for OrmLite database
    protected XBHistoryEntry()
    {
    }

    @Override
    public E getData()
    {
        return this.data;
    }

    @Override
    public void setDateModified(Date dateModified)
    {
        this.dateModified = dateModified;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equals = false;
        if (obj instanceof XBHistoryEntry<?>)
        {
            XBHistoryEntry<?> historyEntry = (XBHistoryEntry<?>) obj;
            // Data is compared by hash code only, so XBHistoryList.remove can find a stored entry
            // from a freshly built one; id and dateModified play no part.
            equals = this.historyId.equals(historyEntry.historyId) && this.data.hashCode() == historyEntry.data.hashCode();
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        int result = this.historyId != null ? this.historyId.hashCode() : 0;
        return 31 * result + (this.data != null ? this.data.hashCode() : 0);
    }
}
