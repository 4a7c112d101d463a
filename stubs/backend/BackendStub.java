/*
 * Stand-in for the app's HTTP back ends, which can't be had here: the REST API (PelnebexApi,
 * PelnebexApiManualLng, PelnebexApiNoAuthenRequire, MessengerApi), the older API (XBaseApi) and the
 * xmedia SDK's operations. One JDK HttpsServer on 127.0.0.1 computes every answer from what it holds
 * (start data: backend-data.json, see Store) and what the request says. It serves https with the self-signed
 * certificate for 127.0.0.1 in backend.p12 (certificate()), which a client trusts as a device trusts its server.
 * Run: main([port]) prints the base URL; tests: BackendStub.start().baseUrl. The app is pointed at it
 * with the setting pelnebex.api.host (system property, or environment PELNEBEX_API_HOST) = base URL.
 */
package ch.pelnebex.backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStub {

    public static final String HOST_SETTING = "pelnebex.api.host";
    private static final char[] KEY_PASSWORD = "backend".toCharArray();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final List<String> LANGUAGES = Arrays.asList("de", "fr", "it", "en");

    public final String baseUrl;
    final Store store;
    private final HttpServer server;
    private final AniRoutes ani;
    private final XbRoutes xb;

    private BackendStub(int port) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), KEY_PASSWORD);
            tls.init(keys.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server = https;
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(baseUrl);
        ani = new AniRoutes(store);
        xb = new XbRoutes(store);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on a free port. */
    public static BackendStub start() {
        return start(0);
    }

    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The certificate the stand-in serves, for a client's trust store. */
    public static X509Certificate certificate() {
        try {
            return (X509Certificate) keyStore().getCertificate("backend");
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** backend.p12 (class path root, else stubs/backend/ under the working directory): the key and certificate. */
    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        InputStream in = BackendStub.class.getResourceAsStream("/backend.p12");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/backend/backend.p12"));
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream s = in) {
            store.load(s, KEY_PASSWORD);
        }
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl);
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            synchronized (store) {
                req.userId = store.bearerUser(req.header("Authorization"));
                if (req.path.isEmpty()) res = Res.error(404, "not found");
                else if (req.path.get(0).equals("images")) res = store.image(req.path.size() > 1 ? req.path.get(1) : "");
                else res = Character.isUpperCase(req.path.get(0).charAt(0)) ? xb.handle(req) : ani.handle(req);
            }
            if (res == null) res = Res.error(404, "no such resource: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        } catch (RuntimeException e) {
            res = Res.error(400, String.valueOf(e.getMessage()));
        }
        if (res.body.length > 0) ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.status == 204 || res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
        ex.close();
    }

    /** One request: method, path after the proxy/version/language prefix, query, headers, body. */
    static final class Req {
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final byte[] body;
        String lang = "de";
        Integer userId;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            List<String> segments = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) segments.add(URLDecoder.decode(s, "UTF-8"));
            }
            int version = -1;
            for (int i = 0; i < segments.size() && version < 0; i++) if (segments.get(i).matches("v\\d+")) version = i;
            List<String> rest = segments.subList(version + 1, segments.size());
            if (!rest.isEmpty() && LANGUAGES.contains(rest.get(0))) lang = rest.remove(0);
            else if (header("Accept-Language") != null && LANGUAGES.contains(header("Accept-Language"))) lang = header("Accept-Language");
            path.addAll(rest);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** First value of each query key, as the app's query maps send them. */
        Map<String, String> params() {
            Map<String, String> m = new LinkedHashMap<>();
            query.forEach((k, v) -> m.put(k, v.get(0)));
            return m;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String t = text().trim();
            return t.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(t);
        }

        /** The member the Basic credentials (base64 of "email:password") name, if the password matches. */
        Integer basicUser(Store store) {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Basic ")) return null;
            String pair;
            try {
                pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
            int colon = pair.indexOf(':');
            return colon < 0 ? null : store.checkPassword(pair.substring(0, colon), pair.substring(colon + 1));
        }

        boolean is(String m, int size) {
            return method.equals(m) && path.size() == size;
        }

        String seg(int i) {
            return path.get(i);
        }

        int intSeg(int i) {
            return Integer.parseInt(path.get(i));
        }
    }

    static final class Res {
        final int status;
        final byte[] body;
        final String type;

        Res(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Res json(Object value) {
            return json(200, value);
        }

        static Res json(int status, Object value) {
            String s = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Res(status, s.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Res text(String s) {
            return new Res(200, s.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }

        static Res empty() {
            return new Res(204, new byte[0], "");
        }

        static Res error(int status, String message) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", false);
            m.put("eh", message);
            m.put("message", message);
            return json(status, m);
        }
    }
}
