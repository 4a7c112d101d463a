package ch.xmedia.mobile.xbasesdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Observable;

/**
 * Base class for XBase models.
 */
abstract class XBModelBase extends Observable {

    /**
     * Kept out of Jackson serialization and deserialization.
     */
    @JsonIgnore
    protected boolean isFromDB = false;

}
