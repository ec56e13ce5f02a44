// Stand-in for the app's server: the in-memory store. Rows are JSON objects whose keys are the
// app's field names, kept in named tables by integer id; reference data and seed rows
// come from stub-data.json (stubs/server/data).
package rui.app.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Store {

    /** The data file's reference lists (coaltypes, areas, deliverymodes, ...). */
    public final JsonObject ref;
    public final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, StubServer.Session> sessions = new HashMap<>();
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) {
                throw new IllegalStateException("stub-data.json is not on the class path (stubs/server/data)");
            }
            ref = J.resolveDates(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Every province's ports end with "其它" (key -1): the app then asks for a free-text place.
        for (JsonObject area : J.list(ref.getAsJsonArray("areas"))) {
            for (JsonObject province : J.list(area.getAsJsonArray("list"))) {
                province.getAsJsonArray("list").add(J.dropdown(-1, "其它"));
            }
        }
        for (Map.Entry<String, JsonElement> t : ref.getAsJsonObject("tables").entrySet()) {
            for (JsonObject row : J.list(t.getValue().getAsJsonArray())) {
                insert(t.getKey(), row);
            }
        }
    }

    /** A table by name (made on first use), rows in insertion order. */
    public Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> l = rows(table);
        l.removeIf(filter.negate());
        return l;
    }

    public JsonObject get(String table, int id) {
        return table(table).get(id);
    }

    /** First row whose field equals the value (as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table).values()) {
            if (value != null && value.toString().equals(J.s(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row under its own "id" when it has one, else under a new id written into it. */
    public JsonObject insert(String table, JsonObject row) {
        int id = J.i(row, "id");
        if (id == 0) {
            id = nextId(table);
            row.addProperty("id", id);
        } else {
            seq.put(table, Math.max(id, seq.getOrDefault(table, 0)));
        }
        table(table).put(id, row);
        return row;
    }

    public JsonObject remove(String table, int id) {
        return table(table).remove(id);
    }

    public int nextId(String name) {
        return seq.merge(name, 1, Integer::sum);
    }

    /** Reference list by its data-file name, as Dropdownlist rows. */
    public JsonArray dropdowns(String name) {
        return J.dropdowns(ref.getAsJsonArray(name));
    }
}
