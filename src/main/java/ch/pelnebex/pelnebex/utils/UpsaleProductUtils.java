/*
 * Maps upsale product type codes to localized names and decides whether an advert has a given
 * product, optionally counting products included in the TURBO and MEGADEAL bundles. init builds
 * the bundle lists and the name map lazily, and hasProduct and getProducts call it first. The
 * names are looked up once and then kept.
 */
package ch.pelnebex.pelnebex.utils;

import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpsaleProductUtils {
    public static final int GALLERY = 4;
    public static final int HIGHLIGHT = 6;
    public static final int WEBSITELINK = 7;
    public static final int TOPPOSITION = 8;
    public static final int TURBO = 9;
    public static final int MEGADEAL = 10;

    private static List<Integer> _turboCombo;
    private static List<Integer> _megadealCombo;
    /**
     * LinkedHashMap keeps insertion order, so getProducts iterates GALLERY, HIGHLIGHT,
     * WEBSITELINK, TOPPOSITION, TURBO, MEGADEAL.
     */
    private static Map<Integer, String> _productNames;

    private static void init() {
        if (_turboCombo == null) {
            _turboCombo = new ArrayList<>();
            _turboCombo.add(HIGHLIGHT);
            _turboCombo.add(TOPPOSITION);
        }
        if (_megadealCombo == null) {
            _megadealCombo = new ArrayList<>();
            _megadealCombo.add(GALLERY);
            _megadealCombo.add(HIGHLIGHT);
            _megadealCombo.add(WEBSITELINK);
            _megadealCombo.add(TOPPOSITION);
        }
        if (_productNames == null) {
            _productNames = new LinkedHashMap<>();
            _productNames.put(GALLERY, LocalizationManager.instance().getText("apps.listings.homepagegallery"));
            _productNames.put(HIGHLIGHT, LocalizationManager.instance().getText("apps.listings.highlight"));
            _productNames.put(WEBSITELINK, LocalizationManager.instance().getText("apps.listings.websitelink"));
            _productNames.put(TOPPOSITION, LocalizationManager.instance().getText("apps.listings.topposition"));
            _productNames.put(TURBO, LocalizationManager.instance().getText("apps.listings.turbo"));
            _productNames.put(MEGADEAL, LocalizationManager.instance().getText("apps.listings.megadeal"));
        }
    }

    /**
     * Returns the product's localized name or null. For example, an advert holding only TURBO,
     * asked for HIGHLIGHT with processCombos true, matches the turbo bundle and gets the highlight
     * name; with processCombos false it gets null. A type outside the six constants yields null
     * even when the advert has it.
     */
    public static String hasProduct(XBAdvertDetail advertDetail, int productType, boolean processCombos) {
        if (advertDetail == null) {
            return null;
        }
        init();
        String productName = null;
        if (advertDetail.hasProductType(productType)
                || (processCombos && advertDetail.hasProductType(TURBO) && _turboCombo.contains(productType))
                || (processCombos && advertDetail.hasProductType(MEGADEAL) && _megadealCombo.contains(productType))) {
            productName = _productNames.get(productType);
        }
        return productName;
    }

    /**
     * Checks the six types directly and does not call init, so it does not load the names.
     */
    public static boolean hasUpsaleProduct(XBAdvertDetail advertDetail) {
        if (advertDetail == null) {
            return false;
        }
        return advertDetail.hasProductType(GALLERY)
                || advertDetail.hasProductType(HIGHLIGHT)
                || advertDetail.hasProductType(WEBSITELINK)
                || advertDetail.hasProductType(TOPPOSITION)
                || advertDetail.hasProductType(TURBO)
                || advertDetail.hasProductType(MEGADEAL);
    }

    /**
     * Returns the entry set of the cached map itself, so it reflects that shared map rather than a
     * copy.
     */
    public static Set<Map.Entry<Integer, String>> getProducts() {
        init();
        return _productNames.entrySet();
    }
}
