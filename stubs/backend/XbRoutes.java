/*
 * Backend stand-in: the older API's paths (XBaseApi and the xmedia SDK's operations: XBAPIConfig),
 * answered from the Store. Members are known by Basic credentials (base64 of "email:password"),
 * checked against the stored password on every call; bodies and answers use upper camel case names.
 */
package ch.pelnebex.backendstub;

import ch.pelnebex.backendstub.BackendStub.Req;
import ch.pelnebex.backendstub.BackendStub.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ch.pelnebex.backendstub.Store.str;

final class XbRoutes {

    private final Store s;

    XbRoutes(Store store) {
        s = store;
    }

    Res handle(Req r) {
        Integer member = r.basicUser(s);
        String path = String.join("/", r.path);
        switch (r.method + " " + path) {
            case "GET Settings": return Res.json(s.data.get("settings"));
            case "GET CurrentDatabases": return Res.json(s.data.get("currentDatabases"));
            case "POST Feedback": {
                JsonObject body = r.json().getAsJsonObject();
                body.addProperty("kind", "feedback");
                s.outbox.add(body);
                return Res.json(new JsonObject());
            }
            case "GET Identity/token": {
                if (member == null) return AniRoutes.unauthorized();
                return identity(member);
            }
            case "POST Identity/refresh": {
                JsonObject body = r.json().getAsJsonObject();
                Integer owner = s.identityTokens.remove(str(body, "token"));
                if (owner == null || owner != body.get("identityId").getAsInt()) return AniRoutes.unauthorized();
                return identity(owner);
            }
            case "POST AdvertDetails/nonactiveadvertids": {
                JsonArray inactive = new JsonArray();
                for (int id : Store.ids(r.json())) {
                    JsonObject l = s.listings.get(id);
                    if (l == null || !"active".equals(str(l, "state"))) inactive.add(id);
                }
                JsonObject o = new JsonObject();
                o.add("List", inactive);
                return Res.json(o);
            }
            case "POST Adverts/Hits":
            case "POST Adverts/WebsiteLinkHits": {
                JsonObject body = r.json().getAsJsonObject();
                String counter = path.endsWith("Hits") && path.contains("Website") ? "websiteHits" : "hits";
                for (JsonElement id : body.getAsJsonArray("AdvertIds")) {
                    JsonObject l = s.listings.get(id.getAsInt());
                    if (l != null) l.addProperty(counter, (l.has(counter) ? l.get(counter).getAsInt() : 0) + 1);
                }
                return Res.json(new JsonObject());
            }
            case "POST Devices": {
                JsonObject body = r.json().getAsJsonObject();
                body.addProperty("kind", "device");
                body.addProperty("DeviceToken", r.header("DeviceToken"));
                s.outbox.add(body);
                return Res.json(new JsonObject());
            }
            case "POST SearchCounts": return searchCounts(r);
            case "GET SearchJobsPush/advertdetails": return notifications(r.header("DeviceToken"));
            case "POST SearchJobsPush/extend": {
                if (r.header("DeviceToken") == null) return Res.error(400, "DeviceToken missing");
                for (JsonObject sub : s.subscriptions) if (r.header("DeviceToken").equals(str(sub, "DeviceToken"))) sub.addProperty("Created", Store.format(new Date()));
                return Res.empty();
            }
            default: break;
        }
        if (r.seg(0).equals("Mails") && r.is("POST", 2)) {
            if (member == null) return AniRoutes.unauthorized();
            JsonObject body = r.json().getAsJsonObject();
            body.addProperty("kind", "mail/" + r.seg(1));
            body.addProperty("from", member);
            s.outbox.add(body);
            return Res.json(new JsonObject());
        }
        if (r.seg(0).equals("Members")) return members(r, member);
        if (r.seg(0).equals("AdvertDetails")) return advertDetails(r, member);
        if (r.seg(0).equals("SearchJobs")) return searchJobs(r, member);
        if (r.seg(0).equals("SearchJobsPush")) return searchJobsPush(r, member);
        return null;
    }

    private Res identity(int member) {
        JsonObject o = new JsonObject();
        o.addProperty("identityId", member);
        o.addProperty("token", s.issueIdentityToken(member));
        return Res.json(o);
    }

    private Res members(Req r, Integer member) {
        if (member == null) return AniRoutes.unauthorized();
        if (r.is("GET", 1)) return Res.json(memberDto(member));
        if (r.is("POST", 1)) {
            JsonObject o = new JsonObject();
            o.addProperty("token", s.issueIdentityToken(member));
            return Res.json(o);
        }
        if (r.path.size() != 3 || r.intSeg(1) != member) return Res.error(403, "other member");
        switch (r.method + " " + r.seg(2)) {
            case "GET SellerSurveyOptions": {
                JsonObject o = new JsonObject();
                o.add("Survey", s.data.get("sellerSurvey"));
                return Res.json(o);
            }
            case "POST SaveSellerSurvey": {
                JsonObject body = r.json().getAsJsonObject();
                JsonObject l = s.listings.get(body.get("ListingId").getAsInt());
                if (l == null || l.get("sellerId").getAsInt() != member) return Res.error(404, "not your listing");
                body.addProperty("kind", "sellerSurvey");
                s.outbox.add(body);
                return Res.json(new JsonObject());
            }
            case "GET AdvertDetails": {
                JsonArray out = new JsonArray();
                for (JsonObject l : s.listings.values()) if (l.get("sellerId").getAsInt() == member && !"deleted".equals(str(l, "state"))) out.add(s.advert(l));
                return Res.json(out);
            }
            default: return null;
        }
    }

    private JsonObject memberDto(int id) {
        JsonObject u = s.users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.add("EMail", u.get("email"));
        o.add("Username", u.get("username"));
        o.add("Language", u.get("language"));
        o.addProperty("LastLogin", Store.format(new Date()));
        o.add("RegisteredSince", u.get("registrationDate"));
        // the role names the app looks for: member, and smsValidated once the phone is verified
        o.addProperty("Roles", str(u, "roles").toLowerCase() + (u.get("isSmsVerified").getAsBoolean() ? ",smsValidated" : ""));
        o.addProperty("SearchJobsCount", (int) s.subscriptions.stream().filter(x -> x.get("UserId").getAsInt() == id).count());
        o.addProperty("FavoritesCount", s.favourites.getOrDefault("u" + id, new java.util.HashSet<>()).size());
        o.addProperty("ActiveAdvertsCount", s.search(Map.of("mid", String.valueOf(id))).size());
        o.add("Settings", new JsonArray());
        return o;
    }

    private Res advertDetails(Req r, Integer member) {
        if (r.is("GET", 2) && r.seg(1).matches("\\d+")) {
            JsonObject l = s.listings.get(r.intSeg(1));
            boolean visible = l != null && ("active".equals(str(l, "state")) || (member != null && member == l.get("sellerId").getAsInt() && !"deleted".equals(str(l, "state"))));
            return visible ? Res.json(s.advert(l)) : Res.error(404, "no such advert");
        }
        if (member == null) return AniRoutes.unauthorized();
        JsonObject l = r.q("advertId") == null ? null : s.listings.get(Integer.parseInt(r.q("advertId")));
        if (l == null || l.get("sellerId").getAsInt() != member || "deleted".equals(str(l, "state"))) return Res.error(404, "not your advert");
        String action = r.method + " " + (r.path.size() > 1 ? r.seg(1) : "");
        switch (action) {
            case "DELETE ":
                l.addProperty("state", "deleted");
                return Res.json(s.advert(l));
            case "POST activate":
                if (!"inactive".equals(str(l, "state")) && !"active".equals(str(l, "state"))) return Res.error(409, "not published");
                l.addProperty("state", "active");
                return Res.json(s.advert(l));
            case "POST deactivate":
                l.addProperty("state", "inactive");
                return Res.json(s.advert(l));
            case "POST ResetCounter":
                l.addProperty("hits", 0);
                l.addProperty("contacts", 0);
                return Res.json(s.advert(l));
            default: return null;
        }
    }

    private JsonObject jobDto(JsonObject sub) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Id", "UserId", "EMail", "Name", "SearchParameters", "Created", "IsEnabled", "OS"}) o.add(k, sub.get(k));
        return o;
    }

    private Res searchJobs(Req r, Integer member) {
        if (member == null) return AniRoutes.unauthorized();
        if (r.is("GET", 1)) {
            JsonArray out = new JsonArray();
            for (JsonObject sub : s.subscriptions) if (sub.get("UserId").getAsInt() == member) out.add(jobDto(sub));
            return Res.json(out);
        }
        JsonObject target = null;
        int id = r.is("DELETE", 2) ? r.intSeg(1) : r.is("PUT", 1) ? r.json().getAsJsonObject().get("Id").getAsInt() : -1;
        for (JsonObject sub : s.subscriptions) if (sub.get("Id").getAsInt() == id && sub.get("UserId").getAsInt() == member) target = sub;
        if (id < 0) return null;
        if (target == null) return Res.error(404, "no such search job");
        if (r.method.equals("DELETE")) {
            s.subscriptions.remove(target);
            return Res.empty();
        }
        JsonObject body = r.json().getAsJsonObject();
        for (String k : new String[]{"Name", "IsEnabled", "SearchParameters"}) if (body.has(k) && !body.get(k).isJsonNull()) target.add(k, body.get(k));
        return Res.json(jobDto(target));
    }

    private JsonObject pushDto(JsonObject sub) {
        JsonObject o = new JsonObject();
        o.add("UserId", sub.get("UserId"));
        o.add("SearchParameters", sub.get("SearchParameters"));
        o.add("OS", sub.get("OS"));
        return o;
    }

    /** Push subscriptions of the device (header DeviceToken); the Retrofit client and the SDK both use these. */
    private Res searchJobsPush(Req r, Integer member) {
        String device = r.header("DeviceToken");
        if (device == null || device.isEmpty()) return Res.error(400, "DeviceToken missing");
        if (r.is("GET", 1)) {
            JsonArray out = new JsonArray();
            for (JsonObject sub : s.subscriptions) if (device.equals(str(sub, "DeviceToken"))) out.add(pushDto(sub));
            return Res.json(out);
        }
        if (!r.is("POST", 1) && !r.is("PUT", 1) && !r.is("DELETE", 1)) return null;
        String params;
        JsonObject body = null;
        if (r.method.equals("DELETE")) params = r.q("searchParameters");
        else {
            body = r.json().getAsJsonObject();
            params = str(body, "SearchParameters") != null ? str(body, "SearchParameters") : str(body, "searchParameters");
        }
        if (params == null || params.isEmpty()) return Res.error(400, "SearchParameters missing");
        JsonObject found = null;
        for (JsonObject sub : s.subscriptions) if (device.equals(str(sub, "DeviceToken")) && params.equals(str(sub, "SearchParameters"))) found = sub;
        if (r.method.equals("DELETE")) {
            if (found == null) return Res.error(404, "no such subscription");
            s.subscriptions.remove(found);
            return Res.json(pushDto(found));
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("Id", s.newId());
            found.addProperty("UserId", member == null ? 0 : member);
            found.addProperty("EMail", member == null ? "" : str(s.users.get(member), "email"));
            found.addProperty("DeviceToken", device);
            found.addProperty("SearchParameters", params);
            found.addProperty("Name", str(body, "Name") != null ? str(body, "Name") : new AniRoutes(s).subscriptionName(params));
            found.addProperty("OS", str(body, "Os") != null ? str(body, "Os") : "android");
            found.addProperty("Created", Store.format(new Date()));
            found.addProperty("IsEnabled", true);
            s.subscriptions.add(found);
        }
        return Res.json(pushDto(found));
    }

    /** Adverts matching the device's push subscriptions, newest first. */
    private Res notifications(String device) {
        if (device == null || device.isEmpty()) return Res.error(400, "DeviceToken missing");
        Map<Integer, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject sub : s.subscriptions) {
            if (!device.equals(str(sub, "DeviceToken")) || !sub.get("IsEnabled").getAsBoolean()) continue;
            for (JsonObject l : s.search(parseQuery(str(sub, "SearchParameters")))) found.put(l.get("id").getAsInt(), l);
        }
        JsonArray out = new JsonArray();
        found.values().stream().sorted((a, b) -> str(b, "created").compareTo(str(a, "created"))).forEach(l -> out.add(s.advert(l)));
        return Res.json(out);
    }

    /** Counts of active listings per category, under the search term and category the body names. */
    private Res searchCounts(Req r) {
        JsonElement body = r.json();
        Map<String, String> p = new LinkedHashMap<>();
        if (body.isJsonObject()) {
            JsonObject b = body.getAsJsonObject();
            if (str(b, "SearchTerm") != null) p.put("fts", str(b, "SearchTerm"));
            if (str(b, "Fts") != null) p.put("fts", str(b, "Fts"));
            if (b.has("CategoryId") && !b.get("CategoryId").isJsonNull() && b.get("CategoryId").getAsInt() > 0) p.put("cid", b.get("CategoryId").getAsString());
        }
        List<JsonObject> found = s.search(p);
        JsonObject out = new JsonObject();
        for (JsonObject c : s.categories.values()) {
            int id = c.get("id").getAsInt();
            out.addProperty(String.valueOf(id), found.stream().filter(l -> s.inCategory(l, id)).count());
        }
        return Res.json(out);
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null) return out;
        for (String pair : query.replaceFirst("^\\?", "").split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty() || eq < 0) continue;
            try {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }
}
