// Stand-in for the app's server: a small HTTP/1.1 server on 127.0.0.1 that answers the Retrofit
// services of rui.app.service from an in-memory store.
package rui.app.stub;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;

/**
 * Own socket loop rather than com.sun.net.httpserver: that one writes the header name as
 * "Set-cookie", while the app keeps only a header named exactly "Set-Cookie".
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18765;

    /** One endpoint: returns a J.ok/J.fail envelope, a Raw reply, or throws J.Fail / Unauthorized. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Raw reply (files, pictures). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** "Not logged in": HTTP 401. */
    public static class Unauthorized extends RuntimeException {
    }

    public static class Session {
        public final String id;
        public int userId;
        public final Map<String, Object> attrs = new HashMap<>();

        Session(String id) {
            this.id = id;
        }
    }

    private static final Map<Integer, String> REASONS = Map.of(200, "OK", 401, "Unauthorized", 404, "Not Found", 500, "Internal Server Error");
    private static final Map<String, String> LAST_CODES = Collections.synchronizedMap(new HashMap<String, String>());

    public final int port;
    public final Store store = new Store();
    public boolean verbose;
    final Path picDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> reviews = new LinkedHashMap<>();
    private final Set<Socket> sockets = Collections.synchronizedSet(new HashSet<Socket>());
    private final Random random = new Random();
    private ServerSocket serverSocket;
    private ExecutorService pool;

    public StubServer(int port) {
        this.port = port;
        try {
            picDir = Files.createTempDirectory("stub-pics");
            // The home page's banner pictures (stubs/server/data/banner) are served as the uploaded ones.
            for (JsonElement banner : store.ref.getAsJsonArray("banners")) {
                Path file = picDir.resolve(banner.getAsString());
                try (InputStream in = StubServer.class.getResourceAsStream("/" + banner.getAsString())) {
                    Files.createDirectories(file.getParent());
                    Files.copy(in, file);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        post("/stub/review", this::review);
        get("/stub/review", this::review);
        get("/stub/sms", r -> {
            String code = lastCode(r.q("phone"));
            return code == null ? J.fail("没有发给该手机号的验证码") : J.ok(code);
        });
        AccountApi.register(this);
        SupplyApi.register(this);
        DemandApi.register(this);
        OrderApi.register(this);
        GroupApi.register(this);
        EntrustApi.register(this);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.verbose = true;
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port + " (pictures in " + server.picDir + ")");
        Thread.currentThread().join();
    }

    public void post(String path, Handler h) {
        routes.put("POST " + normalize(path), h);
    }

    public void get(String path, Handler h) {
        routes.put("GET " + normalize(path), h);
    }

    /** Staff-only step for POST /stub/review?kind=KIND&id=..&pass=true|false[&comment=..]. */
    public void review(String kind, Handler h) {
        reviews.put(kind, h);
    }

    private Object review(Req r) throws Exception {
        Handler h = reviews.get(r.q("kind"));
        return h == null ? J.fail("kind 应为 " + String.join("|", reviews.keySet())) : h.handle(r);
    }

    /** The SMS gateway: makes a 6-digit code for the phone, keeps it and prints it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        LAST_CODES.put(phone, code);
        System.out.println("[stub sms] " + phone + " 验证码 " + code);
        return code;
    }

    /** Last SMS code made for the phone by any stand-in server of this JVM (for tests). */
    public static String lastCode(String phone) {
        return phone == null ? null : LAST_CODES.get(phone);
    }

    public synchronized StubServer start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress("127.0.0.1", port));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        final ServerSocket ss = serverSocket;
        pool.execute(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    sockets.add(s);
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return this;
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            synchronized (sockets) {
                for (Socket s : sockets) {
                    s.close();
                }
            }
        } catch (IOException e) {
            // already closed
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        // Uploads sit in sub-folders: delete the deepest paths first.
        try (Stream<Path> paths = Files.walk(picDir)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // left for the system's temp cleaning
        }
    }

    // ---- HTTP ----

    private void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] rl = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int c = h.indexOf(':');
                    headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = readBody(in, headers);
                List<String> setCookie = new ArrayList<>();
                Raw reply = handle(rl[0], rl[1], headers, body, setCookie);
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(" ").append(REASONS.getOrDefault(reply.status, "Error")).append("\r\n");
                head.append("Content-Type: ").append(reply.type).append("\r\n");
                head.append("Content-Length: ").append(reply.body.length).append("\r\n");
                for (String c : setCookie) {
                    head.append("Set-Cookie: ").append(c).append("\r\n");
                }
                // An HTTP/1.0 request line always ends the connection after one reply here, even
                // when the client sends Connection: keep-alive, which HTTP/1.0 servers may honour;
                // an HTTP/1.1 connection stays open until the client sends Connection: close or
                // hangs up.
                boolean close = "close".equalsIgnoreCase(headers.get("connection")) || line.endsWith("HTTP/1.0");
                head.append(close ? "Connection: close\r\n" : "").append("\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(reply.body);
                out.flush();
                if (close) {
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // client went away or sent no HTTP
        } finally {
            sockets.remove(s);
        }
    }

    private Raw handle(String method, String target, Map<String, String> headers, byte[] body, List<String> setCookie) {
        int qm = target.indexOf('?');
        String path = normalize(qm < 0 ? target : target.substring(0, qm));
        Map<String, List<String>> params = new LinkedHashMap<>();
        Map<String, List<Req.Part>> files = new LinkedHashMap<>();
        if (qm >= 0) {
            parseForm(target.substring(qm + 1), params);
        }
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type, params, files);
        }
        if ("GET".equals(method) && path.startsWith("/pic/")) {
            return picture(path.substring(5));
        }
        Raw reply;
        // Each request that reaches a route runs under the store's lock, so the stub answers them
        // one at a time and handlers share the in-memory store without locking of their own;
        // picture downloads above are read outside the lock.
        synchronized (store) {
            Session session = session(headers.get("cookie"), setCookie);
            Handler h = routes.get(method + " " + path);
            try {
                if (h == null) {
                    reply = new Raw(404, "text/plain;charset=UTF-8", ("no route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    Object result = h.handle(new Req(this, method, path, params, files, body, type, session));
                    reply = result instanceof Raw ? (Raw) result : json(200, result);
                }
            } catch (Unauthorized e) {
                reply = json(401, J.fail("login", "请先登录"));
            } catch (J.Fail e) {
                reply = json(200, J.fail(e.key, e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                reply = json(500, J.fail("服务器错误: " + e));
            }
        }
        if (verbose) {
            System.out.println("[stub] " + method + " " + target + " -> " + reply.status);
        }
        return reply;
    }

    private Raw json(int status, Object envelope) {
        return new Raw(status, "application/json;charset=UTF-8", J.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** One stable session per client: a known JSESSIONID is kept (an unknown one adopted), none gets a new one. */
    private Session session(String cookieHeader, List<String> setCookie) {
        String id = null;
        for (String c : cookieHeader == null ? new String[0] : cookieHeader.split(";")) {
            if (c.trim().startsWith("JSESSIONID=")) {
                id = c.trim().substring("JSESSIONID=".length());
            }
        }
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            setCookie.add("JSESSIONID=" + id + "; Path=/; HttpOnly");
        }
        return store.sessions.computeIfAbsent(id, Session::new);
    }

    private Raw picture(String rel) {
        File f = picDir.resolve(rel).normalize().toFile();
        if (!f.toPath().startsWith(picDir) || !f.isFile()) {
            return new Raw(404, "text/plain", new byte[0]);
        }
        try {
            String n = f.getName().toLowerCase();
            return new Raw(200, n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg", Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return new Raw(500, "text/plain", new byte[0]);
        }
    }

    /** Stores an uploaded file under the picture folder; returns the path to append to pic_url. */
    String savePicture(Req.Part part) throws IOException {
        String name = part.filename == null ? "" : part.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot).toLowerCase() : ".jpg";
        String rel = "upload/" + store.nextId("picture") + ext;
        File f = picDir.resolve(rel).toFile();
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), part.data);
        return rel;
    }

    static String normalize(String path) {
        return path.replaceAll("/{2,}", "/");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            b.write(c);
        }
        if (c == -1 && b.size() == 0) {
            return null;
        }
        String s = new String(b.toByteArray(), StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                b.write(readN(in, size));
            }
            while (!readLine(in).isEmpty()) {
                // trailers
            }
            return b.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : readN(in, Integer.parseInt(len));
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] data = new byte[n];
        for (int off = 0, r; off < n; off += r) {
            if ((r = in.read(data, off, n - off)) < 0) {
                throw new IOException("body cut short");
            }
        }
        return data;
    }

    private static void parseForm(String s, Map<String, List<String>> params) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** multipart/form-data as Retrofit 1.9 writes it: parts with a filename are files, others text. */
    private static void parseMultipart(byte[] body, String type, Map<String, List<String>> params, Map<String, List<Req.Part>> files) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?s).*\\bfilename=\".*")) {
                String filename = head.replaceAll("(?s).*\\bfilename=\"([^\"]*)\".*", "$1");
                files.computeIfAbsent(name, x -> new ArrayList<>()).add(new Req.Part(filename, data));
            } else {
                params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
