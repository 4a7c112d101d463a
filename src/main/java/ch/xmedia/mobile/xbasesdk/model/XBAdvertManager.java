/*
 * Edits an advert held as an XBAdvertDetail and keeps a client-side XBAdvertValidation in step
 * with each change. The setters for category, price, price type and attribute values change the
 * advert's attribute list. For attributes the category marks as mandatory, they also add or remove
 * attribute ids in the validation's error set. Category, price and price type feed into each
 * other: setCategory drops most attributes and recomputes mandatory errors, setPrice may switch
 * the price type, and setPriceType may force the price to zero. The price and attribute setters
 * return early while the advert has no category. reset either starts a fresh draft or refetches a
 * saved advert, reporting through the inherited operation listener.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XBAdvertManager extends XBListenerModelBase {
    /**
     * Not final because reset() replaces it with a fresh draft when the advert is still new.
     */
    private XBAdvertDetail mAdvertDetail;
    /**
     * Final and kept across reset(), so a draft created by reset() still uses this same validation
     * object.
     */
    private final XBAdvertValidation mAdvertClientValidation;

    public XBAdvertManager(@Nullable XBAdvertDetail advertDetail) {
        // A null argument starts a new draft; after this line the advert is never null.
        if(advertDetail == null) {
            advertDetail = createNewDraft();
        }
        mAdvertDetail = advertDetail;
        // Reuses the advert's own validation object when it has one, so earlier errors carry over.
        if(advertDetail.getAdvertValidation() != null) {
            mAdvertClientValidation = advertDetail.getAdvertValidation();
        } else  {
            mAdvertClientValidation = new XBAdvertValidation();
        }
        // Must run after both fields are assigned, since it writes to both.
        setUser();
    }

    private void setUser() {
        // Not logged in adds the access-denied state; logging in later and calling this again
        // removes it and attaches the member as the advert's user.
        if(!XBMember.instance().isLoggedIn()) {
            mAdvertClientValidation.states.add(XBAdvertValidation.XBInsertionDataState.FailAdvertAccessDenied);
        } else {
            mAdvertClientValidation.states.remove(XBAdvertValidation.XBInsertionDataState.FailAdvertAccessDenied);
            mAdvertDetail.user = new XBUser(XBMember.instance());
        }
    }

    public void setShowCompleteAddress(boolean showCompleteAddress) {
        mAdvertDetail.showCompleteAddress = showCompleteAddress;
    }

    /**
     * Update Category and validate related Validation. (empty street validation) and remove all attributes
     * except the price related ones.
     * @param category Updated category.
     * */
    public void setCategory(XBCategory category) {
        // Existing adverts keep their category; the call is silently ignored.
        if(!mAdvertDetail.isNew()) return;
        mAdvertDetail.category = category;
        // A null category clears the category and stores id 0.
        mAdvertDetail.categoryId = category != null ? category.id : 0;
        Set<Integer> attributeIds = new HashSet<>(3);
        if(!mAdvertDetail.getAttributes().isEmpty()) {
            Iterator<XBAdvertDetailAttribute> iterator = mAdvertDetail.getAttributes().iterator();
            while (iterator.hasNext()) {
                XBAdvertDetailAttribute previousAdvertDetailAttribute = iterator.next();
                // Only the price, price type and 208 rows survive; their ids are remembered so
                // they are not reported as missing below.
                if(previousAdvertDetailAttribute.getAttributeId() == XBAttribute.getPriceAttributeId()
                || previousAdvertDetailAttribute.getAttributeId() == XBAttribute.getPriceTypeAttributeId()
                || previousAdvertDetailAttribute.getAttributeId() == 208) {
                    attributeIds.add(previousAdvertDetailAttribute.getAttributeId());
                }else iterator.remove();
            }
        }

        // Clears every attribute error, including price errors added earlier by setPrice.
        mAdvertClientValidation.attributeGroupValidationErrors.clear();

        if(category != null) {
            Set<Integer> newMandatoryAttributes = getMandatoryAttributes(category);
            if(!newMandatoryAttributes.isEmpty()) {
                // Example: the new category requires price and attribute X, and a price row
                // survived, so only X is added as an error.
                newMandatoryAttributes.removeAll(attributeIds);
                mAdvertClientValidation.attributeGroupValidationErrors.addAll(newMandatoryAttributes);
            }
        }

        setStreetMandatory(category != null && category.isStreetMandatory());
    }

    public boolean setPrice(double price, boolean updatePriceType) {

        // getAdvertDetailAttribute adds an empty price-type row if none exists, even when the
        // method then returns false at the category check.
        XBAdvertDetailAttribute priceTypeAttribute      = getAdvertDetailAttribute(XBAttribute.getPriceTypeAttributeId());
        XBAttribute orCreateAttribute                   = XBAttribute.getOrCreatePriceAttribute();
        // Rounds to the nearest 0.05, e.g. 12.34 becomes round(246.8) = 247, then 247 / 20 =
        // 12.35.
        double roundedPrice                             = Math.round(price * 20) / 20.0d;

        // Clamps the rounded price to the upper range reported by the price-type row.
        if (roundedPrice > priceTypeAttribute.getNumbericMaxRange(orCreateAttribute)) {
            roundedPrice = priceTypeAttribute.getNumbericMaxRange(orCreateAttribute);
        }

        if (mAdvertDetail.category == null) return false;

        boolean priceError = false;
        boolean hasNumericValue = true;

        // The price is valid only while the price-type row holds a numeric value; otherwise price
        // and price-type errors are added.
        if (priceTypeAttribute.hasNumbericValue(orCreateAttribute)) removePriceValidationError();
        else {
            hasNumericValue = false;
            addPriceValidationError();
        }

        XBAttributeEntry priceTypeAttributeEntry = priceTypeAttribute.getAttributeEntry();
        // These two price-type entries force the price to zero regardless of the input.
        if (priceTypeAttributeEntry != null && (
                priceTypeAttributeEntry.id == 15220 ||
                priceTypeAttributeEntry.id == 15221)) priceError = true;

        XBAdvertDetailAttribute priceAttribute =  getAdvertDetailAttribute(XBAttribute.getPriceAttributeId());
        if (priceError){
            priceAttribute.inputNumber = 0;
            mAdvertDetail.price = 0;
            // A forced zero counts as a valid price, so any error just added is taken back and
            // true is returned.
            if(!hasNumericValue) removePriceValidationError();
            hasNumericValue = true;
        } else {
            priceAttribute.inputNumber = roundedPrice;
            mAdvertDetail.price = roundedPrice;
        }

        // A non-positive price switches the type to entry 15221; setPriceType then calls
        // setPrice(0, false), and the false flag stops the two calls from looping.
        if(!priceError && roundedPrice <= 0 && updatePriceType)  return setPriceType(XBAttributeEntry.getOrCreateAttributeEntry(15221));

        // Passes the price-type entry read before any change to the UI.
        if(mAdvertDetail.advertUI != null) mAdvertDetail.advertUI.updatePriceTypeAttributeEntry(priceTypeAttributeEntry);

        return hasNumericValue;
    }

    private void addPriceValidationError() {
        mAdvertClientValidation.advertValidationError.add(XBAdvertValidation.XBValidationAdvert.Price);
        mAdvertClientValidation.attributeGroupValidationErrors.add(XBAttribute.getPriceAttributeId());
        mAdvertClientValidation.attributeGroupValidationErrors.add(XBAttribute.getPriceTypeAttributeId());
    }

    private void removePriceValidationError() {
        mAdvertClientValidation.advertValidationError.remove(XBAdvertValidation.XBValidationAdvert.Price);
        mAdvertClientValidation.attributeGroupValidationErrors.remove(XBAttribute.getPriceAttributeId());
        mAdvertClientValidation.attributeGroupValidationErrors.remove(XBAttribute.getPriceTypeAttributeId());
    }

    /**
     * Returns false without changes when there is no category or the entry belongs to another
     * attribute; in the latter case a price-type error is recorded.
     */
    public boolean setPriceType(@NonNull XBAttributeEntry attributeEntry) {
        if(mAdvertDetail.category == null) return false;
        int priceAttributeId = XBAttribute.getPriceTypeAttributeId();
        if(attributeEntry.attribute.id != priceAttributeId) {
            mAdvertClientValidation.attributeGroupValidationErrors.add(priceAttributeId);
            return false;
        } else mAdvertClientValidation.attributeGroupValidationErrors.remove(priceAttributeId);

        // Stores the entry through the select-type setter, which also updates mandatory errors for
        // the price-type attribute.
        boolean hasPriceTypeValue = setAdvertDetailAttribute(attributeEntry.attribute.id, attributeEntry);

        // For these entries the result of setPrice is returned instead, and setPrice updates the
        // UI.
        if(attributeEntry.id == 15220
        || attributeEntry.id == 15221) {
            return setPrice(0d, false);
        }

        if(mAdvertDetail.advertUI != null) mAdvertDetail.advertUI.updatePriceTypeAttributeEntry(attributeEntry);
        return hasPriceTypeValue;
    }

    /**
     * Only for text-input attributes. The row fetched below is created if missing, so an empty
     * value removes either that new row or the existing one.
     */
    public void setAdvertDetailAttribute(int attributeId, String value) {
        if(attributeId <= 0 || mAdvertDetail.getCategory() == null) return;
        XBAttribute orCreateAttribute = XBAttribute.getOrCreateAttribute(attributeId);
        if(!orCreateAttribute.isTextInputType()) return;
        XBAdvertDetailAttribute advertDetailAttribute = getAdvertDetailAttribute(attributeId);
        // Mandatory attributes also add an error on an empty value and clear it on a non-empty
        // one; optional ones only store or remove the row.
        if(isMandatory(mAdvertDetail.getCategory(), attributeId)) {
            if(TextUtils.isEmpty(value)) {
                mAdvertDetail.getAttributes().remove(advertDetailAttribute);
                mAdvertClientValidation.attributeGroupValidationErrors.add(attributeId);
            } else {
                mAdvertClientValidation.attributeGroupValidationErrors.remove(attributeId);
                advertDetailAttribute.inputText = value;
            }
        } else {
            if (TextUtils.isEmpty(value)) {
                mAdvertDetail.getAttributes().remove(advertDetailAttribute);
            } else {
                advertDetailAttribute.inputText = value;
            }
        }
    }

    /**
     * Returns false when the call is rejected or a mandatory attribute receives null; otherwise
     * true, including when an optional row is removed.
     */
    public boolean setAdvertDetailAttribute(int attributeId, @Nullable XBAttributeEntry entry) {

        if(attributeId <= 0 || mAdvertDetail.getCategory() == null) return false;
        XBAttribute orCreateAttribute = XBAttribute.getOrCreateAttribute(attributeId);
        if(!orCreateAttribute.isSelectType())return false;

        // For multi-select attributes, every existing row is removed first, so the lookup below
        // creates a fresh row holding just this one entry.
        if(orCreateAttribute.isMultiSelectType() && mAdvertDetail.getAttributes() != null) {
            List<XBAdvertDetailAttribute> advertDetailAttributes = getAdvertDetailAttributes(attributeId);
            mAdvertDetail.getAttributes().removeAll(advertDetailAttributes);
        }

        XBAdvertDetailAttribute advertDetailAttribute = getAdvertDetailAttribute(attributeId);

        if(isMandatory(mAdvertDetail.getCategory(), attributeId)) {
            if(entry == null) {
                mAdvertDetail.getAttributes().remove(advertDetailAttribute);
                mAdvertClientValidation.attributeGroupValidationErrors.add(attributeId);
                return false;
            } else {
                mAdvertClientValidation.attributeGroupValidationErrors.remove(attributeId);
                advertDetailAttribute.setAttributeEntry(entry);
                return true;
            }
        } else {
            if(entry == null) {
                mAdvertDetail.getAttributes().remove(advertDetailAttribute);
            } else {
                advertDetailAttribute.setAttributeEntry(entry);
            }
            return true;
        }
    }

    /**
     * Replaces all rows of a multi-select attribute with one row per entry; a null or empty list
     * leaves none, and records an error if the attribute is mandatory.
     */
    public void setAdvertDetailAttribute(int attributeId, List<XBAttributeEntry> value) {
        if(attributeId <= 0 || mAdvertDetail.getCategory() == null) return;
        XBAttribute orCreateAttribute = XBAttribute.getOrCreateAttribute(attributeId);
        if(!orCreateAttribute.isMultiSelectType()) return;

        boolean isMandatoryAttribute = isMandatory(mAdvertDetail.getCategory(), attributeId);

        if (!mAdvertDetail.getAttributes().isEmpty()) {
            List<XBAdvertDetailAttribute> advertDetailAttributes = getAdvertDetailAttributes(attributeId);
            mAdvertDetail.getAttributes().removeAll(advertDetailAttributes);
        }

        if (isMandatoryAttribute) {
            if(value== null || value.isEmpty()) {
                mAdvertClientValidation.attributeGroupValidationErrors.add(attributeId);
            } else {
                mAdvertClientValidation.attributeGroupValidationErrors.remove(attributeId);
                addAttributeEntries(value, orCreateAttribute);
            }
        } else if(value != null && !value.isEmpty()) addAttributeEntries(value, orCreateAttribute);
    }

    /**
     * Returns the live validation object held by this manager.
     */
    public XBAdvertValidation getClientAdvertValidation() {
        return mAdvertClientValidation;
    }

    @NonNull
    public XBAdvertDetail getAdvert() {
        return mAdvertDetail;
    }

    public XBOperationWrapper reset() {
        // A new advert has nothing to refetch: a fresh draft is built and success (HTTP 200) is
        // reported synchronously, with a null return.
        if(mAdvertDetail.isNew()) {
            mAdvertDetail   = createNewDraft();
            setUser();
            setDefaultOperationListeners();
            this._apiOperationListener.callForStatusCode(HttpURLConnection.HTTP_OK, null);
            return null;
        }
        // Each callback detaches the listener from the advert before forwarding, so it serves only
        // this one fetch.
        this._apiOperationListener.setOnSuccess(op -> {
            mAdvertDetail.removeListener(this._apiOperationListener);
            notifyListener(op);
        });
        this._apiOperationListener.setOnFailure(op -> {
            mAdvertDetail.removeListener(this._apiOperationListener);
            notifyListener(op);
        });
        // The advert's existing listeners are cleared before this manager's listener is attached,
        // then the fetch runs and its wrapper is returned.
        mAdvertDetail.modified = null;
        mAdvertDetail.clearListeners();
        mAdvertDetail.addListener(this._apiOperationListener);
        return mAdvertDetail.fetchAdvertDetail();
    }

    @NonNull
    private XBAdvertDetailAttribute getAdvertDetailAttribute(int attributeId) {
        // Returns the first row with this id; if none exists, a new one is appended to the advert,
        // so every call either finds or adds a row.
        XBAdvertDetailAttribute advertDetailAttribute = null;
        Iterator<XBAdvertDetailAttribute> iterator = this.mAdvertDetail.getAttributes().iterator();
        while (iterator.hasNext()) {
            XBAdvertDetailAttribute anAdvertDetailAttribute = iterator.next();
            if (anAdvertDetailAttribute.getAttributeId() == attributeId) {
                advertDetailAttribute = anAdvertDetailAttribute;
                break;
            }
        }
        if (advertDetailAttribute == null) {
            advertDetailAttribute = new XBAdvertDetailAttribute(this.mAdvertDetail, XBAttribute.getOrCreateAttribute(attributeId));
            mAdvertDetail.getAttributes().add(advertDetailAttribute);
        }
        return advertDetailAttribute;
    }

    private List<XBAdvertDetailAttribute> getAdvertDetailAttributes(int attributeId) {
        // Builds a separate list so callers can removeAll from the advert's list without modifying
        // it while iterating.
        List<XBAdvertDetailAttribute> advertDetailAttributes = new ArrayList<>();
        for (XBAdvertDetailAttribute anAdvertDetailAttribute : mAdvertDetail.getAttributes()) {
            int advertDetailAttributeId = anAdvertDetailAttribute.getAttributeId();
            if (advertDetailAttributeId == attributeId) advertDetailAttributes.add(anAdvertDetailAttribute);
        }
        return advertDetailAttributes;
    }

    private void addAttributeEntries(@NonNull List<XBAttributeEntry> entries, @NonNull XBAttribute orCreateAttribute) {
        // Each entry becomes its own row; duplicate entries give duplicate rows.
        for (XBAttributeEntry anAttributeEntry : entries) {
            XBAdvertDetailAttribute anAdvertDetailAttribute = new XBAdvertDetailAttribute(mAdvertDetail, orCreateAttribute);
            anAdvertDetailAttribute.setAttributeEntry(anAttributeEntry);
            mAdvertDetail.getAttributes().add(anAdvertDetailAttribute);
        }
    }

    // Mandatory attributes whose parent is not mandatory are dropped
    private Set<Integer> getMandatoryAttributes(XBCategory category) {
        // A null category yields an empty set.
        Set<Integer> mandatoryAttributes = new HashSet<>();
        if(category != null) {
            List<XBCategoryAttributes> categoryAttributes = category.getCategoryAttributes();
            Map<Integer, Integer> attributeParentMapper = new ArrayMap<>();
            for (XBCategoryAttributes categoryAttribute : categoryAttributes) {
                if(categoryAttribute.isMandatory) {
                    mandatoryAttributes.add(categoryAttribute.attribute.id);
                    if(categoryAttribute.attribute.getParent() != null)attributeParentMapper.put(categoryAttribute.attribute.id, categoryAttribute.attribute.getParent().id);
                }
            }

            // Example: child A and parent P are both mandatory, so A stays; if P is not mandatory,
            // A is removed from the result.
            for (Map.Entry<Integer, Integer> entry : attributeParentMapper.entrySet()) {
                if(mandatoryAttributes.isEmpty() || mandatoryAttributes.contains(entry.getValue())){
                    continue;
                }
                mandatoryAttributes.remove(entry.getKey());
            }
        }
        return mandatoryAttributes;
    }

    /**
     * Recomputes the mandatory set from the category on every call.
     */
    public boolean isMandatory(XBCategory category, int attributeId) {
        Set<Integer> mandatoryAttributes = getMandatoryAttributes(category);
        return !mandatoryAttributes.isEmpty() && mandatoryAttributes.contains(attributeId);
    }

    private void setStreetMandatory(boolean isMandatory) {
        if (isMandatory) {
            // A street of null counts as missing; any non-null street, even empty, adds no error.
            if (mAdvertDetail.contactAddress == null || mAdvertDetail.contactAddress.street == null) mAdvertClientValidation.addressContactValidationError.add(XBAdvertValidation.XBValidationAddress.Street);
        } else mAdvertClientValidation.addressContactValidationError.remove(XBAdvertValidation.XBValidationAddress.Street);
    }

    @NonNull
    private XBAdvertDetail createNewDraft() {
        // Id 0 with state 6 and the current localization language, the same values the constructor
        // and reset() rely on for a new draft.
        XBAdvertDetail advertDetail = new XBAdvertDetail(0);
        advertDetail.state = 6;
        advertDetail.language = LocalizationManager.instance().getCurrentLanguageIsoCode();
        return advertDetail;
    }
}
