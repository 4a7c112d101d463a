/*
 * Pairs an advert manager with its search parameters, and turns an advert validation result into a
 * flat list of display messages. getErrorMessages is static and works only on the validation
 * passed in, not on the wrapped pair.
 */
package ch.pelnebex.pelnebex.helper;

import ch.xmedia.mobile.xbasesdk.model.XBAdvertManager;
import ch.xmedia.mobile.xbasesdk.model.XBAttribute;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertValidation;
import ch.xmedia.mobile.xbasesdk.model.XBSearchParameters;

import java.util.ArrayList;
import java.util.List;

public class AdvertManagerWrapper {
    private final XBAdvertManager mAdManager;
    private final XBSearchParameters mParams;

    public AdvertManagerWrapper(XBAdvertManager adManager, XBSearchParameters params) {
        mAdManager = adManager;
        mParams = params;
    }

    public XBAdvertManager getAdManager() {
        return mAdManager;
    }

    public XBSearchParameters getParams() {
        return mParams;
    }

    /**
     * Messages come out in a fixed order: insertion data states, advert errors, location address
     * errors, contact address errors, then attribute names. Duplicates are kept, so an address
     * error found in both the location and contact lists appears twice with the same text. A
     * validation with all lists empty returns an empty list. A null validation throws
     * NullPointerException on the first field access.
     */
    public static List<String> getErrorMessages(XBAdvertValidation validation, boolean includeAttributeGroupErrors) {
        List<String> messages = new ArrayList<>();
        // insertion data state
        for (XBAdvertValidation.XBInsertionDataState state : validation.states) {
            messages.add(XBAdvertValidation.TEXT_MAP_DATA_STATE.get(state));
        }
        // add advert validation error
        for (XBAdvertValidation.XBValidationAdvert validationAdvert : validation.advertValidationError) {
            messages.add(XBAdvertValidation.TEXT_MAP_ADVERT.get(validationAdvert));
        }
        // add location validation error
        for (XBAdvertValidation.XBValidationAddress address : validation.addressLocationValidationError) {
            messages.add(XBAdvertValidation.TEXT_MAP_ADDRESS.get(address));
        }
        // add contact validation error
        for (XBAdvertValidation.XBValidationAddress address : validation.addressContactValidationError) {
            messages.add(XBAdvertValidation.TEXT_MAP_ADDRESS.get(address));
        }
        // add attribute group error: the name of the attribute that is missing or wrong
        if (includeAttributeGroupErrors) {
            for (Integer i : validation.attributeGroupValidationErrors) {
                // Each entry is an attribute id. It is looked up through
                // XBAttribute.getOrCreateAttribute, and the attribute's name is added to the list.
                messages.add(XBAttribute.getOrCreateAttribute(i).getName());
            }
        }
        return messages;
    }
}
