// Stand-in for the app's server: JSON helpers, the ResponseResult envelope, paging and dates.
package rui.app.stub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class J {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Joda LocalDateTime as the app's Converters writes and reads it. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    /** Business failure: HTTP 200, success false, errors {key: message}. */
    public static class Fail extends RuntimeException {
        public final String key;

        public Fail(String message) {
            this("error", message);
        }

        public Fail(String key, String message) {
            super(message);
            this.key = key;
        }
    }

    private J() {
    }

    // ---- envelope {success, errors, data1, data2} ----

    public static JsonObject ok(Object data1) {
        return ok(data1, null);
    }

    public static JsonObject ok(Object data1, Object data2) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (data1 != null) {
            o.add("data1", tree(data1));
        }
        if (data2 != null) {
            o.add("data2", tree(data2));
        }
        return o;
    }

    public static JsonObject fail(String message) {
        return fail("error", message);
    }

    public static JsonObject fail(String key, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("errors", obj(key, message));
        return o;
    }

    // ---- building and reading ----

    public static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** obj("a", 1, "b", "x", "c", someJsonElement); null values are left out. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], tree(kv[i + 1]));
            }
        }
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(tree(item));
        }
        return a;
    }

    public static JsonObject parse(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    public static JsonObject copy(JsonObject o) {
        return parse(GSON.toJson(o));
    }

    public static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.remove(k);
        } else {
            o.add(k, tree(v));
        }
    }

    public static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    public static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    public static int i(JsonObject o, String k) {
        return has(o, k) && !o.get(k).getAsString().isEmpty() ? o.get(k).getAsInt() : 0;
    }

    public static BigDecimal d(JsonObject o, String k) {
        return has(o, k) && !o.get(k).getAsString().isEmpty() ? o.get(k).getAsBigDecimal() : null;
    }

    public static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a == null ? new JsonArray() : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** Dropdownlist rows {key, value}; plain strings become key = value. */
    public static JsonArray dropdowns(JsonArray src) {
        JsonArray a = new JsonArray();
        for (JsonElement e : src) {
            a.add(e.isJsonPrimitive() ? obj("key", e.getAsString(), "value", e.getAsString()) : e);
        }
        return a;
    }

    public static JsonObject dropdown(Object key, String value) {
        return obj("key", String.valueOf(key), "value", value);
    }

    // ---- lists ----

    /** Newest row first (by id). */
    public static Comparator<JsonObject> newestFirst() {
        return (a, b) -> Integer.compare(i(b, "id"), i(a, "id"));
    }

    /**
     * One page of rows as ResponsePersonalCenter {dataList, totalPages, totalCount, pageNumber}.
     * pageParam is a PageQueryParam {page (1-based), pagesize}; either may be absent.
     */
    public static JsonObject page(List<JsonObject> rows, JsonObject pageParam, int defaultSize) {
        int size = i(pageParam, "pagesize") > 0 ? i(pageParam, "pagesize") : defaultSize;
        int page = Math.max(1, i(pageParam, "page"));
        int from = Math.min(rows.size(), (page - 1) * size);
        return obj("dataList", arr(rows.subList(from, Math.min(rows.size(), from + size))),
                "totalPages", (rows.size() + size - 1) / size, "totalCount", rows.size(), "pageNumber", page);
    }

    // ---- dates (LocalDate "yyyy-MM-dd", LocalDateTime "yyyy-MM-ddTHH:mm:ss.SSS") ----

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static LocalDate date(String s) {
        return isEmpty(s) ? null : LocalDate.parse(s.substring(0, 10));
    }

    /** Strings "@date+N" (days from today) and "@time+N" (hours from now) in the data file. */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(resolveDates(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, resolveDates(a.get(k)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("@date[+-]\\d+")) {
                return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(s.substring(5).replace("+", ""))).toString());
            }
            if (s.matches("@time[+-]\\d+")) {
                return new JsonPrimitive(LocalDateTime.now().withNano(0).plusHours(Long.parseLong(s.substring(5).replace("+", ""))).format(TIME));
            }
        }
        return e;
    }
}
