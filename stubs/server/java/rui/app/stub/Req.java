// Stand-in for the app's server: one request as a handler sees it (query, form and multipart
// text parameters under one name space, files, JSON body, session).
package rui.app.stub;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

public class Req {

    public static class Part {
        public final String filename;
        public final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    public final StubServer server;
    public final Store store;
    public final String method;
    public final String path;
    public final StubServer.Session session;
    private final Map<String, List<String>> params;
    private final Map<String, List<Part>> files;
    private final byte[] body;
    private final String contentType;

    Req(StubServer server, String method, String path, Map<String, List<String>> params, Map<String, List<Part>> files,
        byte[] body, String contentType, StubServer.Session session) {
        this.server = server;
        this.store = server.store;
        this.method = method;
        this.path = path;
        this.params = params;
        this.files = files;
        this.body = body;
        this.contentType = contentType;
        this.session = session;
    }

    /** First value of a query / form / multipart text parameter, or null. */
    public String q(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> qs(String name) {
        List<String> v = params.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** int parameter; 0 when absent or blank. */
    public int qi(String name) {
        Integer v = qInt(name);
        return v == null ? 0 : v;
    }

    public Integer qInt(String name) {
        String v = q(name);
        return v == null || v.trim().isEmpty() ? null : Integer.valueOf(v.trim());
    }

    public BigDecimal qDec(String name) {
        String v = q(name);
        return v == null || v.trim().isEmpty() ? null : new BigDecimal(v.trim());
    }

    public boolean qb(String name) {
        return "true".equalsIgnoreCase(q(name));
    }

    /** The JSON body ({} when empty or not JSON). */
    public JsonObject body() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.startsWith("{") && contentType.contains("json") ? J.parse(s) : new JsonObject();
    }

    /** The logged-in user's row; HTTP 401 when nobody is logged in on this session. */
    public JsonObject user() {
        JsonObject u = session.userId == 0 ? null : store.get("user", session.userId);
        if (u == null) {
            throw new StubServer.Unauthorized();
        }
        return u;
    }

    public JsonObject userOrNull() {
        return session.userId == 0 ? null : store.get("user", session.userId);
    }

    public int uid() {
        return J.i(user(), "id");
    }

    /** Stores every file part of that name; returns their picture paths (for pic_url + path). */
    public List<String> savePics(String part) throws IOException {
        List<String> paths = new ArrayList<>();
        for (Part p : files.getOrDefault(part, Collections.<Part>emptyList())) {
            paths.add(server.savePicture(p));
        }
        return paths;
    }

    /** Stores the first file part of that name; null when none was sent. */
    public String savePic(String part) throws IOException {
        List<String> paths = savePics(part);
        return paths.isEmpty() ? null : paths.get(0);
    }
}
