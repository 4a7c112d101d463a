package ch.xmedia.mobile.xmkit.model;

import java.util.Date;

/**
 * Cache metadata for an API object: expiry, Last-Modified date and ETag.
 */
public interface ICacheable {
    // Checks if the expiration date has been reached
    boolean hasExpired();

    // @return Last Modified Date
    Date getLastModifiedDate();

    // @return Etag
    String getETag();

    /**
     *
     * @param lastModified Date header info.
     * @param expires Expiry date
     */
    void setDates(int includeOptions, Date lastModified, Date expires);

    /**
     *
     * @param etag Etag or Hash for the API object
     */
    void setETag(int includeOptions, String etag);

}
