/*
 * What the backend stand-in holds: the start data (backend-data.json, read from the class path root,
 * else from the file the system property pelnebex.backend.data names, else from
 * stubs/backend/backend-data.json under the working directory) and everything requests add to it.
 * Also the listing search and the shapes the listing is sent in.
 */
package ch.pelnebex.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Store {

    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";
    /** The whole tree, as the app asks for it: the data's top categories are its children. */
    static final int ROOT = 1;

    final String baseUrl;
    final JsonObject data;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> listings = new LinkedHashMap<>();
    final Map<String, Integer> identityTokens = new HashMap<>();
    final Map<String, Set<Integer>> favourites = new HashMap<>();
    /** Saved searches: searchParameters, userId, deviceToken, name, created, isEnabled. */
    final List<JsonObject> subscriptions = new ArrayList<>();
    /** Unpaid products per member: listingId, productId, config. */
    final Map<Integer, JsonArray> baskets = new HashMap<>();
    final Map<Integer, String> vouchers = new HashMap<>();
    final List<JsonObject> transactions = new ArrayList<>();
    final Map<Integer, JsonObject> escrow = new HashMap<>();
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final Map<Integer, JsonObject> chatUsers = new HashMap<>();
    final Map<Integer, String> messengerTokens = new HashMap<>();
    final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    /** What was sent to people or staff and is not rebuilt: mails, reports, feedback, client logs. */
    final List<JsonObject> outbox = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, Integer> keywordCounts = new LinkedHashMap<>();
    private int nextId = 9000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        data = load();
        for (JsonElement u : data.getAsJsonArray("users")) users.put(u.getAsJsonObject().get("id").getAsInt(), u.getAsJsonObject());
        addCategories(data.getAsJsonArray("categories"), ROOT);
        for (JsonElement e : data.getAsJsonArray("listings")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            JsonArray media = new JsonArray();
            for (JsonElement img : l.getAsJsonArray("images")) media.add(media(newId(), img.getAsString()));
            l.add("media", media);
            l.remove("images");
            if (!l.has("expires")) l.addProperty("expires", format(new Date(parse(l.get("created").getAsString()).getTime() + days(prolongDays()))));
            listings.put(l.get("id").getAsInt(), l);
        }
        for (JsonElement k : data.getAsJsonArray("trendingSearches")) keywordCounts.put(k.getAsString(), 1);
    }

    private static JsonObject load() {
        try {
            InputStream in = Store.class.getResourceAsStream("/backend-data.json");
            if (in == null) {
                String path = System.getProperty("pelnebex.backend.data", "stubs/backend/backend-data.json");
                in = Files.newInputStream(Paths.get(path));
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void addCategories(JsonArray list, int parentId) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("parentId", parentId);
            categories.put(c.get("id").getAsInt(), c);
            if (c.has("children")) addCategories(c.getAsJsonArray("children"), c.get("id").getAsInt());
        }
    }

    int newId() {
        return ++nextId;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- members and tokens

    Integer checkPassword(String login, String password) {
        for (JsonObject u : users.values()) {
            boolean named = u.get("email").getAsString().equalsIgnoreCase(login) || u.get("username").getAsString().equalsIgnoreCase(login);
            if (named) return u.get("password").getAsString().equals(password) ? u.get("id").getAsInt() : null;
        }
        return null;
    }

    Integer bearerUser(String auth) {
        return auth != null && auth.startsWith("Bearer ") ? identityTokens.get(auth.substring(7).trim()) : null;
    }

    String issueIdentityToken(int userId) {
        String t = token();
        identityTokens.put(t, userId);
        return t;
    }

    String displayName(int userId) {
        JsonObject u = users.get(userId);
        return u == null ? null : str(u, "displayName");
    }

    // ---- categories

    List<JsonObject> categoryPath(int id) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject c = categories.get(id); c != null; c = categories.get(c.get("parentId").getAsInt())) path.add(0, c);
        return path;
    }

    boolean inCategory(JsonObject listing, int cid) {
        if (cid == ROOT) return true;
        for (JsonObject c : categoryPath(listing.get("categoryId").getAsInt())) if (c.get("id").getAsInt() == cid) return true;
        return false;
    }

    List<JsonObject> children(int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories.values()) if (c.get("parentId").getAsInt() == parentId) out.add(c);
        return out;
    }

    boolean isErotic(int categoryId) {
        for (JsonObject c : categoryPath(categoryId)) if (bool(c, "isErotic")) return true;
        return false;
    }

    // ---- search

    /** Active listings matching the query keys the app sends: aid, cid, mid, fts, sdesc, cty, pr, prf, loc, sdc, wio; sorted by sf/so. */
    List<JsonObject> search(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject near = p.get("loc") == null || p.get("loc").isEmpty() ? null : location(p.get("loc"));
        for (JsonObject l : listings.values()) {
            if (!"active".equals(str(l, "state"))) continue;
            if (has(p, "aid") && l.get("id").getAsInt() != Integer.parseInt(p.get("aid"))) continue;
            if (has(p, "cid") && !inCategory(l, Integer.parseInt(p.get("cid")))) continue;
            if (has(p, "mid") && l.get("sellerId").getAsInt() != Integer.parseInt(p.get("mid"))) continue;
            if (has(p, "cty") && !"CH".equalsIgnoreCase(p.get("cty"))) continue;
            if (has(p, "fts") && !matchesText(l, p.get("fts"), !"false".equals(p.get("sdesc")))) continue;
            if (has(p, "pr")) {
                String[] range = p.get("pr").split("_", -1);
                Double price = l.get("price").isJsonNull() ? null : l.get("price").getAsDouble();
                String from = range.length >= 2 ? range[range.length - 2] : "", to = range[range.length - 1];
                if (price == null || (!from.isEmpty() && price < Double.parseDouble(from)) || (!to.isEmpty() && price > Double.parseDouble(to))) continue;
            }
            if ("1".equals(p.get("prf")) && (l.get("price").isJsonNull() || l.get("price").getAsDouble() != 0)) continue;
            if ("1".equals(p.get("wio")) && l.getAsJsonArray("media").size() == 0) continue;
            if (has(p, "loc")) {
                JsonObject at = location(str(l, "zip"));
                if (near == null || at == null) continue;
                double radius = has(p, "sdc") ? Double.parseDouble(p.get("sdc")) : 0;
                if (radius > 0 ? distanceKm(near, at) > radius : !near.get("zip").equals(at.get("zip"))) continue;
            }
            out.add(l);
        }
        String field = p.getOrDefault("sf", "dt");
        Comparator<JsonObject> order = "pr".equals(field)
                ? Comparator.comparingDouble(l -> l.get("price").isJsonNull() ? Double.MAX_VALUE : l.get("price").getAsDouble())
                : Comparator.comparing(l -> str(l, "created"));
        out.sort("asc".equals(p.get("so")) || ("pr".equals(field) && !has(p, "so")) ? order : order.reversed());
        return out;
    }

    static boolean has(Map<String, String> p, String key) {
        return p.get(key) != null && !p.get(key).isEmpty();
    }

    static boolean matchesText(JsonObject l, String text, boolean withDescription) {
        String hay = (str(l, "title") + " " + (withDescription ? str(l, "description") : "")).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!hay.contains(word)) return false;
        return true;
    }

    JsonObject location(String zipOrCity) {
        for (JsonElement e : data.getAsJsonArray("locations")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "zip").equals(zipOrCity.trim()) || str(o, "city").equalsIgnoreCase(zipOrCity.trim())) return o;
        }
        return null;
    }

    static double distanceKm(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static <T> List<T> page(List<T> all, Map<String, String> p, int defaultSize) {
        int size = has(p, "ps") ? Math.max(1, Integer.parseInt(p.get("ps"))) : defaultSize;
        int index = has(p, "pi") ? Math.max(1, Integer.parseInt(p.get("pi"))) : 1;
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    JsonObject searchResult(List<JsonObject> all, Map<String, String> p) {
        JsonObject out = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject l : page(all, p, 20)) items.add(item(l));
        out.add("listings", items);
        JsonObject paging = new JsonObject();
        paging.addProperty("pageIndex", has(p, "pi") ? Math.max(1, Integer.parseInt(p.get("pi"))) : 1);
        paging.addProperty("pageSize", has(p, "ps") ? Integer.parseInt(p.get("ps")) : 20);
        paging.addProperty("totalItems", all.size());
        out.add("pagingInfo", paging);
        return out;
    }

    // ---- shapes a listing is sent in

    String formattedPrice(JsonObject l) {
        if (l.get("price").isJsonNull()) return "Auf Anfrage";
        double price = l.get("price").getAsDouble();
        return price == 0 ? "Gratis" : String.format(Locale.ROOT, "%s %.2f", str(data, "currency"), price);
    }

    JsonObject imageData(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("baseUrl", baseUrl + "/images/");
        JsonArray names = new JsonArray();
        for (JsonElement m : sortedMedia(l)) names.add(str(m.getAsJsonObject(), "name"));
        o.add("images", names);
        return o;
    }

    /** Main picture first, then upload order. */
    static JsonArray sortedMedia(JsonObject l) {
        JsonArray out = new JsonArray();
        for (JsonElement m : l.getAsJsonArray("media")) if (bool(m.getAsJsonObject(), "isMain")) out.add(m);
        for (JsonElement m : l.getAsJsonArray("media")) if (!bool(m.getAsJsonObject(), "isMain")) out.add(m);
        return out;
    }

    static JsonObject media(int id, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("mediaId", id);
        m.addProperty("name", name);
        m.addProperty("isMain", false);
        return m;
    }

    JsonObject mediaDto(JsonObject l, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("mediaId", m.get("mediaId").getAsInt());
        o.addProperty("baseUrl", baseUrl + "/images/");
        o.addProperty("mediaUrl", str(m, "name"));
        o.addProperty("isMain", sortedMedia(l).get(0).equals(m));
        return o;
    }

    String city(JsonObject l) {
        JsonObject at = location(str(l, "zip"));
        return at == null ? str(l, "city") : str(at, "city");
    }

    JsonObject item(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.get("id").getAsInt());
        o.addProperty("title", str(l, "title"));
        o.addProperty("titleGenerated", str(l, "title"));
        o.add("detailsExtraLarge", strings());
        o.add("detailsExtraSmall", strings(city(l)));
        o.add("detailsMainLarge", strings(formattedPrice(l)));
        o.add("detailsMainSmall", strings(str(l, "zip") + " " + city(l), shortDate(str(l, "created"))));
        o.addProperty("isHighlight", paidProduct(l, "highlight"));
        String d = str(l, "description");
        o.addProperty("truncatedDescription", d.length() > 100 ? d.substring(0, 100) + "…" : d);
        o.add("imageData", imageData(l));
        o.add("price", l.get("price"));
        o.addProperty("formattedPrice", formattedPrice(l));
        o.addProperty("isGallery", paidProduct(l, "gallery"));
        o.addProperty("isLastOffer", false);
        o.addProperty("sortOrder", 0);
        o.add("escrowPermalink", escrowLink(l));
        return o;
    }

    /** Booked products count only once paid; payment is not rebuilt, so they stay without effect. */
    static boolean paidProduct(JsonObject l, String type) {
        if (!l.has("products")) return false;
        for (JsonElement p : l.getAsJsonArray("products")) {
            if (type.equals(str(p.getAsJsonObject(), "type")) && bool(p.getAsJsonObject(), "isPaid")) return true;
        }
        return false;
    }

    JsonElement escrowLink(JsonObject l) {
        JsonObject e = escrow.get(l.get("id").getAsInt());
        return e != null && bool(e, "state") ? new com.google.gson.JsonPrimitive(baseUrl + "/escrow/" + l.get("id").getAsInt())
                : com.google.gson.JsonNull.INSTANCE;
    }

    JsonArray categoryList(int categoryId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : categoryPath(categoryId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("name", str(c, "name"));
            o.addProperty("trackingLabel", str(c, "trackingLabel"));
            o.addProperty("isErotic", bool(c, "isErotic"));
            out.add(o);
        }
        return out;
    }

    String detailPath(JsonObject l, String lang) {
        JsonObject c = categories.get(l.get("categoryId").getAsInt());
        return "/" + lang + "/d-" + str(c, "trackingLabel") + "/" + slug(str(l, "title")) + "--" + l.get("id").getAsInt() + ".htm";
    }

    JsonObject detail(JsonObject l, String lang) {
        JsonObject o = item(l);
        int cid = l.get("categoryId").getAsInt();
        JsonObject seller = users.get(l.get("sellerId").getAsInt());
        JsonObject at = location(str(l, "zip"));
        o.addProperty("detailUrl", baseUrl + detailPath(l, lang));
        o.addProperty("isImported", false);
        o.addProperty("isErotic", isErotic(cid));
        o.add("categories", categoryList(cid));
        o.addProperty("description", str(l, "description"));
        o.addProperty("offerType", l.get("offerTypeId").getAsInt() == 2 ? "Gesuch" : "Angebot");
        o.addProperty("formattedModified", shortDate(str(l, "created")));
        JsonArray details = new JsonArray();
        for (JsonElement d : l.getAsJsonArray("details")) {
            JsonObject x = new JsonObject();
            x.add("name", d.getAsJsonObject().get("name"));
            x.add("value", d.getAsJsonObject().get("value"));
            details.add(x);
        }
        o.add("details", details);
        o.add("services", new JsonArray());
        JsonObject loc = new JsonObject();
        loc.addProperty("country", "Schweiz");
        loc.addProperty("state", at == null ? null : str(at, "state"));
        loc.addProperty("zipCity", str(l, "zip") + " " + city(l));
        loc.addProperty("street", str(l, "street"));
        if (at != null) {
            JsonObject geo = new JsonObject();
            geo.add("latitude", at.get("lat"));
            geo.add("longitude", at.get("lon"));
            geo.addProperty("accuracy", 1);
            loc.add("geoLocation", geo);
        }
        o.add("location", loc);
        JsonObject contact = new JsonObject();
        contact.addProperty("allowEmail", true);
        JsonObject given = l.has("contact") && l.get("contact").isJsonObject() ? l.getAsJsonObject("contact") : null;
        contact.addProperty("phone", given != null && given.has("phone") ? str(given, "phone") : null);
        o.add("contact", contact);
        if (l.has("websiteLink") && !l.get("websiteLink").isJsonNull()) {
            JsonObject w = new JsonObject();
            w.add("url", l.get("websiteLink"));
            w.add("urlText", l.get("websiteLink"));
            o.add("website", w);
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", l.get("sellerId").getAsInt());
        s.addProperty("name", str(seller, "displayName"));
        s.addProperty("registrationDate", shortDate(str(seller, "registrationDate")));
        s.addProperty("amountOfActiveListings", search(Map.of("mid", String.valueOf(l.get("sellerId").getAsInt()))).size());
        s.addProperty("isSmsVerified", bool(seller, "isSmsVerified"));
        s.add("acceptedLanguages", strings(str(seller, "language")));
        s.add("paymentMethods", strings());
        o.add("seller", s);
        o.addProperty("isMessengerEnabled", bool(l, "messenger"));
        o.addProperty("isHighlighted", paidProduct(l, "highlight"));
        JsonObject urls = new JsonObject();
        for (String lng : new String[]{"de", "fr", "it"}) urls.addProperty(lng, detailPath(l, lng)); // the path: the app puts its web host in front
        o.add("languageUrls", urls);
        return o;
    }

    /** The older API's advert (property names in upper camel case, dates without zone). */
    JsonObject advert(JsonObject l) {
        JsonObject o = new JsonObject();
        int id = l.get("id").getAsInt();
        o.addProperty("Id", id);
        o.addProperty("Type", 0);
        o.addProperty("Title", str(l, "title"));
        String d = str(l, "description");
        o.addProperty("Abstract", d.length() > 100 ? d.substring(0, 100) : d);
        o.addProperty("Description", d);
        o.add("Price", l.get("price"));
        o.addProperty("Location", str(l, "zip") + " " + city(l));
        o.addProperty("CategoryId", l.get("categoryId").getAsInt());
        o.addProperty("Modified", str(l, "created"));
        o.addProperty("Posted", str(l, "created"));
        o.addProperty("Expiring", str(l, "expires"));
        JsonArray media = sortedMedia(l);
        o.addProperty("Thumbnail", media.size() == 0 ? null : baseUrl + "/images/" + str(media.get(0).getAsJsonObject(), "name"));
        o.addProperty("State", advertState(str(l, "state")));
        o.addProperty("Hits", l.get("hits").getAsInt());
        o.addProperty("Contacts", l.has("contacts") ? l.get("contacts").getAsInt() : 0);
        o.addProperty("Language", str(l, "language"));
        o.addProperty("ContactType", 0);
        o.addProperty("ShowCompleteAddress", false);
        o.addProperty("IsMessengerEnabled", bool(l, "messenger"));
        o.add("WebsiteLink", l.has("websiteLink") ? l.get("websiteLink") : null);
        JsonObject seller = users.get(l.get("sellerId").getAsInt());
        JsonObject user = new JsonObject();
        user.add("Id", seller.get("id"));
        user.add("Username", seller.get("username"));
        user.add("RegisteredSince", seller.get("registrationDate"));
        user.add("Language", seller.get("language"));
        user.add("Roles", seller.get("roles"));
        o.add("User", user);
        JsonObject at = location(str(l, "zip"));
        JsonObject address = new JsonObject();
        address.addProperty("ZIP", str(l, "zip"));
        address.addProperty("City", city(l));
        address.addProperty("CountryCode", "CH");
        address.addProperty("Gender", 0);
        if (at != null) {
            address.add("Latitude", at.get("lat"));
            address.add("Longitude", at.get("lon"));
        }
        o.add("ContactAddress", address);
        JsonArray pictures = new JsonArray();
        int sort = 0;
        for (JsonElement m : media) {
            JsonObject p = new JsonObject();
            p.add("Id", m.getAsJsonObject().get("mediaId"));
            p.addProperty("FilePath", baseUrl + "/images/" + str(m.getAsJsonObject(), "name"));
            p.addProperty("Size", 1);
            p.addProperty("SortOrder", sort++);
            JsonArray sizes = new JsonArray();
            sizes.add(p);
            pictures.add(sizes);
        }
        o.add("Pictures", pictures);
        o.add("Attributes", new JsonArray());
        JsonArray path = new JsonArray();
        for (JsonObject c : categoryPath(l.get("categoryId").getAsInt())) path.add(c.get("id"));
        o.add("CategoryPath", path);
        return o;
    }

    /** The state codes of the SDK's advert model (XBAdvert.STATE_*). */
    static int advertState(String state) {
        switch (state) {
            case "active": return 10;
            case "inactive": return 2;
            case "deleted": return 3;
            case "validation": return 5;
            case "draft": return 6;
            default: return 0;
        }
    }

    // ---- pictures

    BackendStub.Res image(String name) {
        byte[] bytes = images.get(name);
        if (bytes == null) {
            boolean known = false;
            for (JsonObject l : listings.values()) for (JsonElement m : l.getAsJsonArray("media")) known |= name.equals(str(m.getAsJsonObject(), "name"));
            if (!known && !name.startsWith("blog-") && !name.startsWith("icon-")) return BackendStub.Res.error(404, "no image " + name);
            bytes = placeholder(name);
        }
        return new BackendStub.Res(200, bytes, name.endsWith(".jpg") ? "image/jpeg" : "image/png");
    }

    /** A plain square whose colour follows the name, for start-data pictures that have no bytes. */
    private static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- small helpers

    int prolongDays() {
        return data.getAsJsonObject("statics").getAsJsonObject("listingSettings").get("defaultProlongDuration").getAsInt();
    }

    static long days(int n) {
        return n * 24L * 3600L * 1000L;
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE, Locale.ROOT).format(d);
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat(DATE, Locale.ROOT).parse(s);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("bad date " + s);
        }
    }

    static String shortDate(String iso) {
        return iso == null || iso.length() < 10 ? iso : iso.substring(8, 10) + "." + iso.substring(5, 7) + "." + iso.substring(0, 4);
    }

    static String slug(String s) {
        return s.toLowerCase(Locale.ROOT).replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replaceAll("[^\\p{L}0-9]+", "-").replaceAll("^-|-$", "");
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static Set<Integer> ids(JsonElement body) {
        Set<Integer> out = new LinkedHashSet<>();
        JsonElement list = body;
        if (body.isJsonObject()) {
            for (String k : new String[]{"ids", "Ids", "listingIds", "List"}) if (body.getAsJsonObject().has(k)) list = body.getAsJsonObject().get(k);
        }
        if (list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) out.add(e.getAsInt());
        return out;
    }
}
